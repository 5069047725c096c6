/*
 * Span whose click runs the given action, ignoring the clicked view.
 */
package app.ui.span

import android.text.style.ClickableSpan
import android.view.View

class ActionSpan(private val onClickAction: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClickAction.invoke()
    }
}
