/*
 * Starts a location status check whose outcome goes to a FilterFragmentLocationStatusHandler
 * holding this request, so the handler reaches the same fragment.
 */
package com.seldetra.seldetra_belrodex.ui.search.filter.main

import app.search.filter.FilterFragment

class FilterFragmentLocationPermissionRequest(
    val fragment: FilterFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.locationPermissionChecker.checkLocationStatus(
            FilterFragmentLocationStatusHandler(
                this
            )
        )
    }
}
