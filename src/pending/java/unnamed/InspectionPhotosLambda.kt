/*
 * Two no-argument actions for the rotate-device dialog. Id 0 dismisses the receiver
 * FullscreenDialogFragment. Id 1 reaches the InspectionObservedActivity held by the receiver and
 * starts its camera launcher with the photos still to take.
 */
package unnamed

import app.ui.dialog.FullscreenDialogFragment
import com.seldetra.seldetra_belrodex.ui.inspection.observed.main.`InspectionObservedActivity$openDialogRotateDevice$1`
import kotlin.jvm.internal.Lambda

class `InspectionPhotosLambda`(
    val `$id`: Int,
    val receiver: Any
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (`$id`) {
            0 -> {
                (receiver as FullscreenDialogFragment).dismiss()
            }
            1 -> {
                val activity = (receiver as `InspectionObservedActivity$openDialogRotateDevice$1`).`this$0`
                // Nothing launches when no photos remain or cameraLauncher is null. photosToTake()
                // is read again when the map is built.
                if (activity.viewModel.photosToTake().isNotEmpty()) {
                    val cameraLauncher = activity.cameraLauncher
                    if (cameraLauncher != null) {
                        val list = activity.viewModel.photosToTake()
                        cameraLauncher.launch(mapOf("INSPECTION_PHOTOS_TO_TAKE" to list), null)
                    }
                }
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
