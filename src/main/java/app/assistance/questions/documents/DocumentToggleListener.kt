/*
 * Flips the selected flag of the checked document answer in place, after first touching the
 * fragment's view model.
 */
package app.assistance.questions.documents

import app.assistance.answer.CheckedAnswerListener
import app.ui.viewobject.AssistanceAnswerViewObject
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.driver.DocumentReplaceDriverFragment

class DocumentToggleListener(private val fragment: DocumentReplaceDriverFragment) : CheckedAnswerListener {

    override fun onAnswerChecked(answer: AssistanceAnswerViewObject, position: Int) {
        // Fails when the fragment's view model has not been initialized yet
        fragment.viewModel
        // Only the answer object changes here; no view model state is written.
        answer.selected = !answer.selected
    }
}
