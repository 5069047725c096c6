/*
 * Moves the wellness questionnaire from the weight step to the contour step. When an evaluation
 * arrives, the host WellnessQuestionsActivity shows a new contour fragment. That fragment is built
 * from the evaluation's questions and the weight fragment's groupId.
 */
package app.wellness.questions

import androidx.lifecycle.Observer
import com.seldetra.entities.wellness.StartEvaluation
import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessContourQuestionFragment
import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessQuestionsActivity
import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessWeightQuestionFragment

class ContourNavigationObserver(
    private val fragment: WellnessWeightQuestionFragment
) : Observer<StartEvaluation> {

    override fun onChanged(startEvaluation: StartEvaluation) {
        // The cast throws if the fragment is detached or hosted by a different activity.
        with(fragment.activity as WellnessQuestionsActivity) {
            // The weight step passes 2 at this point and the contour step passes 3.
            showFragment(
                WellnessContourQuestionFragment.newInstance(
                    startEvaluation.questions,
                    fragment.groupId
                ),
                3
            )
        }
    }
}
