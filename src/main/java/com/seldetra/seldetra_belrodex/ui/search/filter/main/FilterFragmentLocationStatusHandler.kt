/*
 * Handles the result of the check started by FilterFragmentLocationPermissionRequest, reaching the
 * fragment through that parent. On success it attaches a new LocationObserver to the location
 * store; on any other status it sets locationSelected to false.
 */
package com.seldetra.seldetra_belrodex.ui.search.filter.main

import app.search.filter.FilterFragment
import app.search.filter.LocationObserver
import com.seldetra.seldetra_belrodex.manager.LocationStatus

class FilterFragmentLocationStatusHandler(
    val parent: FilterFragmentLocationPermissionRequest
) : Function1<LocationStatus, Unit> {

    override fun invoke(status: LocationStatus) {
        when (status) {
            LocationStatus.SUCCESS -> {
                parent.fragment.run {
                    // Observers owned by the fragment are removed first, so each successful check
                    // leaves one LocationObserver on the store rather than adding another.
                    locationViewModel.locationStore.removeObservers(this)
                    locationViewModel.locationStore.observe(
                        this,
                        LocationObserver(
                            parent.fragment
                        )
                    )
                    // The flag is flipped, not set, so two successful checks with locationSet both
                    // true leave it back where it started.
                    if (locationSet) {
                        viewModel.locationSelected.set(!viewModel.locationSelected.get())
                    }
                }
            }
            // Location off and a missing permission both clear locationSelected, and neither asks again here.
            LocationStatus.ERROR -> {
                parent.fragment.apply {
                    viewModel.locationSelected.set(false)
                }
            }
            LocationStatus.ASKING_PERMISSION -> parent.fragment.apply {
                viewModel.locationSelected.set(false)
            }
        }
    }
}
