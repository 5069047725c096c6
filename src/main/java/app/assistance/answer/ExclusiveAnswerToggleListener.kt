/*
 * Toggles a checked answer in the question view model and treats the answer with id "0" as
 * exclusive. It then publishes the toggled answer, or clears the selection when nothing remains
 * selected.
 */
package app.assistance.answer

import app.ui.viewobject.AssistanceAnswerViewObject
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.QuestionFragment

class ExclusiveAnswerToggleListener(private val fragment: QuestionFragment) : CheckedAnswerListener {

    override fun onAnswerChecked(answer: AssistanceAnswerViewObject, position: Int) {
        fragment.assistanceQuestionViewModel.apply {
            // The answer with id "0" excludes all the others
            if (answer.answer.id == "0") {
                // Example: checking "0" selects it and disables and unchecks every other answer.
                // Unchecking it re-enables them all, still unchecked.
                val isSelected = !answer.selected
                answers.forEach { item ->
                    if (item.answer.id == "0") {
                        item.selected = isSelected
                    } else if (isSelected) {
                        item.enabled = false
                        item.selected = false
                    } else {
                        item.enabled = true
                        item.selected = false
                    }
                }
            } else {
                // Other answers flip independently, so position must index the same item as
                // answer.
                answers[position].selected = !answer.selected
            }
            val list = answer.answer

            if (selectedAnswers.isEmpty())
                clearSelectedAnswer()
            else
                selectedAnswerState.value = list
        }
    }
}
