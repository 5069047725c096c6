package app.payment.cardlist

import app.cards.swipe.SwipeActionListener
import com.seldetra.seldetra_belrodex.ui.payment.card.list.`CardListViewModel$onSelectPaymentMethodToDelete$1`
import com.seldetra.seldetra_belrodex.ui.payment.card.list.`PaymentMethodListActivity$setUpRecyclerButtonSwipe$1`

class SwipeDeleteListener(val owner: `PaymentMethodListActivity$setUpRecyclerButtonSwipe$1`) : SwipeActionListener {
    /**
     * Position is the swiped row; the deletion work runs as a suspend task on the view model.
     */
    override fun onActionSelected(position: Int) {
        owner.activity.apply {
            viewModel.executeSuspend(`CardListViewModel$onSelectPaymentMethodToDelete$1`(viewModel, position, null))
        }
    }
}
