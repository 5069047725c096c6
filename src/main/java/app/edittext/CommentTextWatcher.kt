/*
 * On every text change, refreshes the layout's comment count and then hands the layout's current
 * text to its textChangeListener; the before and after callbacks do nothing.
 */
package app.edittext

import android.text.Editable
import android.text.TextWatcher
import com.seldetra.components.edittext.UIEditCommentLayout

class CommentTextWatcher(private val layout: UIEditCommentLayout) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        layout.updateCommentCount()
        val text = layout.text
        layout.textChangeListener.invoke(text)
    }
}
