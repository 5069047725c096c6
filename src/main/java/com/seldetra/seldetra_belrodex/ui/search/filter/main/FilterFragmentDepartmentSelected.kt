/*
 * Receives a possibly null region choice and forwards it, with the fragment's view model, to a
 * FilterViewModel.ConfigDepartment step run inside the view model's execute block.
 */
package com.seldetra.seldetra_belrodex.ui.search.filter.main

import app.search.filter.FilterFragment
import com.seldetra.entities.Region

class FilterFragmentDepartmentSelected(
    val fragment: FilterFragment
) : Function1<Region?, Unit> {

    override fun invoke(region: Region?) {
        fragment.viewModel.let {
            with(it) {
                execute { FilterViewModel.ConfigDepartment(this, region)() }
            }
        }
    }

}
