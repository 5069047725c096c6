/*
 * Runs the layout's searchListener with the search input's text when the search action fires;
 * returning true marks every editor action as handled.
 */
package app.edittext

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.seldetra.components.edittext.UIEditSearchLayout

class SearchEditorActionListener(private val layout: UIEditSearchLayout) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionID: Int, event: KeyEvent?): Boolean {
        if (actionID == EditorInfo.IME_ACTION_SEARCH) {
            layout.searchListener(layout.binding.searchInput.text)
        }
        return true
    }
}
