/*
 * Filters the owning sheet's options whenever the search text changes. Blank text restores every
 * item and hides the clear button; other text keeps items that contain it, ignoring case, and
 * shows the button. It writes to filteredItems directly and then calls refreshOptions to rebuild
 * the rows.
 */
package app.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import app.assistance.sel.question.hide
import app.assistance.sel.question.show

class SearchTextWatcher(
    private val owner: OptionsBottomSheet,
    private val editText: EditText,
    private val clearButton: ImageView?
) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(text: Editable?) {
        owner.filteredItems.clear()

        if(editText.text.toString().isBlank()) {
            clearButton?.hide()
            owner.filteredItems.addAll(owner.items)
        } else {
            clearButton?.show()
            owner.filteredItems.addAll(
                owner.items.filter { it.contains(editText.text.toString(), true) }
            )
        }

        owner.refreshOptions()
    }
}
