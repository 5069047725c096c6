/*
 * Handles the device rotation dialog of the inspection instructions. Case 0 closes a
 * FullscreenDialogFragment. Case 1 turns the enclosing fragment's photoGuides into camera view
 * objects and passes them to its launcher in a bundle under "INSPECTION_PHOTOS_TO_TAKE". Any other
 * index throws NullPointerException.
 */
package unnamed

import app.ui.dialog.FullscreenDialogFragment
import app.assistance.sel.question.toBundle
import com.seldetra.seldetra_belrodex.ui.inspection.create.instructions.`InstructionsFragment$openDialogRotateDevice$1`
import com.seldetra.seldetra_belrodex.viewobjects.InspectionCameraViewObject
import com.seldetra.seldetra_belrodex.viewobjects.InspectionGuideViewObject
import java.util.Locale

/**
 * Closes the dialog (case 0) or launches the camera with the numbered photo guides (case 1).
 */
class InspectionCameraLambda(val caseIndex: Int, val owner: Any) : Function0<Unit> {
    override fun invoke() {
        if (caseIndex == 0) {
            (owner as FullscreenDialogFragment).dismiss()
            return
        }
        if (caseIndex == 1) {
            // The owner is an anonymous object created inside the fragment, and `this$0` is its
            // reference to that enclosing fragment instance.
            val fragment = (owner as `InstructionsFragment$openDialogRotateDevice$1`).`this$0`
            // If launcher is null, the safe call skips the launch and the list is never built.
            fragment.launcher?.a(
                toBundle(
                    Pair(
                        "INSPECTION_PHOTOS_TO_TAKE",
                        fragment.photoGuides.mapIndexed { index, photoGuide ->
                            InspectionCameraViewObject(
                                guide = InspectionGuideViewObject(
                                    code = photoGuide.code,
                                    title = "${index + 1}. ${photoGuide.title}".toUpperCase(Locale.getDefault()),
                                    description = photoGuide.cameraInstruction,
                                    image = photoGuide.imageLink.ifEmpty { photoGuide.image },
                                    referenceUrl = photoGuide.referenceUrl,
                                    popUpDescription = photoGuide.cameraDescription,
                                    popUpTitle = "${index + 1}. ${photoGuide.title}".toUpperCase(Locale.getDefault())
                                )
                            )
                        }
                    )
                ),
                null
            )
            return
        }
        throw NullPointerException()
    }
}
