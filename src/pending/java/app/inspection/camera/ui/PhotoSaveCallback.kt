package app.inspection.camera.ui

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
        viewModel.isTakingPhoto.set(false)
        viewModel.isLoading.set(false)
        // currentPosition must be a valid index into photos. The path is stored before photoTaken
        // publishes the photo's id.
        viewModel.photos[viewModel.currentPosition].path = path
        viewModel.photoStatus.set(0)
        viewModel.photoTaken.postValue(viewModel.photos[viewModel.currentPosition].id)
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
