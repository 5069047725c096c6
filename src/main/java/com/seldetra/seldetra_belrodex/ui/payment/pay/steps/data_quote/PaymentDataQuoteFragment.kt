/*
 * Splits the shared payment's pending-or-overdue details into expired ("VENCIDO") and pending
 * quote lists, shows each through its own PaymentQuoteAdapter, and pushes every selection back to
 * the hosting PaymentQuoteActivity. initData fills the view model's item lists and LiveData,
 * ChangeObserver copies each emitted list into its adapter, and adapter taps go to
 * viewModel.selectPayment. The selected details it emits through allPaymentsSelectedLiveData are
 * written by the initViews observer into the activity's paymentOrder and shared view model.
 * initData assigns into binding, which only createContentView sets.
 */
package com.seldetra.seldetra_belrodex.ui.payment.pay.steps.data_quote

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.databinding.PaymentDataQuoteBinding
import app.assistance.sel.question.booleanToVisibility
import app.assistance.sel.question.formatAmount
import app.assistance.sel.question.trackEvent
import app.ui.payment.quote.PaymentQuoteAdapter
import app.ui.viewobject.PaymentQuoteViewObject
import com.seldetra.entities.Product
import com.seldetra.payment.entities.Order
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.PaymentQuoteActivity
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.PaymentQuoteViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentDataQuoteFragment : BaseFragment() {

    private val viewModel: PaymentDataQuoteViewModel by viewModel()
    private lateinit var binding: PaymentDataQuoteBinding
    private val sharedViewModel: PaymentQuoteViewModel by sharedViewModel()

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun initViews() {
        // The index picks which adapter ChangeObserver refreshes: 0 for expired, 1 for pending.
        viewModel.expiredLiveData.observe(viewLifecycleOwner, ChangeObserver(0, this))
        viewModel.pendingLiveData.observe(viewLifecycleOwner, ChangeObserver(1, this))
        // Each emission carries the full current selection, expired first then pending, so
        // payments and selectedPaymentDetails are replaced rather than appended to. The cast
        // throws ClassCastException if the host activity is not a PaymentQuoteActivity.
        viewModel.allPaymentsSelectedLiveData.observe(viewLifecycleOwner) {

            (activity as PaymentQuoteActivity).apply {
                paymentOrder.payments = it
                // Runs after payments is reassigned and before the Order below reads
                // paymentOrder's total.
                updateAmounts()
                // The flag passed is true exactly when at least one detail is selected.
                paymentQuoteViewModel.setLoading(it.isNotEmpty())
                paymentQuoteViewModel.selectedPaymentDetails.clear()
                paymentQuoteViewModel.selectedPaymentDetails.addAll(it)
                paymentQuoteViewModel.apply {
                    getEasyPayEnabled().value = true
                    // The order gets the formatted total of the details just assigned, a fixed "1"
                    // and the activity's currency code.
                    order = Order(
                        paymentOrder.getTotal().formatAmount(),
                        1.toString(), currency.code
                    )
                }
            }
        }
    }

    override fun onViewDetached() {
    }

    override fun initData() {
        binding.firstItem = expiredAdapter
        binding.secondItem = pendingAdapter
        binding.viewModel = viewModel
        // A null payment leaves both lists empty, so both sections end up hidden.
        viewModel.payments =
            sharedViewModel.payment?.getPendingOrOverdueDetails() ?: emptyList()
        viewModel.payments.forEach { payment ->
            viewModel.run {
                with(PaymentQuoteViewObject(payment)) {
                    // The match ignores case, so "vencido" also counts as expired; every other
                    // state goes to pending, and each list keeps the details' original order.
                    if (payment.state.equals("VENCIDO", true)) {
                        // Only the first expired quote starts enabled
                        _enableQuote = expiredItems.isEmpty()
                        expiredItems.add(this)
                    } else {
                        pendingItems.add(this)
                    }
                }
            }
        }

        // With no expired quotes the first pending quote is the one enabled; for example states
        // [pending, pending] enable only the first.
        if (viewModel.expiredItems.isEmpty()) {
            if (viewModel.pendingItems.isNotEmpty()) {
                viewModel.pendingItems[0]._enableQuote = true
            }
        }

        viewModel.run {
            expiredLiveData.value = expiredItems
            pendingLiveData.value = pendingItems
            // The counts hold the visibility of each list, not the number of items.
            expiredCount.set(expiredItems.isNotEmpty().booleanToVisibility())
            pendingCount.set((pendingItems.isNotEmpty()).booleanToVisibility())
        }

        // paymentDetails gets the same pending-or-overdue list, read again from payment.
        sharedViewModel.paymentDetails =
            sharedViewModel.payment?.getPendingOrOverdueDetails() ?: emptyList()
    }

    /**
     * Lazy, so the binding in initData and ChangeObserver both reach the same adapter instance;
     * each adapter sends taps to selectPayment.
     */
    private val expiredAdapter by lazy {
        PaymentQuoteAdapter("Venció:", paymentQuoteListener = { viewModel.selectPayment(it) })
    }

    private val pendingAdapter by lazy {
        PaymentQuoteAdapter("Vence:", paymentQuoteListener = { viewModel.selectPayment(it) })
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = PaymentDataQuoteBinding
            .inflate(inflater, container, false)
            .apply { lifecycleOwner = viewLifecycleOwner }
        return binding.root
    }

    /**
     * The product name replaces the "&&" marker; a name "Auto" gives the event
     * "Seguros:Auto:Pagos:Pagar cuotas".
     */
    fun trackProductPayment(product: Product) {
        trackEvent(
            "Seguros:&&:Pagos".replace("&&", product.name) + ":Pagar cuotas",
            "Seguros", "Detalle"
        )
    }

    private class ChangeObserver(
        private val index: Int,
        private val fragment: PaymentDataQuoteFragment
    ) : Observer<List<PaymentQuoteViewObject>> {

        /**
         * Any index other than 0 or 1 is ignored; notifyDataSetChanged redraws every row because
         * the whole list is swapped.
         */
        override fun onChanged(list: List<PaymentQuoteViewObject>) {
            when (index) {
                0 -> {
                    fragment.expiredAdapter.quotes = list
                    fragment.expiredAdapter.notifyDataSetChanged()
                }
                1 -> {
                    fragment.pendingAdapter.quotes = list
                    fragment.pendingAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
