/*
 * Makes coverage rows behave as an accordion. On a click, the clicked row flips its expanded flag,
 * every other row collapses, and the whole parent list redraws. The tracking start call is always
 * matched by the end call in finally, even if the update throws.
 */
package app.insurance.lifeflex.coverage

import android.view.View
import com.dynatrace.android.callback.CallbackCore

class ParentClickListener(
    private val holder: CoverageParentAdapter.ParentViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Dynatrace user action tracking around the click
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, view)
        try {
            holder.adapter.coverages.forEachIndexed { index, coverageItem ->
                coverageItem.expanded = index == holder.bindingAdapterPosition && !coverageItem.expanded
            }
            holder.adapter.notifyDataSetChanged()
        } finally {
            CallbackCore.e(type)
        }
    }
}
