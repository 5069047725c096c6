/*
 * Toggles an ExpansionPanel on click. Collapse is delegated to the panel, while expansion is done
 * here by setting its flag, showing the subtitle, animating the close button and notifying
 * expandListener.
 */
package app.ui.dialog

import android.view.View
import com.dynatrace.android.callback.CallbackCore
import com.seldetra.seldetra_belrodex.components.ExpansionPanel

class ExpansionClickListener(private val panel: ExpansionPanel) : View.OnClickListener {
    override fun onClick(v: View?) {
        CallbackCore.c(CallbackCore.ListenerActionType.Clicked, v)
        try {

            if (panel.expanded) {
                panel.collapse()
            } else {
                panel.let { expansionPanel ->
                    val expansionBinding = expansionPanel.binding
                    expansionPanel.expanded = true
                    expansionBinding.subtitleText.visibility = View.VISIBLE
                    expansionBinding.closeButton.startAnimation(panel.animateDown)
                    expansionPanel.expandListener?.invoke()
                }
            }
        } finally {
            // This sits in finally so the closing CallbackCore call runs even when the toggle
            // throws.
            CallbackCore.e(CallbackCore.ListenerActionType.Clicked)
        }
    }
}
