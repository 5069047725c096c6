/*
 * Closes the workshop detail view on click, calling hide between CallbackCore.c and
 * CallbackCore.e. Because e sits in finally, it runs even when hide throws.
 */
package app.workshop.detail

import android.view.View
import com.dynatrace.android.callback.CallbackCore
import com.seldetra.seldetra_belrodex.ui.workshop.detail.WorkshopDetailView

class WorkshopDetailClickListener(
    private val detailView: WorkshopDetailView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, v)
        try {
            detailView.hide()
        } finally {
            CallbackCore.e(type)
        }
    }
}
