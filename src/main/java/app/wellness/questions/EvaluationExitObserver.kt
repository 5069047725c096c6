/*
 * Leaves the questionnaire when an evaluation arrives. It opens WellnessCloseActivity and passes
 * the evaluation's exit message, an empty result and the activity's groupId as extras. The
 * questions activity itself is not finished here.
 */
package app.wellness.questions

import android.content.Intent
import androidx.lifecycle.Observer
import com.seldetra.entities.wellness.StartEvaluation
import com.seldetra.seldetra_belrodex.ui.wellness.close.WellnessCloseActivity
import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessQuestionsActivity

class EvaluationExitObserver(private val activity: WellnessQuestionsActivity) : Observer<StartEvaluation> {

    override fun onChanged(evaluation: StartEvaluation) {
        val intent = Intent(activity, WellnessCloseActivity::class.java)
        intent.putExtra("MESSAGE_QUESTION_EXIT_WELLNESS", evaluation.exitMessage)
        intent.putExtra("CALCULATE_RESULT_WELLNESS", "")
        intent.putExtra("GROUPID_WELLNESS", activity.groupId)
        // If WellnessCloseActivity is already in the task, the activities above it are cleared
        // rather than a second copy being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(intent)
    }
}
