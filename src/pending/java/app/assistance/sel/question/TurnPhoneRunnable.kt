package app.assistance.sel.question

import androidx.core.os.bundleOf
import app.ui.dialog.FullscreenDialogFragment
import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelInstructionsTurnPhoneDialog

class TurnPhoneRunnable(
    val dialogListener: SelInstructionsTurnPhoneDialog,
    val dialog: FullscreenDialogFragment,
) : Runnable {
    override fun run() {
        dialog.dismiss()
        dialogListener.fragment.run {
            val launcher = cameraLauncher
            // Without a registered launcher, the dialog still closes but no camera starts.
            if (launcher != null) {
                val stepsViewModel = viewModel
                val photosToTake =
                    stepsViewModel.stepsLiveData.value?.map {
                        stepsViewModel.toCameraViewObject(it)
                    }
                launcher.launch(bundleOf("INSPECTION_PHOTOS_TO_TAKE" to photosToTake), null)
            }
        }
    }
}
