/*
 * Turns a tap on an NPS option row into a SelectOptionAction for that row's position, run at once
 * against the holder's view model.
 */
package app.ui.nps.options

import android.view.View
import com.seldetra.seldetra_belrodex.ui.nps.form.SelectOptionAction

class NpsOptionClickListener(
    val viewHolder: NpsOptionsAdapter.NpsOptionViewHolder,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        SelectOptionAction(viewHolder.viewModel, position)()
    }
}
