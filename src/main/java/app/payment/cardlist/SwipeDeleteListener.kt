package app.payment.cardlist

import app.cards.swipe.SwipeActionListener
import com.seldetra.seldetra_belrodex.ui.payment.card.list.PaymentMethodListActivity

class SwipeDeleteListener(val owner: PaymentMethodListActivity) : SwipeActionListener {
    /**
     * Position is the swiped row; the view model asks to confirm the deletion or says why not.
     */
    override fun onActionSelected(position: Int) {
        owner.apply {
            viewModel.onSelectPaymentMethodToDelete(position)
        }
    }
}
