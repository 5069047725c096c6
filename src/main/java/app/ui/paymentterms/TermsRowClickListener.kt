/*
 * Toggles a terms row when it is tapped and rebinds every row.
 */
package app.ui.paymentterms

import android.view.View

class TermsRowClickListener(private val adapter: TermsRowAdapter, private val position: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Tapping the open row clears the selection, which closes every row whatever expanded
        // becomes.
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
