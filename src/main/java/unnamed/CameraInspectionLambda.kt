/*
 * Runs one of seven actions of the camera inspection screen, chosen by caseIndex and applied to
 * the owner, which must be a CameraInspectionActivity or the cast fails. Cases 0 and 1 serve the
 * two onboarding buttons: each reads the button's current label to choose between showing the
 * guide balloon and starting capture, and logs the choice. Cases 2 to 6 go back, open the current
 * guide, take a photo, reset the capture state, or move to the next guide. Case 6 ends the session
 * by posting the full photo list once the last guide is passed. Any other index throws
 * NullPointerException.
 */
package unnamed

import android.view.View
import androidx.camera.core.ImageCapture
import app.inspection.camera.ui.PhotoSaveCallback
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.inspection.camera.CameraInspectionActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Actions of [CameraInspectionActivity], selected by [caseIndex].
 */
class CameraInspectionLambda(val caseIndex: Int, val owner: Any) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val activity = owner as CameraInspectionActivity
                // The button's current text decides the branch, so the labels set elsewhere on
                // this button must match these string resources exactly.
                if (activity.binding.cameraExplainStart.text == activity.getString(R.string.start_button)) {
                    activity.showGuideBalloon()
                    // The label is lowercased and then capitalized in the default locale, so a
                    // label such as "START" is logged as "Start", with an empty suffix.
                    activity.trackOnboardingAction(
                        activity.getString(R.string.start_button).lowercase(Locale.getDefault())
                            .capitalize(Locale.getDefault()),
                        ""
                    )
                } else {
                    // The ":Finalizar" suffix separates this logged action from the start action
                    // in case 0, which uses an empty suffix.
                    activity.trackOnboardingAction(
                        activity.getString(R.string.dialog_take_photos).lowercase(Locale.getDefault())
                            .capitalize(Locale.getDefault()),
                        ":Finalizar"
                    )
                    activity.viewModel.startCapture()
                }
            }
            1 -> {
                val activity = owner as CameraInspectionActivity
                // The skip button uses the same label check as case 0 but with the branches
                // swapped: the skip label starts capture, and any other label replays the guide.
                if (activity.binding.cameraExplainSkip.text == activity.getString(R.string.skip_button)) {
                    activity.viewModel.startCapture()
                    activity.trackOnboardingAction(
                        activity.getString(R.string.skip_button).lowercase(Locale.getDefault())
                            .capitalize(Locale.getDefault()),
                        ""
                    )
                } else {
                    activity.trackOnboardingAction(
                        activity.getString(R.string.dialog_tutorial_again).lowercase(Locale.getDefault())
                            .capitalize(Locale.getDefault()),
                        ":Finalizar"
                    )
                    activity.showGuideBalloon()
                }
            }
            2 -> (owner as CameraInspectionActivity).onBackPressed()
            3 -> {
                val activity = owner as CameraInspectionActivity
                // Null is passed when showCurrentGuide is false, so openGuide receives no guide in
                // that case.
                activity.openGuide(
                    if (activity.viewModel.showCurrentGuide) activity.viewModel.currentGuide.guide else null
                )
            }
            4 -> {
                val activity = owner as CameraInspectionActivity
                // The photo is written into mediaDir under a name built from the current time,
                // with a ".jpg" extension.
                val photoFile = File(
                    activity.mediaDir,
                    SimpleDateFormat(
                        System.currentTimeMillis().toString(),
                        Locale.US
                    ).format(System.currentTimeMillis()) + ".jpg"
                )
                val outputFileOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
                // If imageCapture is still null, the safe call skips the capture and no callback
                // is made; when it is set, the callback runs on cameraExecutor.
                activity.imageCapture?.takePicture(
                    outputFileOptions,
                    activity.cameraExecutor,
                    PhotoSaveCallback(activity, photoFile)
                )
            }
            5 -> {
                val activity = owner as CameraInspectionActivity
                activity.viewModel.resetState()
            }
            6 -> {
                val activity = owner as CameraInspectionActivity
                // With 3 photos and currentIndex 1, 2 < 3 holds, so guide 2 is shown; with
                // currentIndex 2, 3 < 3 fails and the session finishes.
                if (activity.viewModel.currentIndex + 1 < activity.viewModel.photos.size) {
                    activity.viewModel.showGuide(activity.viewModel.currentIndex + 1)
                    activity.viewModel.resetState()
                } else {
                    activity.viewModel.tertiaryVisibility.set(View.GONE)
                    activity.viewModel.secondaryVisibility.set(View.VISIBLE)
                    // postValue hands the list to LiveData observers on the main thread, so this
                    // is also safe to call from another thread.
                    activity.viewModel.finishTakingPhotosLiveData.postValue(activity.viewModel.photos)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
