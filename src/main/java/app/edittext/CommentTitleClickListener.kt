/*
 * A click on the comment title moves focus to the comment input, then toggles the soft keyboard
 * with SHOW_FORCED through the input method service from the title's context.
 */
package app.edittext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.seldetra.components.edittext.UIEditCommentLayout

class CommentTitleClickListener(private val layout: UIEditCommentLayout) : View.OnClickListener {
    override fun onClick(v: View?) {
        layout.binding.commentInput.requestFocus()
        val imm =
            layout.binding.commentTitle.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }
}
