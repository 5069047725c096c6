/*
 * Acts as the click action for one instruction card: it asks the RefundLinkListener to open the
 * card's PDF URL, titled with the app name and not shared.
 */
package com.seldetra.seldetra_belrodex.ui.refund.refundinstructions

import app.model.InfoCard
import ui.refund.instructions.InstructionRefundAdapter
import ui.refund.instructions.RefundLinkListener
import com.seldetra.seldetra_belrodex.R

class InstructionRefundBindAction(
    val holder: InstructionRefundAdapter.InstructionRefundViewHolder,
    val presenter: RefundLinkListener,
    val item: InfoCard
) : () -> Unit {
    override fun invoke() {
        presenter.openPdf(
            url = item.url,
            titlePdf = holder.itemView.context.getString(R.string.app_name),
            isShared = false
        )
    }
}
