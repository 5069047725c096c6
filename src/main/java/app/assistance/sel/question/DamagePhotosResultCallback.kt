/*
 * Handles a camera result Bundle: it reads the ArrayList of InspectionCameraViewObject stored
 * under "INSPECTION_PHOTOS_TO_TAKE" and appends those photos to the secondaryCameras LiveData of
 * the fragment's mainViewModel. A null Bundle, a missing entry or an empty list leaves the view
 * model unchanged.
 */
package app.assistance.sel.question

import android.os.Bundle
import com.seldetra.seldetra_belrodex.viewobjects.InspectionCameraViewObject
import androidx.activity.result.ActivityResultCallback

class DamagePhotosResultCallback<O>(
    val fragment: SelQuestionFragment,
) : ActivityResultCallback<O> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: O) {
        val photosMap = result as Bundle?
        photosMap?.run {
            val serializable = getSerializable("INSPECTION_PHOTOS_TO_TAKE")
            if (serializable != null) {
                // The cast is unchecked: only a value that is not an ArrayList fails here, while
                // wrong element types are not detected until an element is read.
                val photosList = serializable as ArrayList<InspectionCameraViewObject>
                if (photosList.isNotEmpty()) {
                    fragment.mainViewModel.run {
                        if (photosList.isNotEmpty()) {
                            // New photos go after the existing ones, and null entries are dropped.
                            // The !! throws if secondaryCameras has no value yet.
                            secondaryCameras.value =
                                secondaryCameras.value!!.plus(photosList.filterNotNull())
                        }
                    }
                }
            }
        }
    }
}
