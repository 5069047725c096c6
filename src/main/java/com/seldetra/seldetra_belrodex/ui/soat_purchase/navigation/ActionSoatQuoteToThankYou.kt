/*
 * Carries a user's name, email and AdobeTraceInfo from the SOAT quote screen to the thank-you
 * screen as a Bundle, with getActionId naming the action. The two strings are stored as given,
 * with no check on their content, even when empty.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.navigation

import android.os.Bundle
import android.os.Parcelable
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.soat_purchase.AdobeTraceInfo
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionSoatQuoteToThankYou(
    val userName: String,
    val userEmail: String,
    val adobeTraceInfo: AdobeTraceInfo
) : NavDirections {

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("userName", this.userName)
        result.putString("userEmail", this.userEmail)
        // AdobeTraceInfo's own interfaces decide between putParcelable and putSerializable; if it
        // has neither, UnsupportedOperationException is thrown.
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
        return result
    }

    override fun getActionId(): Int = R.id.action_soatQuote_to_ThankYou
}
