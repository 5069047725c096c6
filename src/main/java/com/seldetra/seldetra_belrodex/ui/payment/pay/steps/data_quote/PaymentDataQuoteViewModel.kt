/*
 * Holds the expired and pending quote lists and keeps selection in sequence: a quote is enabled
 * only once the one before it is selected, and pending quotes open only after every expired quote
 * is selected. selectPayment updates the enabled and selected flags of the list the tapped quote
 * belongs to, then emits every selected detail through allPaymentsSelectedLiveData. The fragment
 * fills payments, both item lists and their LiveData before any selection arrives.
 */
package com.seldetra.seldetra_belrodex.ui.payment.pay.steps.data_quote

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.ui.viewobject.PaymentQuoteViewObject
import com.seldetra.entities.PaymentDetail
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import org.koin.core.KoinComponent

class PaymentDataQuoteViewModel : BaseViewModel(), KoinComponent {

    var payments: List<PaymentDetail> = arrayListOf()

    val expiredItems = arrayListOf<PaymentQuoteViewObject>()

    val pendingItems = arrayListOf<PaymentQuoteViewObject>()

    val expiredLiveData by lazy { MutableLiveData<List<PaymentQuoteViewObject>>() }

    val pendingLiveData by lazy { MutableLiveData<List<PaymentQuoteViewObject>>() }

    val expiredCount by lazy { ObservableInt(0) }

    val pendingCount by lazy { ObservableInt(0) }

    val allPaymentsSelectedLiveData by lazy { MutableLiveData<List<PaymentDetail>>() }

    // The quote after the given position becomes enabled only if the given one is selected
    private fun List<PaymentQuoteViewObject>.enableNextQuote(
        selectedQuotePayment: PaymentQuoteViewObject,
        actualSelectedIndex: Int
    ) {
        // Example with four quotes: selecting index 1 enables index 2 and clears its selection;
        // deselecting index 1 disables and deselects indices 2 and 3.
        with(selectedQuotePayment) {
            // The last quote has no successor, so nothing changes for it.
            if (actualSelectedIndex + 1 < size) {
                this@enableNextQuote[actualSelectedIndex + 1].run {
                    // Deselecting disables and deselects the next quote and every one after it.
                    enableQuote = selectedQuotePayment.selectedQuote
                    selectedQuote = false
                }
                if (!selectedQuotePayment.selectedQuote) {
                    for (i in actualSelectedIndex + 2 until size) {
                        this@enableNextQuote[i].enableQuote = false
                        this@enableNextQuote[i].selectedQuote = false
                    }
                }
            }
        }
    }

    fun selectPayment(paymentViewObject: PaymentQuoteViewObject) {
        with(paymentViewObject) {
            // Uses the same case-insensitive "VENCIDO" test as the fragment, so the quote is
            // looked up in the list it was placed in.
            if (payment.state.equals("VENCIDO", true)) {

                expiredItems.enableNextQuote(this, expiredItems.indexOf(this))

                // Pending quotes are available only once every expired quote is selected
                if (expiredItems.isEmpty() || expiredItems.all { it.selectedQuote }) {
                    if (pendingItems.isNotEmpty()) {
                        pendingItems[0].enableQuote = true
                    }
                } else {
                    // Deselecting any expired quote locks and clears every pending quote.
                    pendingItems.forEach {
                        it.enableQuote = false
                        it.selectedQuote = false
                    }
                }
            } else {
                pendingItems.enableNextQuote(this, pendingItems.indexOf(this))
            }
        }

        // Rebuilt on each call, expired before pending and each in list order, so the LiveData
        // always holds the whole current selection.
        val selectedQuotes = arrayListOf<PaymentDetail>()

        expiredItems.forEach { payment ->
            if (payment.selectedQuote) selectedQuotes.add(payment.payment)
        }

        pendingItems.forEach { payment ->
            if (payment.selectedQuote) selectedQuotes.add(payment.payment)
        }

        allPaymentsSelectedLiveData.value = selectedQuotes
    }
}
