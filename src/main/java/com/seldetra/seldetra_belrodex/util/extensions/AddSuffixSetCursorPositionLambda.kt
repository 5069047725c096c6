/*
 * Places the cursor just before the trailing suffix: text length 10 and suffix length 3 give
 * position 7.
 */
package com.seldetra.seldetra_belrodex.util.extensions

import android.text.Selection
import android.widget.EditText

class AddSuffixSetCursorPositionLambda(val editText:EditText, val suffix:String):() -> Unit{
    override fun invoke() {
        Selection.setSelection(editText.editableText, editText.editableText.length - suffix.length)
    }
}
