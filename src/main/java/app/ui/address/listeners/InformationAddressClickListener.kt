/*
 * Handles clicks on the address screen by asking the activity to sync its save state, with
 * Dynatrace click start and end calls around that request.
 */
package app.ui.address.listeners

import android.view.View
import com.dynatrace.android.callback.CallbackCore
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.datauser.InformationAddressActivity

/**
 * on click listener.
 */
class InformationAddressClickListener(
    val mActivity: InformationAddressActivity) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // Dynatrace user-action tracking wraps the click handling
        CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view)
        try {
            mActivity.syncSaveState()
        } finally {
            CallbackCore.e(CallbackCore.ListenerActionType.Clicked)
        }
    }
}
