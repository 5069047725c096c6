/*
 * A clickable span that runs an action on tap and underlines the text.
 */
package app.ui.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkSpan(private val action: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) = action.invoke()

    override fun updateDrawState(ds: TextPaint) {
        // The superclass is not called, so the link color is not applied and the text keeps its
        // usual color.
        ds.isUnderlineText = true
    }

}
