/*
 * Submits the typed answer, the fragment's answers and the shared account's session to the view
 * model, setting the button loading first.
 */
package app.zalnolio.listeners

import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.forgetui.question.UiZalnoLioFragment

class QuestionSubmitListener(
    private val fragment: UiZalnoLioFragment
) : OnProgressButtonListener {

    override fun onProgressButtonClicked(button: ProgressButton) {
        this.fragment.binding.submitButton.setButtonLoading(true)
        this.fragment.viewModel.apply {
            // The variable named day holds the answer field's text; no check runs before it is
            // sent.
            val day = fragment.binding.answerInput.uiText
            goAnswers(
                day,
                this@QuestionSubmitListener.fragment.answers,
                fragment.mainViewModel.account.session
            )
        }
    }

}
