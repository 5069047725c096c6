/*
 * Runs one of two actions on a WellnessCloseActivity, chosen by id. Id 0 tracks the exit button
 * and then leaves the screen, and id 1 calls goHome.
 */
package unnamed

import com.seldetra.seldetra_belrodex.ui.wellness.close.WellnessCloseActivity

class WellnessCloseExitAction(private val id: Int, val target: Any) : () -> Unit {

    override fun invoke() {
        when (this.id) {
            0 -> {
                val instance = target as WellnessCloseActivity
                val messageQuestionExit = instance.messageQuestionExit
                // When messageQuestionExit is null, the safe call yields null and toString turns
                // it into the text "null", which is tracked as the label.
                instance.trackButtonClick(
                    messageQuestionExit?.getPrimaryButtonLabel().toString(),
                    "Falta una pregunta"
                )
                (this.target as WellnessCloseActivity).onBackPressed()
                (this.target as WellnessCloseActivity).finish()
            }
            1 -> {
                val instance = target as WellnessCloseActivity
                instance.goHome()
            }
        }
    }
}
