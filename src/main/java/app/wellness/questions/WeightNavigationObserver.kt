/*
 * Moves the questionnaire from the height step to the weight step. When an evaluation arrives, the
 * host activity shows a new weight fragment. That fragment is built from the evaluation's
 * questions and the height fragment's groupId.
 */
package app.wellness.questions

import androidx.lifecycle.Observer
import com.seldetra.entities.wellness.StartEvaluation
import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessQuestionsActivity
import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessTallQuestionFragment
import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessWeightQuestionFragment

class WeightNavigationObserver(
    private val fragment: WellnessTallQuestionFragment
) : Observer<StartEvaluation> {

    override fun onChanged(startEvaluation: StartEvaluation) {
        // The cast throws if the fragment is detached or hosted by a different activity.
        with(fragment.activity as WellnessQuestionsActivity) {
            showFragment(
                WellnessWeightQuestionFragment.newInstance(
                    startEvaluation.questions,
                    fragment.groupId
                ),
                2
            )
        }
    }
}
