/*
 * Keeps the first question single-choice: on any change to its view object, only the answer with
 * the same option number among questions[0] is selected. It then records hasSelection and sets
 * isLoading when questions[1] also has a selected answer.
 */
package app.account.question

import androidx.databinding.Observable
import app.ui.viewobject.UIAnswerViewObject
import com.seldetra.seldetra_belrodex.ui.account.question.AccountQuestionViewModel

class FirstQuestionCheckCallback(private val question: UIAnswerViewObject,
    private val viewModel: AccountQuestionViewModel
): Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        viewModel.run {
            hasSelection = true
            questions[0].answers.forEach {
                it.selected = it.numeroOpcion == question.answer.numeroOpcion
            }
            isLoading.value = hasAnySelected(questions[1].answers)  && hasSelection
        }
    }

}
