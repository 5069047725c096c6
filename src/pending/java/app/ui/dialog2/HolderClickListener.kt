/*
 * Handles a row tap in the OptionDialogFragment adapter. It reports the holder's adapterPosition
 * to the fragment's onItemSelected, redraws every row, then refreshes the fragment's list with
 * both flags false.
 */
package app.ui.dialog2

import android.view.View
import com.dynatrace.android.callback.CallbackCore

class HolderClickListener(val holder: OptionDialogFragment.Adapter.ViewHolder) : View.OnClickListener {
	override fun onClick(v: View?) {
		val type = CallbackCore.ListenerActionType.Clicked
		CallbackCore.c(type, v)
		try {
			holder.adapter.fragment.onItemSelected.invoke(holder.adapterPosition)
			holder.adapter.notifyDataSetChanged()
			holder.adapter.fragment.refreshList(false, false)
		} finally {
			CallbackCore.e(type)
		}
	}
}
