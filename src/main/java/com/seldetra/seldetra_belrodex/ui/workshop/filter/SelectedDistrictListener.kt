/*
 * Handles the district picked in the location picker. Only an id change stores it and refreshes
 * the district field and apply state; re-picking the same district, or null over null, does
 * nothing.
 */
package com.seldetra.seldetra_belrodex.ui.workshop.filter

import com.seldetra.entities.Region

class SelectedDistrictListener(private val fragment: FilterWorkshopFragment) : (Region?) -> Unit {
    override fun invoke(region: Region?) {
        with(fragment.viewModel) {
            if (district?.id != region?.id) {
                district = region
                updateLocationField(district, districtText, districtEnabled, district == null && !_isLocationSelectedObserver.get())
                updateApplyState()
            }
        }
    }
}
