package app.home.adapters

import android.content.Intent
import androidx.lifecycle.Observer
import app.policy2.WellnessCardAction
import com.seldetra.entities.wellness.StartEvaluation
import com.seldetra.seldetra_belrodex.ui.home.HomeFragment
import com.seldetra.seldetra_belrodex.ui.wellness.intro.WellnessIntroActivity
import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessQuestionsActivity

class WellnessStartObserver<T>(
    private val fragment: HomeFragment,
    listener: WellnessCardAction
) : Observer<T> {
    override fun onChanged(t: T) {
        // Unchecked cast. Any value that is not a StartEvaluation throws ClassCastException.
        val evaluation = (t as StartEvaluation)
        // The introduction shows while the server asks for its window (mandatory holds
        // "ventanaPreviaMostrar") and the first question is unanswered; questions must then be non-empty.
        if (evaluation.mandatory
            && evaluation.questions[0].answer.isEmpty()) {
            // requireContext throws if the fragment is no longer attached.
            val context = fragment.requireContext()
            val intent = Intent(context, WellnessIntroActivity::class.java)
            intent.putExtra("START_EVALUATION_WELLNESS", evaluation)
            context.startActivity(intent)
        } else{
            val context = fragment.requireContext()
            WellnessQuestionsActivity.start(context, evaluation.questions, evaluation.evaluationId)
        }
    }
}
