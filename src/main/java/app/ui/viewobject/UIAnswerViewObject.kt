/*
 * Wraps an Answer with its question type and selection for binding; setting selected stores the
 * flag and notifies property id 241, while _answerBackground is left unchanged.
 */
package app.ui.viewobject

import app.model.Answer
import com.seldetra.entities.QuestionType
import com.seldetra.seldetra_belrodex.R

data class UIAnswerViewObject(
    var answer: Answer,
    private var _selected: Boolean,
    val questionType: QuestionType,
    var _answerBackground: Int = R.drawable.ui_background_card_unselected
): androidx.databinding.BaseObservable() {

    var selected: Boolean
    get() = _selected
    set(value: Boolean) {
        _selected = value
        this.notifyPropertyChanged(241)
    }



}
