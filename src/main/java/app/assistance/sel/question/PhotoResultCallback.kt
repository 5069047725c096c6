package app.assistance.sel.question

import android.os.Bundle
import com.seldetra.seldetra_belrodex.viewobjects.InspectionCameraViewObject
import androidx.activity.result.ActivityResultCallback
import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelInstructionsFragment
import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelStepActivity

/**
 * Reads the camera result as a Bundle.
 */
class PhotoResultCallback<O>(
    val fragment: SelInstructionsFragment,
) : ActivityResultCallback<O> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: O) {
        // A null result, a missing key or an empty list leaves the view model untouched and the
        // step unchanged.
        val resultMap = result as Bundle?
        resultMap?.run {
            val serializable = getSerializable("INSPECTION_PHOTOS_TO_TAKE")
            if (serializable != null) {
                val photosList = serializable as ArrayList<InspectionCameraViewObject>
                if (photosList.isNotEmpty()) {
                    // For example, with 4 photos the first 3 go to primaryCameras and the fourth
                    // alone to secondaryCameras.
                    val mainViewModel = fragment.mainViewModel
                    // All photos but the last one stay pending, the last one becomes the damage photo
                    mainViewModel.primaryCameras.value = (photosList.subList(0, photosList.size - 1))
                    mainViewModel.secondaryCameras.value = (listOf(photosList.last()))
                    (fragment.activity as SelStepActivity).advanceStep(1)
                }
            }
        }
    }
}
