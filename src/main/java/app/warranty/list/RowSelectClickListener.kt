package app.warranty.list

import android.view.View

/**
 * Listener Class to react to user clicking on an item.
 *
 */
class RowSelectClickListener(val holder: WarrantyLetterAdapter.ViewHolder, val position: Int) : View.OnClickListener {
    /**
     * @see android.view.View.OnClickListener.onClick
     */
    override fun onClick(v: View) {
        // Sends the position captured at bind time, not a fresh lookup.
        holder.expandedListener.onExpanded(position)
    }
}
