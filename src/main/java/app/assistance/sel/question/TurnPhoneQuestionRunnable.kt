/*
 * Runnable that dismisses the turn-your-phone dialog and launches the camera for the last
 * instruction step only, taken from the activity's instructionsViewModel.
 */
package app.assistance.sel.question

import app.ui.dialog.FullscreenDialogFragment
import com.seldetra.seldetra_belrodex.ui.assistance.sel.TurnYourPhoneDialogListener
import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelStepActivity

class TurnPhoneQuestionRunnable(
    val dialogListener: TurnYourPhoneDialogListener,
    val dialog: FullscreenDialogFragment,
) : Runnable {
    override fun run() {
        dialog.dismiss()
        dialogListener.fragment.run {
            val launcher = cameraLauncher
            // When cameraLauncher is null nothing is launched, though the dialog is already
            // dismissed.
            if (launcher != null) {
                // Null when stepsLiveData has no value; an empty step list makes last() throw
                // NoSuchElementException.
                val photosToTake =
                    (activity as SelStepActivity).instructionsViewModel.run {
                        stepsLiveData.value?.let {
                            arrayListOf(it.last().toCameraViewObject())
                        }
                    }
                launcher.launch(mapOf("INSPECTION_PHOTOS_TO_TAKE" to photosToTake))
            }
        }
    }
}
