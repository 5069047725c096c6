/*
 * Handles a click by ignoring the clicked View and passing the captured row position and item to
 * the FamilyMemberViewHolder's familyMemberListener, with the mode choosing which callback runs.
 */
package unnamed

import android.view.View
import app.insurance.model.FamilyMemberEPSItem
import app.insurance.family.args.FamilyMemberViewHolder
import kotlin.jvm.internal.Lambda

// Forwards a click on a family member row to the view holder's listener, chosen by [mode].
class ViewClickLambda(@JvmField val mode: Int,
		@JvmField val position: Int,
		@JvmField val viewHolder: Any,
		@JvmField val item: Any) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
		// Mode 0 passes the whole item for deletion, while modes 1 and 2 pass only its name or
		// insured type; any other mode throws NullPointerException.
		when(mode) {
			0 -> (viewHolder as FamilyMemberViewHolder).familyMemberListener.onDeleteItem(item as FamilyMemberEPSItem,
					position)
1 -> (viewHolder as FamilyMemberViewHolder).familyMemberListener.onFamilyMemberSelected(position,
					(item as FamilyMemberEPSItem).personFullName)
2 -> (viewHolder as FamilyMemberViewHolder).familyMemberListener.onTypeSelected(position,
					(item as FamilyMemberEPSItem).insuredType)
	else -> throw NullPointerException()
}
    	}
}
