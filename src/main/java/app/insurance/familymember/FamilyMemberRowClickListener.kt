/*
 * Sends a row's delete-button tap to the listener held by the view holder, passing the member and
 * its bound position. The tap is reported to CallbackCore around the handler, and the end call is
 * in finally.
 */
package app.insurance.familymember

import android.view.View
import com.dynatrace.android.callback.CallbackCore
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.FamilyMember

class FamilyMemberRowClickListener(
    private val holder: FamilyMemberViewHolder,
    private val member: FamilyMember,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, view)
        try {
            holder.listener.onDeleteMember(member, position)
        } finally {
            CallbackCore.e(type)
        }
    }
}
