package app.ui.nps.options

import android.view.View

/**
 * The position is fixed at bind time.
 */
class NpsOptionClickListener(
    val viewHolder: NpsOptionsAdapter.NpsOptionViewHolder,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The option is chosen by index, not by object.
        viewHolder.viewModel.selectOption(position)
    }
}
