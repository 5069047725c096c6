/*
 * Keeps the reset button and the three location pickers in line with the locationSelected flag
 * each time a watched property changes.
 */
package app.search.filter

import androidx.databinding.ObservableBoolean
import com.seldetra.seldetra_belrodex.ui.search.filter.main.FilterViewModel

class LocationToggleCallback(
    private val locationSelected: ObservableBoolean,
    private val viewModel: FilterViewModel
) : androidx.databinding.Observable.OnPropertyChangedCallback() {
    /**
     * propertyId is ignored, so any change re-reads the flag. Whether or not a location is
     * selected, the apply state and the changed-filter check run again afterwards.
     */
    override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
        with(viewModel) {
            val selected = locationSelected.get()
            resetEnabled.set(!selected)
            if (selected) {
                departmentEnabled.set(false)
                provinceEnabled.set(false)
                districtEnabled.set(false)
            }
            else {
                refreshLocationViews()
            }
            updateApplyState()
            checkFilterChanged()
        }
    }
}
