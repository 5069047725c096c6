/*
 * Makes a clickable, underlined span in the B600 colour. A click first resets the text selection,
 * then hands the view to the OnClickListener held in linkData.second.
 */
package u.a.b.text.clicks

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.seldetra.seldetra_belrodex.R

class LinkSpan(private val textView: TextView, private val linkData: Pair<*, *>): ClickableSpan() {
    override fun onClick(view: View) {
        (view as TextView).let {
            val spanned = it.text as Spannable
            // Moving the selection to 0 collapses any highlighted selection, and invalidate
            // redraws the text without it.
            Selection.setSelection(spanned, 0)
            it.invalidate()
        }

        (linkData.second as View.OnClickListener).onClick(view)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.let {
            // The colour is resolved from the owning textView's context, not from the paint.
            it.color = ContextCompat.getColor(textView.context, R.color.B600)
            it.isUnderlineText = true
        }
    }
}
