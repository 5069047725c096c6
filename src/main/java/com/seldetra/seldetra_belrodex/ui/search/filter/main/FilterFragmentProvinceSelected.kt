/*
 * Applies a province choice when its id differs from the current one: it clears the district,
 * rebinds the province and district levels, and rechecks the filter.
 */
package com.seldetra.seldetra_belrodex.ui.search.filter.main

import app.search.filter.FilterFragment
import com.seldetra.entities.Region

class FilterFragmentProvinceSelected(
    val fragment: FilterFragment
) : Function1<Region?, Unit> {

    override fun invoke(province: Region?) = fragment.viewModel.run {
        if (selectedProvince?.id != province?.id) {
            selectedProvince = province
            // A new province invalidates the chosen district
            selectedDistrict = null
            selectedProvince.bindLevel(
                provinceLocation,
                provinceChooserVisibility,
                provinceDataVisibility,
                provinceEnabled,
                selectedProvince == null && !locationSelected.get()
            )
            // The district is always null at this point; its last flag is true only when a
            // province is chosen and locationSelected is false, so choosing a province with
            // location off passes true.
            selectedDistrict.bindLevel(
                districtLocation,
                districtChooserVisibility,
                districtDataVisibility,
                districtEnabled,
                selectedProvince != null && !locationSelected.get()
            )
            checkFilterChanged()
        }
    }

}
