package app.inspection.camera.ui

import android.view.View
import com.bumptech.glide.Glide
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.inspection.camera.CameraInspectionActivity
import java.io.File

/**
 * Receives the result of saving a captured photo to a file.
 */
class PhotoSaveCallback(
    val cameraInspectionActivity: CameraInspectionActivity,
    val photo: File
) : ImageCapture.j {

    /**
     * Called if the photo has been successfully saved.
     */
    override fun a(outputFileResults: ImageCapture.l) {
        // With no saved URI, the target file's URI is used, so the path below is that file's path.
        val savedUri = outputFileResults.a ?: Uri.fromFile(photo)
        // Image loading is posted to the preview view's thread.
        cameraInspectionActivity.binding.closeIcon.post {
            Glide.with(cameraInspectionActivity.binding.closeIcon.context)
                .asBitmap()
                .load(savedUri)
                .into(cameraInspectionActivity.binding.closeIcon)
        }

        val viewModel = cameraInspectionActivity.viewModel
        val path = savedUri.path ?: ""
        viewModel.captureFlag.set(false)
        viewModel.busyFlag.set(false)
        // currentIndex must be a valid index into photos. The path is stored before resultLiveData
        // publishes the photo's guide.
        viewModel.photos[viewModel.currentIndex].photoUrl = path
        viewModel.progressVisibility.set(View.VISIBLE)
        viewModel.resultLiveData.postValue(viewModel.photos[viewModel.currentIndex].guide)
    }

    /**
     * Called if there is an error during capture.
     */
    override fun b(exception: ImageCaptureException) {
        // An error is reported with code 00001 and the localized message.
        val messageError = cameraInspectionActivity.getString(R.string.error_take_photo_camera)
        cameraInspectionActivity.trackErrorEvent("00001", messageError)
    }
}
