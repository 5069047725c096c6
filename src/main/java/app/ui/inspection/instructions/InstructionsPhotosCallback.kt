/*
 * Handles the result from the camera screen for the instructions fragment. It reads a parcelable
 * list of camera view objects from the returned Bundle under a fixed key. It copies each photoUrl
 * onto the instruction at the same index, then publishes the updated instructions through the
 * activity's LiveData. It then rebuilds the review view model's observed photos from them and
 * moves the activity to page 1. A null result or a missing list ends it early with no changes. The
 * fragment's activity must be an InspectionActivity.
 */
package app.ui.inspection.instructions

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import com.seldetra.entities.inspection.InspectionGuide
import com.seldetra.entities.inspection.InspectionObservedPhoto
import com.seldetra.seldetra_belrodex.ui.inspection.create.InspectionActivity
import com.seldetra.seldetra_belrodex.ui.inspection.create.instructions.InstructionsFragment
import com.seldetra.seldetra_belrodex.viewobjects.InspectionCameraViewObject

class InstructionsPhotosCallback(val fragment: InstructionsFragment) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        // Returns without changing anything when the result is null.
        val resultSuccess: Bundle = result as Bundle? ?: return
        val bundleKey: String = "INSPECTION_PHOTOS_TO_TAKE"
        val resultInspectionItem = resultSuccess.getParcelableArrayList<InspectionCameraViewObject>(bundleKey)
            ?: return

        // Each taken photo belongs to the instruction at the same position
        fragment.instructionsList.let { list ->
            for (i in list.indices) {
                // Photos pair up with instructions by index, so photo 0 goes to instruction 0. The
                // result list must hold at least as many items as the instructions.
                list[i].newPhoto = resultInspectionItem[i].photoUrl
            }
        }

        (fragment.activity as InspectionActivity).instructionsLiveData.value = fragment.instructionsList

        with((fragment.activity as InspectionActivity)) {
            // Each instruction becomes one observed photo that keeps its image type, title and
            // newly taken photo.
            reviewViewModel.observedPhotos = fragment.instructionsList.map {
                InspectionObservedPhoto(
                    it.imageType,
                    it.title,
                    "",
                    mutableListOf(),
                    InspectionGuide(),
                    it.newPhoto
                )
            }
        }.apply {
            (fragment.activity as InspectionActivity).movePage(1)
        }

    }
}
