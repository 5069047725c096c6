/*
 * Binds one PaymentMethodObject row through data binding, giving the layout the item plus the
 * observable as its item variable. The strategy chooses the row's look: CARD_LIST_DEFAULT shows
 * the icon and hides the select box, and CARD_AFFILIATE does the reverse.
 */
package app.payment.cardlist.adapter

import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.hideView
import app.assistance.sel.question.showView
import app.databinding.SelectableItemBinding
import app.ui.viewobject.PaymentMethodObject
import com.seldetra.seldetra_belrodex.ui.payment.card.list.StrategyPaymentMethod

class PaymentMethodViewHolder(
    val binding: SelectableItemBinding,
    val strategy: StrategyPaymentMethod,
    val listener: PaymentMethodObservable
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(paymentObject: PaymentMethodObject) {
        binding.settings = paymentObject
        binding.item = listener

        when (strategy) {
            StrategyPaymentMethod.CARD_LIST_DEFAULT -> {
                binding.iconView.showView()
                binding.selectBox.hideView()
            }
            StrategyPaymentMethod.CARD_AFFILIATE -> {
                binding.iconView.hideView()
                binding.selectBox.showView()
            }
        }
        // Applies the bindings immediately, so a recycled row does not briefly show its previous
        // item.
        binding.executePendingBindings()
    }

}
