/*
 * Handles the province picked in the location picker. On an id change it stores the province,
 * clears the district below it and refreshes both fields and the apply state.
 */
package com.seldetra.seldetra_belrodex.ui.workshop.filter

import com.seldetra.entities.Region

class SelectedProvinceListener(private val fragment: FilterWorkshopFragment) : (Region?) -> Unit {
    override fun invoke(region: Region?) {
        with(fragment.viewModel) {
            if (province?.id != region?.id) {
                province = region
                district = null
                updateLocationField(province, provinceText, provinceEnabled, province == null && !_isLocationSelectedObserver.get())
                // The district field gets true only once a province is set and location is off:
                // picking a province with location off gives true, and clearing it gives false.
                updateLocationField(district, districtText, districtEnabled, province != null && !_isLocationSelectedObserver.get())
                updateApplyState()
            }
        }
    }

}
