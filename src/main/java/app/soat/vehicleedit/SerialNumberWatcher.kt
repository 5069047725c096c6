package app.soat.vehicleedit

import android.text.Editable
import android.text.TextWatcher
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_edit.VehicleEditFragment

/**
 * Keeps the edited vehicle serial number in step with the field and rechecks the register button.
 */
class SerialNumberWatcher(private val fragment: VehicleEditFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.setSerialNumber(s.toString())
        fragment.updateRegisterButton()
    }
}
