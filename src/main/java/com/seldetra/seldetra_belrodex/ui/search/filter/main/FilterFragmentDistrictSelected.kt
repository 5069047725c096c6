/*
 * Applies a district choice to the fragment's filter view model, then rebinds the district level
 * and rechecks the filter.
 */
package com.seldetra.seldetra_belrodex.ui.search.filter.main

import app.search.filter.FilterFragment
import com.seldetra.entities.Region

class FilterFragmentDistrictSelected(
    val fragment: FilterFragment
) : Function1<Region?, Unit> {

    override fun invoke(district: Region?) = fragment.viewModel.run {
        // Ids are compared null-safely, so choosing the same district again, or null twice, does
        // nothing and checkFilterChanged runs only on a real change.
        if (selectedDistrict?.id != district?.id) {
            selectedDistrict = district
            selectedDistrict.bindLevel(
                districtLocation,
                districtChooserVisibility,
                districtDataVisibility,
                districtEnabled,
                selectedDistrict == null && !locationSelected.get()
            )
            checkFilterChanged()
        }
    }

}
