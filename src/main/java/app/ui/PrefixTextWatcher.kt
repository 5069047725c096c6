/*
 * Keeps an edited text ending in a fixed suffix, sharing state with its owner through two Ref
 * holders: skipChange, a one-shot flag, and textRef, the last accepted text. beforeTextChanged
 * sets the flag when an edit starts inside the suffix. afterTextChanged then either consumes the
 * flag, rejects a deletion of the suffix, appends the suffix, or accepts the text. Whenever the
 * result differs from a plain accepted edit, it calls onChange so the owner can react using
 * textRef.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

class PrefixTextWatcher(
    private val skipChange: Ref.BooleanRef,
    private val onChange: () -> Unit,
    private val textRef: Ref.ObjectRef<String?>,
    private val suffix: String,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        try {
            // Worked example: for "12 km" with suffix " km", the limit is 5 - 3 = 2, so an edit
            // starting at index 3 sets the flag.
            if (s != null && s.length > 0 && start > s.length - suffix.length) {
                skipChange.element = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        try {
            val newText: String = s.toString()
            if (skipChange.element) {
                // The flag is reset here, so only the single next afterTextChanged is affected.
                skipChange.element = false
                onChange()
            } else if (textRef.element!!.isNotEmpty() && newText.length < textRef.element!!.length && !newText.endsWith(
                    suffix
                )
            ) {
                // This branch covers a non-empty stored text, a shorter new text and a missing
                // suffix, which means a deletion cut into the suffix. textRef is left unchanged.
                onChange()
            } else if (!newText.endsWith(suffix)) {
                // Example: typing "5" into an empty field stores "5 km" with the suffix " km".
                textRef.element = newText + suffix
                onChange()
            } else {
                // The text already ends with the suffix, so it is accepted as is and onChange is
                // not called.
                textRef.element = newText
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
