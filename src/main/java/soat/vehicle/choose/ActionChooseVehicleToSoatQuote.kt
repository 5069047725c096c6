/*
 * Navigation action from the vehicle chooser to the SOAT quote screen, carrying the vehicle,
 * quote, user, flow type and journey. getArguments packs them into a Bundle under fixed keys,
 * picking Parcelable or Serializable per class; getActionId names the graph action; equals and
 * hashCode compare every field, so two actions with equal arguments match.
 */
package soat.vehicle.choose

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.entities.SoatQuote
import com.seldetra.entities.User
import com.seldetra.entities.soat.VehicleSoat
import com.seldetra.seldetra_belrodex.R
import java.io.Serializable

public class ActionChooseVehicleToSoatQuote(
  public val vehicleSoat: VehicleSoat,
  public val soatQuote: SoatQuote,
  public val user: User,
  public val soatFlowType: Int,
  public val journey: String
) : NavDirections {
  /**
   * The type checks test the declared classes, so each branch is fixed per class; a class that is
   * neither Parcelable nor Serializable throws UnsupportedOperationException instead of returning
   * a Bundle.
   */
  public override fun getArguments(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(VehicleSoat::class.java)) {
      result.putParcelable("vehicleSoat", this.vehicleSoat as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VehicleSoat::class.java)) {
      result.putSerializable("vehicleSoat", this.vehicleSoat as Serializable)
    } else {
      throw UnsupportedOperationException(VehicleSoat::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(SoatQuote::class.java)) {
      result.putParcelable("soatQuote", this.soatQuote as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SoatQuote::class.java)) {
      result.putSerializable("soatQuote", this.soatQuote as Serializable)
    } else {
      throw UnsupportedOperationException(SoatQuote::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
      result.putParcelable("user", this.user as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
      result.putSerializable("user", this.user as Serializable)
    } else {
      throw UnsupportedOperationException(User::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // These keys must match the argument names the destination reads back, or the receiver finds
    // them missing.
    result.putInt("soatFlowType", this.soatFlowType)
    result.putString("journey", this.journey)
    return result
  }

  public override fun getActionId(): Int = R.id.action_chooseVehicleFragment_to_soatQuoteFragment

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Exact type check, so another NavDirections with equal fields never matches.
    if (other == null || other !is ActionChooseVehicleToSoatQuote) return false
    if (vehicleSoat != other.vehicleSoat) return false
    if (soatQuote != other.soatQuote) return false
    if (user != other.user) return false
    if (soatFlowType != other.soatFlowType) return false
    if (journey != other.journey) return false
    return true
  }

  /**
   * Folds each field in with the multiplier 31, e.g. hashes 1 and 2 give 31*1+2 = 33 before the
   * next field is added.
   */
  public override fun hashCode(): Int {
    var result = vehicleSoat.hashCode()
    result = 31 * result + soatQuote.hashCode()
    result = 31 * result + user.hashCode()
    result = 31 * result + soatFlowType
    result = 31 * result + journey.hashCode()
    return result
  }

  public override fun toString(): String = """ActionChooseVehicleFragmentToSoatQuoteFragment(vehicleSoat=$vehicleSoat, soatQuote=$soatQuote, user=$user, soatFlowType=$soatFlowType, journey=$journey)"""
}
