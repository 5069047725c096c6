/*
 * Handles a tap on one row of ContentAdapter. It changes the adapter's open-row state and redraws
 * the whole list. For example, starting from -1 and false, tapping row 2 sets 2 and true and
 * reports row 2's title. Tapping row 2 again sets -1 and false, which closes every row.
 */
package app.takecare.adapter

import android.view.View

class ContentClickListener(private val adapter: ContentAdapter, private val position: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // tapping the already selected row toggles it instead of selecting it again
        if (adapter.expandedPosition == position) {
            adapter.expandedPosition = -1
            adapter.isExpanded = !adapter.isExpanded
            adapter.notifyDataSetChanged()
        } else {
            adapter.expandedPosition = position
            adapter.isExpanded = true
            adapter.notifyDataSetChanged()
            // Reads the title from the adapter's current list at the position captured when the
            // row was bound.
            adapter.listener.onInformationSelected(adapter.contents[position].title)
        }
    }
}
