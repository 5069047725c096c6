/*
 * On each emission, builds a VehicleClient from the activity's observed inspection. Inside the
 * view model's executeWithoutDispatcher block, it updates the inspection case and then finishes
 * the activity.
 */
package app.photos.view

import androidx.lifecycle.Observer
import app.model.VehicleClient
import com.seldetra.seldetra_belrodex.ui.inspection.observed.photos.PhotosInspectionActivity

class InspectionCaseUpdateObserver(private val activity: PhotosInspectionActivity) :
    Observer<Unit> {

    override fun onChanged(value: Unit) {
        val viewModel = activity.viewModel
        // caseNumber and stateCode must hold integer text, because toInt() throws
        // NumberFormatException otherwise.
        val vehicleClient = VehicleClient(
            activity.inspectionObserved.caseNumber.toInt(),
            activity.inspectionObserved.plateNumber,
            activity.inspectionObserved.phone,
            activity.inspectionObserved.email,
            activity.inspectionObserved.stateCode.toInt(),
            activity.inspectionObserved.plateNumber
        )
        viewModel.executeWithoutDispatcher {
            viewModel.updateInspectionCase(vehicleClient)
            FinishActivityObserver(activity).onChanged(Unit)
        }
    }
}
