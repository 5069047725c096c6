/*
 * Switches one photo row between showing two reasons and showing all of them. It reports the tap,
 * flips the holder's reason adapter, redraws it, and then sets the toggle's label and arrow to
 * match the new state.
 */
package app.observed.adapter

import android.view.View
import com.seldetra.entities.inspection.InspectionObservedPhoto
import com.seldetra.seldetra_belrodex.R

class ReasonToggleListener(
    private val viewHolder: ObservedPhotoAdapter.ObservedPhotoViewHolder,
    private val photo: InspectionObservedPhoto
) : View.OnClickListener {

    override fun onClick(view: View) {
        viewHolder.actionsListener.onPhotoClicked(photo)
        // ObservedPhotoAdapter resets expanded on every rebind, so this flip always starts from
        // the state of the photo currently bound.
        viewHolder.reasonAdapter.expanded = !viewHolder.reasonAdapter.expanded
        viewHolder.reasonAdapter.notifyDataSetChanged()
        viewHolder.binding.rowObservedDisplay.text =
            if (viewHolder.reasonAdapter.expanded)
            { viewHolder.binding.root.context.getString(R.string.watch_less) }
            else { viewHolder.binding.root.context.getString(R.string.watch_more) }
        viewHolder.binding.rowObservedDisplay.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (viewHolder.reasonAdapter.expanded) R.drawable.ic_arrow_up_acian else R.drawable.icon_arrow_down, 0)
    }
}
