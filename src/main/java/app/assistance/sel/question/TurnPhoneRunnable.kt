/*
 * Runnable that dismisses the turn-your-phone dialog and launches the fragment's camera for every
 * instruction step, converting each step through the view model's member extension
 * toCameraViewObject.
 */
package app.assistance.sel.question

import androidx.core.os.bundleOf
import app.ui.dialog.FullscreenDialogFragment
import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelInstructionsFragment

class TurnPhoneRunnable(
    val fragment: SelInstructionsFragment,
    val dialog: FullscreenDialogFragment,
) : Runnable {
    override fun run() {
        dialog.dismiss()
        fragment.run {
            val launcher = cameraLauncher
            if (launcher != null) {
                val stepsViewModel = viewModel
                val photosToTake =
                    stepsViewModel.stepsLiveData.value?.map {
                        with(stepsViewModel) { it.toCameraViewObject() }
                    }
                // The list goes into a Bundle under "INSPECTION_PHOTOS_TO_TAKE", holding null if
                // stepsLiveData has no value, and no launch options are passed.
                launcher.launch(bundleOf("INSPECTION_PHOTOS_TO_TAKE" to photosToTake), null)
            }
        }
    }
}
