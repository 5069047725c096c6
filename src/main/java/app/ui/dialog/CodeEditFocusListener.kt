/*
 * On any focus change, applies the focus state to the cell at index text.length. For example, with
 * three characters entered, cell 3 is the one affected.
 */
package app.ui.dialog

import android.view.View
import com.seldetra.seldetra_belrodex.components.CodeEditText

class CodeEditFocusListener(
    private val editText: CodeEditText
)  : View.OnFocusChangeListener{
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        editText.setCellFocus(editText.text.length, hasFocus)
    }
}
