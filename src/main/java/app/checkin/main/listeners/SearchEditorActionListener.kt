/*
 * Moves focus from the field it is attached to over to inputTextOne when the keyboard sends its
 * Next action.
 */
package app.checkin.main.listeners

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.seldetra.seldetra_belrodex.ui.checkin.main.CheckInMainActivity

class SearchEditorActionListener(private val activity: CheckInMainActivity):
    TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning true consumes Next so the default focus move is skipped, and any other action
        // returns false.
        return if (actionId == EditorInfo.IME_ACTION_NEXT) {
            activity.binding.inputTextOne.requestFocus()
            true
        } else {
            false
        }
    }
}
