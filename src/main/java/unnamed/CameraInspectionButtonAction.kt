/*
 * Onboarding balloon buttons on the camera inspection screen: both indexes dismiss the balloon and
 * track the step by its button label, then index 0 opens the guide and index 1 updates the explain
 * screen.
 */
package unnamed

import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.inspection.camera.CameraInspectionActivity
import java.util.Locale

class CameraInspectionButtonAction(
    private val index: Int,
    private val owner: CameraInspectionActivity
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                with(owner) {
                    balloon.dismiss()

                    // Normalises the label casing, so "NEXT" or "next" is tracked as "Next".
                    val nextStep = getString(R.string.next_button).lowercase(Locale.getDefault()).capitalize(Locale.getDefault())

                    trackOnboardingStep(nextStep)
                    openGuide(null)
                }
            }
            1 -> {
                with(owner) {
                    balloon.dismiss()
                    val step = getString(R.string.skip_button).lowercase(Locale.getDefault()).capitalize(Locale.getDefault())

                    trackOnboardingStep(step)
                    updateExplainScreen(this)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
