/*
 * Writes the string currently held in textRef into editText, then runs callback, so callback sees
 * the new text.
 */
package com.seldetra.seldetra_belrodex.util.extensions

import android.widget.EditText
import kotlin.jvm.internal.Ref

class AddSuffixSetEditTextLambda(val editText:EditText, val textRef:Ref.ObjectRef<String>, val callback:() -> Unit):() -> Unit{
    override fun invoke() {
        editText.setText(textRef.element)
        callback()
    }
}
