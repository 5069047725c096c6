/*
 * Feeds PaymentMethodObject rows into a RecyclerView and tracks one observed row. View holders get
 * the adapter as their PaymentMethodObservable, so a pick arrives through observe, which moves the
 * selection and forwards the method through dispatchSelection. The strategy fixed at construction
 * decides both how rows look and which listener hears about a choice: CARD_LIST_DEFAULT goes to
 * selectionListener and CARD_AFFILIATE goes to changeListener. In CARD_AFFILIATE mode, binding row
 * 0 also preselects it.
 */
package app.payment.cardlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.SelectableItemBinding
import app.ui.viewobject.PaymentMethodObject
import com.seldetra.entities.payment.PaymentMethod
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.payment.card.list.StrategyPaymentMethod

class PaymentMethodAdapter(val strategy: StrategyPaymentMethod) :
    ListAdapter<PaymentMethodObject, PaymentMethodViewHolder>(PaymentMethodDiffCallback()),
    PaymentMethodObservable {

    /**
     * Both listeners start as no-op objects, so dispatchSelection can call them without null
     * checks.
     */
    var selectionListener: OnPaymentMethodSelectedListener = NoOpSelectedListener
    var changeListener: OnPaymentMethodChangedListener = NoOpChangedListener
    /**
     * The item last toggled selected; null until the first observe or CARD_AFFILIATE bind.
     */
    var observedItem: PaymentMethodObject? = null

    override fun observe(item: PaymentMethodObject) {
        observedItem?.toggleSelected()
        observedItem = item
        item.toggleSelected()
        dispatchSelection(item.paymentMethod)
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val paymentMethod = getItem(position)
        when (strategy) {
            StrategyPaymentMethod.CARD_LIST_DEFAULT -> {
                holder.bind(paymentMethod)
            }
            StrategyPaymentMethod.CARD_AFFILIATE -> {
                // In CARD_AFFILIATE mode the first row becomes the observed selection and is dispatched
                // when it is bound while no row of the current list is selected yet.
                if (position == 0 && currentList.none { it === observedItem }) {
                    // The check uses identity (===), so a new list holding equal but distinct
                    // objects makes row 0 preselect again on its next bind.
                    paymentMethod.toggleSelected()
                    observedItem = paymentMethod
                    dispatchSelection(paymentMethod.paymentMethod)
                }
                holder.bind(paymentMethod)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val binding: SelectableItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.payment_recycler_card_list, parent, false)
        return PaymentMethodViewHolder(binding, strategy, this)
    }

    /**
     * Calls only one listener, chosen by strategy; the other listener is never reached from here.
     */
    fun dispatchSelection(paymentMethod: PaymentMethod) {
        when (strategy) {
            StrategyPaymentMethod.CARD_LIST_DEFAULT -> selectionListener.onPaymentMethodSelected(paymentMethod)
            StrategyPaymentMethod.CARD_AFFILIATE -> changeListener.onPaymentMethodChanged(paymentMethod)
        }
    }
}
