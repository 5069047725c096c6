/*
 * Starts a plate lookup when Enter is released in the plate field, after checking the length and
 * the last three characters. For a plate that passes, it shows progress, hides the keyboard,
 * disables the register button and launches getVehicleInfo in the view model's scope. A plate that
 * PlateSoat rejects is reported through the view model's exceptions and viewState instead.
 */
package app.soat.vehicleregister

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.assistance.sel.question.hideKeyboard
import app.assistance.sel.question.launchCoroutine
import com.seldetra.entities.soat.PlateSoat
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.VehicleRegistrationFragment
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.VehicleRegistrationViewModel
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.getVehicleInfo
import java.security.InvalidParameterException

class VehicleRegistrationKeyListener(private val fragment: VehicleRegistrationFragment) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only Enter's key-up is consumed. Enter's key-down and all other keys return false, so
        // normal handling still runs.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.action == KeyEvent.ACTION_UP) {
                val binding = fragment.binding
                with(binding.textInputLayoutVehiclePlate) {
                    // Clearing first removes an error left by an earlier attempt, even when this
                    // attempt stops at the length check.
                    error = null
                }
                binding.apply {
                    val length: Int =
                            textInputVehiclePlate.text.toString().length
                    // Shorter input is consumed silently and no error is shown; for example, ABC12
                    // (length 5) stops here.
                    if (length < 7) return true
                    val pattern = "^[0-9]*"
                    val input =
                            this.textInputVehiclePlate.text.toString()
                    // Example: ABC-123 has length 7 and ends in 123, so it passes. ABC12D4 ends in
                    // 2D4 and gets the last-digits error.
                    val last3 = input.takeLast(3)
                    val digitsRegex = Regex(pattern)
                    // matches needs the whole of last3 to fit the pattern, so each of the three
                    // characters must be a digit.
                    if (!digitsRegex.matches(last3)) {
                        this.textInputLayoutVehiclePlate.error =
                                fragment.getString(R.string.error_plate_last_digits)
                        return true
                    }

                    fragment.showPlateProgress()

                    val activity: FragmentActivity =
                            fragment.requireActivity()
                    activity.hideKeyboard()
                    this.textInputLayoutVehiclePlate.endIconDrawable = null
                    this.buttonRegisterVehicle.isEnabled = false
                    val vehicleKey =
                            fragment.binding.textInputVehiclePlate.text.toString()
                    val viewModel: VehicleRegistrationViewModel = fragment.viewModel
                    try {
                        // Only the PlateSoat construction and the launch are inside the try. An
                        // exception thrown later inside the coroutine is not caught here.
                        val plateSoat = PlateSoat(vehicleKey)
                        viewModel.viewModelScope.launchCoroutine {
                            viewModel.getVehicleInfo(plateSoat)
                        }
                    } catch (e: InvalidParameterException) {
                        // the plate was rejected by PlateSoat
                        e.printStackTrace()
                        // The error is published before the PlateError state. The progress and
                        // the disabled button are not reverted here.
                        viewModel.exceptions.value = e
                        viewModel.viewState.value = VehicleRegistrationViewModel.ViewState.PlateError
                    }
                }
                return true
            }
        }
        return false
    }
}
