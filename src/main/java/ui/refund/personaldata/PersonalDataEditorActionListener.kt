/*
 * Moves focus to the email field when the keyboard's Next action fires. It returns true only then,
 * so every other action is left to default handling. The fragment's binding is read on each call.
 */
package ui.refund.personaldata

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.seldetra.seldetra_belrodex.ui.refund.steps.personaldata.PersonalDataReviewFragment

class PersonalDataEditorActionListener(private val fragment: PersonalDataReviewFragment) : TextView.OnEditorActionListener {
  override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
    val retorno = actionId == EditorInfo.IME_ACTION_NEXT
    if (retorno) {
      fragment.binding.emailField.requestFocus()
    }
    return retorno
  }
}
