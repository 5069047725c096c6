/*
 * Takes a Bundle from an activity result and copies the chosen location and store filters into the
 * search activity's view model filter. It then either requests fine location permission or applies
 * the filter at once.
 */
package app.ui.clinic.listener

import android.Manifest
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import com.seldetra.entities.Filter
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicSearchActivity
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.VerifyPermissionsCallback

class LocationFilterCallback<O>(private val activity: ClinicSearchActivity) :
    ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        (result as Bundle?)?.let { extras ->
            val filter = extras.getSerializable("FILTER") as Filter

            // Six fields are copied onto the existing filter object in place.
            activity.viewModel.filter.apply {
                department = filter.department
                province = filter.province
                district = filter.district
                includeStores = filter.includeStores
                clinicPrices = filter.clinicPrices
                healthCenters = filter.healthCenters
            }

            // With stores included, the filter is not applied here; VerifyPermissionsCallback
            // receives the permission outcome.
            if (filter.includeStores) {
                activity.locationPermission.requestPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    VerifyPermissionsCallback(activity)
                )
            } else {
                activity.applyFilter(activity.currentFilterType)
            }
        }
    }

}
