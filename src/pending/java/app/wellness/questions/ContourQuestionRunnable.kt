package app.wellness.questions

import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessContourQuestionFragment

class ContourQuestionRunnable(private val fragment: WellnessContourQuestionFragment) : Runnable{
    override fun run() {
        // Shows the evaluation only on an explicit false; null skips it.
        if (fragment.viewModel.isEmergencyPregnant.value == false) fragment.showEvaluation()
    }
}
