/*
 * Mirrors typed input into the per-cell TextViews of a CodeEditText. onTextChanged strips spaces,
 * stores the result in editText.text, fills one cell per character, blanks the rest and moves
 * focus to the cell after the last character. afterTextChanged, which runs after it, passes that
 * cleaned text to codeEditListener, switches the input type and hides the keyboard once the length
 * reaches codeLength.
 */
package app.ui.dialog

import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import app.assistance.sel.question.hideKeyboard
import com.seldetra.seldetra_belrodex.components.CodeEditText

class CodeEditTextWatcher(
    private val editText: CodeEditText
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        editText.codeEditListener(editText.text)
        // Up to two characters keep a text keyboard, and from the third character on it becomes
        // numeric. For example, "AB" stays text and "AB1" switches to numeric.
        editText.editText.inputType = if ((s?.length ?: 0) <= 2){ InputType.TYPE_CLASS_TEXT } else { InputType.TYPE_CLASS_NUMBER }
        // This check uses the raw editable's length, not the space-stripped editText.text.
        if ((s?.toString() ?: "").length == editText.codeLength) {
            hideKeyboard(editText.context, editText.editText)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Empty input clears every cell, removes focus from all of them, then focuses cell 0.
        if (s == null || s.isEmpty() || TextUtils.isEmpty(s.toString())) {
            editText.valueTextViewList.forEachIndexed { index, textView ->
                textView.text = ""
                editText.setCellFocus(index, false)
            }
            editText.setCellFocus(0, true)
            editText.text = ""
        } else {
            editText.setCellFocus(0, false)
            // Example: " A B1 " becomes "AB1", filling cells 0 to 2.
            editText.text = s.trim().toString().replace(" ", "")
            if (editText.text.isNotEmpty()) {
                for (i in 1..editText.text.length) {
                    editText.valueTextViewList[i - 1].text =
                        editText.text.substring(i - 1, i)
                    editText.setCellFocus(i, false)
                }
                // This blanks the cells from the text length up to codeLength - 1. The range is
                // empty once the code fills every cell.
                for (i in editText.text.length..editText.codeLength - 1) {
                    editText.valueTextViewList[i].text = ""
                    editText.setCellFocus(i, false)
                }
            }
            // Focus lands on the cell right after the last character, for example cell 3 for three
            // characters.
            editText.setCellFocus(editText.text.length, true)
        }
    }
}
