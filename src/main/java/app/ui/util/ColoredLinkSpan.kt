/*
 * A clickable text span that runs the given action on tap and draws the text in a chosen color,
 * underlined or not.
 */
package app.ui.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

class ColoredLinkSpan(
    private val action: () -> Unit,
    @ColorInt private val color: Int,
    private val underlined: Boolean
) : ClickableSpan() {

    override fun onClick(widget: View) = action.invoke()

    override fun updateDrawState(ds: TextPaint) {
        // The superclass first applies the default link color and underline, and the lines below
        // then override both.
        super.updateDrawState(ds)
        ds.apply {
            // The label is needed because color alone would refer to the TextPaint's own property
            // inside apply.
            color = this@ColoredLinkSpan.color
            isUnderlineText = underlined
        }
    }

}
