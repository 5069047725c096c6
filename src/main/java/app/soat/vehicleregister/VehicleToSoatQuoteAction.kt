/*
 * Navigation action from the vehicle registration fragment to the SOAT quote fragment. It carries
 * a vehicle, a quote, a user, a flow type and a journey. getArguments builds a new Bundle on each
 * call and stores each object as Parcelable when its declared class implements Parcelable. If not,
 * it falls back to Serializable. It throws UnsupportedOperationException when the class is
 * neither. The Int and String values are stored directly. As a data class, two actions with equal
 * arguments are equal.
 */
package app.soat.vehicleregister

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.entities.SoatQuote
import com.seldetra.entities.User
import com.seldetra.entities.soat.VehicleSoat
import com.seldetra.seldetra_belrodex.R

data class VehicleToSoatQuoteAction(
    val vehicleSoat: VehicleSoat,
    val soatQuote: SoatQuote,
    val user: User,
    val soatFlowType: Int,
    val journey: String
) : NavDirections {
  /**
   * This id must name an action in the navigation graph, or navigating with these directions
   * fails.
   */
  override fun getActionId(): Int = R.id.action_vehicleRegistrationFragment_to_soatQuoteFragment
  override fun getArguments(): Bundle = Bundle().apply {
      // The test is on the declared class, not the runtime instance, so the same branch is taken
      // on every call.
      if (Parcelable::class.java.isAssignableFrom(VehicleSoat::class.java)) {
          putParcelable("vehicleSoat", this@VehicleToSoatQuoteAction.vehicleSoat as Parcelable)
      } else if (java.io.Serializable::class.java.isAssignableFrom(VehicleSoat::class.java)) {
          putSerializable("vehicleSoat", this@VehicleToSoatQuoteAction.vehicleSoat as java.io.Serializable)
      } else throw UnsupportedOperationException(VehicleSoat::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      // Parcelable is checked first, so a class that implements both interfaces is always stored
      // as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(SoatQuote::class.java)) {
          putParcelable("soatQuote", this@VehicleToSoatQuoteAction.soatQuote as Parcelable)
      } else if (java.io.Serializable::class.java.isAssignableFrom(SoatQuote::class.java)) {
          putSerializable("soatQuote", this@VehicleToSoatQuoteAction.soatQuote as java.io.Serializable)
      } else throw UnsupportedOperationException(SoatQuote::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
          putParcelable("user", this@VehicleToSoatQuoteAction.user as Parcelable)
      } else if (java.io.Serializable::class.java.isAssignableFrom(User::class.java)) {
          putSerializable("user", this@VehicleToSoatQuoteAction.user as  java.io.Serializable)
      } else throw UnsupportedOperationException(User::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      // Stored as a plain Int, so a flow type of 0 is kept as 0, not dropped.
      putInt("soatFlowType", this@VehicleToSoatQuoteAction.soatFlowType)
      putString("journey", this@VehicleToSoatQuoteAction.journey)
  }

  /**
   * Overrides the data class default to report the navigation action's name, not the class name.
   */
  override fun toString(): String =
      "ActionVehicleRegistrationFragmentToSoatQuoteFragment(vehicleSoat=$vehicleSoat, soatQuote=$soatQuote, user=$user, soatFlowType=$soatFlowType, journey=$journey)"
}
