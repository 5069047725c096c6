/*
 * When an evaluation arrives, stores its questions on the host activity before calling
 * onBackPressed. This order lets back handling read the updated list.
 */
package app.wellness.questions

import androidx.lifecycle.Observer
import com.seldetra.entities.wellness.StartEvaluation
import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessQuestionsActivity

class EvaluationFinishObserver(private val activity: WellnessQuestionsActivity) : Observer<StartEvaluation> {
    override fun onChanged(startEvaluation: StartEvaluation) {
        activity.questionsList = startEvaluation.questions
        activity.onBackPressed()
    }
}
