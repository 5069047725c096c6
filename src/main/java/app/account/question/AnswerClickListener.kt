/*
 * On each click, copies a radio button's checked state into its answer view object so that its
 * property-change callbacks can react.
 */
package app.account.question

import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import app.ui.viewobject.UIAnswerViewObject

class AnswerClickListener(
    private val question: UIAnswerViewObject,
    private val button: AppCompatRadioButton
): View.OnClickListener {
    override fun onClick(v: View?) {
        question.selected = button.isChecked
    }
}
