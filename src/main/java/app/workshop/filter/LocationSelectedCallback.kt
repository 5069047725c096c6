package app.workshop.filter

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.seldetra.seldetra_belrodex.ui.workshop.filter.WorkshopFilterViewModel

/**
 * Callback for the location selection of [observer]'s view model. Updates the multi-brand state and the
 * location fields, then the center and apply states.
 *
 * @property locationSelected the observed selection state.
 * @property observer [WorkshopFilterViewModelSelectedObserver] holding the view model.
 */
class LocationSelectedCallback(
    private val locationSelected: ObservableBoolean,
    private val observer: WorkshopFilterViewModel
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val model = observer
        val isSelected = locationSelected.get()
        // Multi-brand is allowed only while no location is selected.
        model.multiBrandEnabled.set(!isSelected)
        // Selecting a location turns department, province and district off. Clearing it lets
        // updateLocationFields set them again.
        if (isSelected) {
            model.departmentEnabled.apply {
                set(false)
            }
            model.provinceEnabled.apply {
                set(false)
            }
            model.districtEnabled.apply {
                set(false)
            }
        } else {
            model.updateLocationFields()
        }
        // Runs after the field updates, so both states see the new values.
        model.updateCenterState()
        model.updateApplyState()
    }
}
