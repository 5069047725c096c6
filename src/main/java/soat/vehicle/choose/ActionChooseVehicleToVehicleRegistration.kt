/*
 * Navigation action from the vehicle chooser to the vehicle registration screen, carrying the
 * user, an optional plate record, the journey and a flow type. getArguments writes each into a
 * Bundle, choosing Parcelable or Serializable by the declared class; equals and hashCode cover all
 * four fields.
 */
package soat.vehicle.choose

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.soat_purchase.VehicleInsurancePlate
import java.io.Serializable

public class ActionChooseVehicleToVehicleRegistration(
  public val user: User,
  public val vehicleInsurance: VehicleInsurancePlate?,
  public val journey: String,
  public val vehicleFlowType: Int
) : NavDirections {
  public override fun getArguments(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
      result.putParcelable("user", this.user as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
      result.putSerializable("user", this.user as Serializable)
    } else {
      throw UnsupportedOperationException(User::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(VehicleInsurancePlate::class.java)) {
      // vehicleInsurance may be null; the nullable cast lets the key still be written, holding
      // null.
      result.putParcelable("vehicleInsurance", this.vehicleInsurance as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(VehicleInsurancePlate::class.java)) {
      result.putSerializable("vehicleInsurance", this.vehicleInsurance as Serializable?)
    } else {
      throw UnsupportedOperationException(VehicleInsurancePlate::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("journey", this.journey)
    result.putInt("vehicleFlowType", this.vehicleFlowType)
    return result
  }

  /**
   * Id of the graph action this direction triggers when passed to navigate.
   */
  public override fun getActionId(): Int =
      R.id.action_chooseVehicleFragment_to_vehicleRegistrationFragment

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Requires the exact class; fields are compared with ==, which also handles the nullable
    // plate.
    if (other == null || other !is ActionChooseVehicleToVehicleRegistration) return false
    if (user != other.user) return false
    if (vehicleInsurance != other.vehicleInsurance) return false
    if (journey != other.journey) return false
    if (vehicleFlowType != other.vehicleFlowType) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = user.hashCode()
    // A null plate contributes 0, so it hashes like a plate whose hashCode is 0, while equals
    // still tells them apart.
    result = 31 * result + (vehicleInsurance?.hashCode() ?: 0)
    result = 31 * result + journey.hashCode()
    result = 31 * result + vehicleFlowType
    return result
  }

  public override fun toString(): String = """ActionChooseVehicleFragmentToVehicleRegistrationFragment(user=$user, vehicleInsurance=$vehicleInsurance, journey=$journey, vehicleFlowType=$vehicleFlowType)"""
}
