/*
 * Builds the Bundle for the action from the SOAT quote screen to the create-card screen out of
 * seven values. The three object values (User, AdobeTraceInfo, SoatQuoteInfo) go in as Parcelable
 * or Serializable, chosen by what their class implements. The String, the Boolean and the two Ints
 * use the matching typed putters. getActionId names the action these arguments travel with.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.navigation

import android.os.Bundle
import android.os.Parcelable
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.soat_purchase.AdobeTraceInfo
import com.seldetra.seldetra_belrodex.ui.soat_purchase.SoatQuoteInfo
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionSoatQuoteToCreateCard(
    val user: User,
    val startDate: String,
    val soatFlowType: Int,
    val adobeTraceInfo: AdobeTraceInfo,
    val soatRenewed: Boolean,
    val registerFlowType: Int,
    val soatQuoteInfo: SoatQuoteInfo
) : NavDirections {

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Writing stops at the first object whose class is neither Parcelable nor Serializable;
        // the exception escapes getArguments, so no partly filled Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
            result.putParcelable("user", this.user as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
            result.putSerializable("user", this.user as Serializable)
        } else {
            throw UnsupportedOperationException(
                (
                    User::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                    )
            )
        }
        // startDate travels as a String, so the receiver must parse whatever format the caller
        // used; no date check happens here.
        result.putString("startDate", this.startDate)
        // soatFlowType and registerFlowType go in as Int with no range check; read back with
        // another getter, they come out as that getter's default rather than the number.
        result.putInt("soatFlowType", this.soatFlowType)
        if (Parcelable::class.java.isAssignableFrom(AdobeTraceInfo::class.java)) {
            result.putParcelable("adobeTraceInfo", this.adobeTraceInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AdobeTraceInfo::class.java)) {
            result.putSerializable("adobeTraceInfo", this.adobeTraceInfo as Serializable)
        } else {
            throw UnsupportedOperationException(
                (
                    AdobeTraceInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                    )
            )
        }
        result.putBoolean("soatRenewed", this.soatRenewed)
        result.putInt("registerFlowType", this.registerFlowType)
        if (Parcelable::class.java.isAssignableFrom(SoatQuoteInfo::class.java)) {
            result.putParcelable("soatQuoteInfo", this.soatQuoteInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SoatQuoteInfo::class.java)) {
            result.putSerializable("soatQuoteInfo", this.soatQuoteInfo as Serializable)
        } else {
            throw UnsupportedOperationException(
                (
                    SoatQuoteInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                    )
            )
        }
        return result
    }

    override fun getActionId(): Int = R.id.action_soatQuote_to_createCard
}
