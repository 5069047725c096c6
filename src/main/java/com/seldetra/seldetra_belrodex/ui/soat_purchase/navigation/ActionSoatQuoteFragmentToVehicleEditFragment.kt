/*
 * Packs the three values needed to move from the SOAT quote screen to the vehicle edit screen into
 * a Bundle, and names the navigation action that carries them. A NavController reads getActionId
 * and getArguments when this object is passed to navigate. Being a data class, it compares by
 * value.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.navigation

import android.os.Bundle
import android.os.Parcelable
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.soat_purchase.SoatQuoteInfo
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionSoatQuoteFragmentToVehicleEditFragment(
    val soatQuoteInfo: SoatQuoteInfo,
    val user: User,
    val journey: String
) : NavDirections {

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Each test is on the declared class, not on the instance, so every call takes the same
        // branch; the throw is reached only if SoatQuoteInfo implements neither interface.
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
        // The keys written here must match the names the receiving screen reads, or that argument
        // counts as missing on arrival.
        result.putString("journey", this.journey)
        return result
    }

    override fun getActionId(): Int = R.id.action_soatQuoteFragment_to_vehicleEditFragment
}
