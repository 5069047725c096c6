/*
 * On a change to its view object, sets the matching option in questions[1] to the negation of that
 * object's answer.selected, then recomputes isLoading. For example, with hasSelection true and one
 * second answer selected, isLoading is true.
 */
package app.account.question

import androidx.databinding.Observable
import app.ui.viewobject.UIAnswerViewObject
import com.seldetra.seldetra_belrodex.ui.account.question.AccountQuestionViewModel

class SecondQuestionCheckCallback(private val question: UIAnswerViewObject,
                                 private val viewModel: AccountQuestionViewModel
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val questionModel = question
        viewModel.run {
            questions[1].answers.forEach {
                if (it.numeroOpcion == questionModel.answer.numeroOpcion) {
                    it.selected = !questionModel.answer.selected
                }
            }
            isLoading.value = hasAnySelected(questions[1].answers) && hasSelection
        }

    }

}
