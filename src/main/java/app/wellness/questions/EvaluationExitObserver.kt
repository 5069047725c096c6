package app.wellness.questions

import android.content.Intent
import androidx.lifecycle.Observer
import com.seldetra.entities.wellness.StartEvaluation
import com.seldetra.seldetra_belrodex.ui.wellness.close.WellnessCloseActivity
import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessQuestionsActivity

class EvaluationExitObserver(private val activity: WellnessQuestionsActivity) : Observer<StartEvaluation> {

    /**
     * Runs on every emission, so each exit event launches the close screen again.
     */
    override fun onChanged(it: StartEvaluation) {
        val i = Intent(activity, WellnessCloseActivity::class.java)
        i.putExtra("MESSAGE_QUESTION_EXIT_WELLNESS", it.exitMessage)
        i.putExtra("CALCULATE_RESULT_WELLNESS", "")
        i.putExtra("GROUPID_WELLNESS", activity.groupId)
        // CLEAR_TOP reuses an existing WellnessCloseActivity in the task instead of stacking
        // another.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(i)
    }
}
