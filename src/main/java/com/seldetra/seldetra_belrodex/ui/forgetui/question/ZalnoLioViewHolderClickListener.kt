/*
 * Handles a click on a list row by flipping the selected flag of the item at the holder's current
 * position. It then passes the adapter's whole list to onItemsChanged and redraws every row.
 */
package com.seldetra.seldetra_belrodex.ui.forgetui.question

import android.view.View
import app.zalnolio.listeners.ZalnoLioAdapter
import app.refund.question.QuestionOption

class ZalnoLioViewHolderClickListener(
    private val holder: ZalnoLioAdapter.ZalnoLioViewHolder,
    private val item: QuestionOption,
) : (View) -> Unit {
    override fun invoke(view: View) {
        (holder.bindingAdapter as ZalnoLioAdapter).items[holder.bindingAdapterPosition].selected = item.selected.not()

        (holder.bindingAdapter as ZalnoLioAdapter).onItemsChanged?.invoke((holder.bindingAdapter as ZalnoLioAdapter).items)
        (holder.bindingAdapter as ZalnoLioAdapter).notifyDataSetChanged()
    }
}
