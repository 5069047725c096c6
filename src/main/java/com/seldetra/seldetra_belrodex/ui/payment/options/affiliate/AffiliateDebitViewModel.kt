/*
 * Runs the automatic-debit affiliation for its activity and tracks whether the action button is
 * enabled. A tap disables the button and calls the injected payment use case. On success it posts
 * two events, one observed by the activity and one on the shared ResultManager. On failure it
 * enables the button again.
 */
package com.seldetra.seldetra_belrodex.ui.payment.options.affiliate

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.seldetra.entities.payment.PaymentAffiliateDebit
import com.seldetra.entities.payment.PaymentMethod
import app.ui.util.ConsumableEvent
import com.seldetra.seldetra_belrodex.manager.ResultManager
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.PaymentUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class AffiliateDebitViewModel : BaseViewModel(), KoinComponent {
    private val paymentUseCase: PaymentUseCase by inject()

    val mEventClickedAffiliateDebit by lazy { MutableLiveData<ConsumableEvent<Unit>>() }

    val mPaymentMethod by lazy { MutableLiveData<PaymentMethod>() }
    /**
     * postValue delivers the value later on the main thread, so an observer does not see it at
     * once.
     */
    fun setPaymentMethod(paymentMethod: PaymentMethod) = mPaymentMethod.postValue(paymentMethod)

    /**
     * The button starts enabled and is set false once a tap begins. It is set true again if the
     * affiliation call throws.
     */
    val isEnabledButton by lazy { ObservableBoolean(true) }

    fun onClickAffiliateDebit(paymentAffiliateDebit: PaymentAffiliateDebit) {
        executeSuspend {
            // The button is disabled before the call to block repeated taps while the request is
            // running.
            isEnabledButton.set(false)
            try {
                paymentUseCase.affiliateDebit(paymentAffiliateDebit)
            } catch (e: Throwable) {
                isEnabledButton.set(true)
                // The error is rethrown after the button is enabled again, and the success events
                // below are skipped.
                throw e
            }
            mEventClickedAffiliateDebit.postValue(ConsumableEvent(Unit))
            // This second event goes to the shared ResultManager, so code outside this screen can
            // react to the affiliation.
            ResultManager.eventSuccessAffiliateDebit.postValue(ConsumableEvent(Unit))
        }
    }
}
