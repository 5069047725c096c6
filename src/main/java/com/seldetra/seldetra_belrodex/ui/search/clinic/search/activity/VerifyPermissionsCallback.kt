package com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity

import app.ui.clinic.listener.LocationObserver
import com.seldetra.seldetra_belrodex.manager.LocationStatus

/**
 * Runs once fine location is granted for a filter that includes stores: with location on, the
 * filter applies once the position is known; otherwise it applies without it.
 */
class VerifyPermissionsCallback(private val activity: ClinicSearchActivity) : () -> Unit {
    override fun invoke() {
        activity.permissionHelper.checkLocationStatus { status ->
            if (status == LocationStatus.SUCCESS) {
                activity.locationViewModel.locationStore.removeObservers(activity)
                activity.locationViewModel.locationStore.observe(activity, LocationObserver(activity))
            } else {
                activity.applyFilter(activity.currentFilterType)
            }
        }
    }
}
