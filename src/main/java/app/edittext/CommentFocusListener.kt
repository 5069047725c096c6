/*
 * Switches the comment layout's state with focus: ACTIVE while the view holds focus and DEFAULT
 * once it loses it, through the updateCommentState extension from UIEditCommentLayout's companion.
 */
package app.edittext

import com.seldetra.components.edittext.UIEditCommentLayout.Companion.updateCommentState
import android.view.View
import com.seldetra.components.edittext.UIEditCommentLayout
import com.seldetra.components.edittext.UIEditCommentState

class CommentFocusListener(private val layout: UIEditCommentLayout) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            layout.updateCommentState(UIEditCommentState.ACTIVE)
        } else {
            layout.updateCommentState(UIEditCommentState.DEFAULT)
        }
    }
}
