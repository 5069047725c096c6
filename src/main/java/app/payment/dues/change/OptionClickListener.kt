/*
 * Moves the adapter's selection to the clicked row and redraws every row so that only that row is
 * highlighted. It then notifies the adapter's listener, even when the row was already selected.
 */
package app.payment.dues.change

import android.view.View

class OptionClickListener(val adapter: OptionCenterAdapter, val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (adapter.selectedPosition == position) {
            adapter.selectedPosition = -1
            adapter.notifyDataSetChanged()
        }
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        adapter.listener.onOptionSelected(adapter.items[position], position)
    }
}
