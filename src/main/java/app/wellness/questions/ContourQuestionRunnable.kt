package app.wellness.questions

import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessContourQuestionFragment

class ContourQuestionRunnable(private val fragment: WellnessContourQuestionFragment) : Runnable{
    override fun run() {
        // Shows the tooltip only while it has not been dismissed; null skips it.
        if (fragment.viewModel.dismissTooltip.value == false) fragment.showTooltip()
    }
}
