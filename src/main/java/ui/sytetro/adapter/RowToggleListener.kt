/*
 * Toggles which top-level row is expanded: clicking the selected row clears the selection and
 * flips expanded, while clicking another row selects and expands it, and then every row rebinds.
 */
package ui.sytetro.adapter

import android.view.View

class RowToggleListener(
    val adapter: SyteTroAdapter,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (adapter.selectedPosition == position) {
            adapter.selectedPosition = -1
            adapter.expanded = !adapter.expanded
            adapter.notifyDataSetChanged()
        } else {
            adapter.selectedPosition = position
            adapter.expanded = true
            adapter.notifyDataSetChanged()
        }
    }
}
