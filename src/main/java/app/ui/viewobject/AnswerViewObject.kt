/*
 * Observable state for an answer option whose selection flips on each toggle and whose background
 * drawable follows the new selection.
 */
package app.ui.viewobject

import androidx.databinding.BaseObservable
import com.seldetra.seldetra_belrodex.R

data class AnswerViewObject(
    var answer: Any? = null,
    var _selected: Boolean = false,
    var questionType: Any? = null,
    var _answerBackground: Int = 0
): BaseObservable() {

    fun setSelected(selected: Boolean) {
        _selected = selected
        notifyPropertyChanged(241)
    }

    fun toggle() {
        // The background is picked from the flipped value: false becomes true, so the selected
        // shape is used.
        setSelected(!_selected)
        _answerBackground = if (_selected) R.drawable.shape_check_full_radius_selected
        else R.drawable.shape_check_full_radius_unselected
        notifyPropertyChanged(24)
    }

}
