/*
 * Forwards each click to ExpansionPanelWithImage.toggle for its panel, with the toggle wrapped
 * between two CallbackCore calls whose closing one sits in finally.
 */
package app.ui.dialog

import android.view.View
import com.dynatrace.android.callback.CallbackCore
import com.seldetra.seldetra_belrodex.components.ExpansionPanelWithImage

class ExpansionImageClickListener(private val panel: ExpansionPanelWithImage) : View.OnClickListener {
    override fun onClick(v: View?) {
        CallbackCore.c(CallbackCore.ListenerActionType.Clicked, v)
        try {

            ExpansionPanelWithImage.toggle(panel)
        } finally {
            CallbackCore.e(CallbackCore.ListenerActionType.Clicked)
        }
    }
}
