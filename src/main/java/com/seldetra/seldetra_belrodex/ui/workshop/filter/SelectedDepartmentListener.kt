/*
 * Handles the department picked in the location picker. On an id change it stores the department
 * and clears province and district, which belonged to the old one, then refreshes fields and
 * states.
 */
package com.seldetra.seldetra_belrodex.ui.workshop.filter

import com.seldetra.entities.Region

class SelectedDepartmentListener(private val fragment: FilterWorkshopFragment) : (Region?) -> Unit {
    override fun invoke(region: Region?) {
        with(fragment.viewModel) {
            if (department?.id != region?.id) {
                department = region
                province = null
                district = null

                updateLocationFields()

                updateCenterState()
                updateApplyState()
            }
        }
    }

}
