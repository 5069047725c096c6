/*
 * Filters edits to a text field. It drops whitespace-only input and passes edits through once the
 * existing text is longer than maxLength. When a single character is typed at one of validIndexes,
 * it adds symbol before or after that character.
 */
package app.ui.util

import android.text.InputFilter
import android.text.Spanned

class SymbolInputFilter(private var maxLength: Int,
                        private var validIndexes: Array<Int>,
                        private var symbol:String,
                        private var prepend:Boolean = true): InputFilter {
    override fun filter(
        textValue: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val destString = dest.toString()
        val stringValue = textValue.toString().trim()
        // Whitespace-only input is dropped; deletions, whose source is empty, still go through
        // because their replacement is empty too.
        if(stringValue.isEmpty()){
            return ""
        }
        var destTrimLength = destString.trim().length
        // Null accepts the typed text unchanged and skips the symbol step; the length test uses
        // the existing text, trimmed.
        if(destTrimLength > maxLength){
            return null
        }
        if(stringValue.length ==1) {
            for (idx in validIndexes) {
                // For example, with validIndexes [2], symbol "/" and prepend true, typing 5 at
                // position 2 yields "/5"; typing "/" there is left as it is.
                if (dstart == idx) {

                    if(!stringValue.equals("${symbol.trim()}")){
                        if(prepend){
                            return "$symbol${textValue}"
                        }else{
                            return "${textValue}$symbol"
                        }
                    }

                    break
                }
            }
        }
        return textValue
    }
}
