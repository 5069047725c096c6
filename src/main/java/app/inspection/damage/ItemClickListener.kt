/*
 * Forwards a click to ItemClickCallback with the position fixed at construction. The call sits
 * between CallbackCore.c and CallbackCore.e, with e in finally so it runs even when the callback
 * throws.
 */
package app.inspection.damage

import android.view.View
import com.dynatrace.android.callback.CallbackCore

class ItemClickListener(private val callback: ItemClickCallback, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val actionType = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(actionType, v)
        try {
            callback.onItemClicked(position)
        } finally {
            CallbackCore.e(actionType)
        }
    }
}
