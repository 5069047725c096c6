/*
 * On each text change, shows the clear button only when the text holds non-whitespace, then passes
 * the untrimmed text to searchTextChangeListener.
 */
package app.edittext

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.seldetra.components.edittext.UIEditSearchLayout

class SearchTextWatcher(private val layout: UIEditSearchLayout) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null, empty or whitespace-only text such as "  " hides the button.
        layout.binding.clearButton.visibility =
            if (s?.trim() == null || s.trim().length <= 0) View.GONE else View.VISIBLE
        layout.searchTextChangeListener(s)
    }
}
