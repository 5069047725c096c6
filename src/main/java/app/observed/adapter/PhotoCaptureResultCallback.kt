/*
 * Handles the capture screen's result for the observed inspection. It copies each returned photo
 * path onto the activity's inspection photos, then opens PhotosInspectionActivity with the updated
 * inspection and the assistance origin code.
 */
package app.observed.adapter

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import com.seldetra.seldetra_belrodex.ui.inspection.observed.main.InspectionObservedActivity
import com.seldetra.seldetra_belrodex.ui.inspection.observed.photos.PhotosInspectionActivity
import com.seldetra.seldetra_belrodex.viewobjects.InspectionCameraViewObject

class PhotoCaptureResultCallback<O>(private val activity: InspectionObservedActivity) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        val extras = result as Bundle?
        if (extras != null) {
            val photosToPreview = extras.getParcelableArrayList<InspectionCameraViewObject>("INSPECTION_PHOTOS_TO_TAKE") ?: return
            // Paths are matched to photos by index, so a result with a different count is ignored
            // and no screen opens.
            if (photosToPreview.size != activity.inspectionObserved.photos.size) {
                return
            }
            activity.inspectionObserved.photos.forEachIndexed { index, photo ->
                photo.newPhoto = photosToPreview[index].photoUrl
            }
            val inspection = activity.inspectionObserved
            val assistanceOrigin = activity.origin
            val intent = Intent(activity, PhotosInspectionActivity::class.java)
            // This runs after the loop, so the extra carries the new photo paths.
            intent.putExtra("INSPECTION_OBSERVED", inspection)
            intent.putExtra("ASSISTANCE_ORIGIN", assistanceOrigin.code)
            activity.startActivity(intent)
        }
    }
}
