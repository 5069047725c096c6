/*
 * Loads the payment methods for one insurance for the auto-renewal payment screen and exposes them
 * through LiveData. getPaymentMethodList runs the use case off the main thread. It then posts a
 * success state to state, or on failure posts the exception to the inherited error streams.
 */
package com.seldetra.seldetra_belrodex.ui.soat_insurance.soat_autorenewal.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.util.SingleLiveEvent
import com.seldetra.entities.payment.PaymentMethod
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.PaymentUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

class PaymentAutoRenewalViewModel : BaseViewModel(), KoinComponent {

    private val paymentUseCase: PaymentUseCase by inject()

    val state = MutableLiveData<PaymentState2>()

    val loadingEvent = SingleLiveEvent<Boolean>()

    sealed class PaymentState2 {
        object Idle : PaymentState2()
        data class PaymentMethodSuccess(val paymentMethods : List<PaymentMethod> ) : PaymentState2()
    }

    /**
     * The coroutine belongs to viewModelScope, so the caller gets no return value and learns the
     * outcome only through state or the error LiveData.
     */
    fun getPaymentMethodList(insuranceId: String) {
        viewModelScope.launch {
            try {
                val paymentMethods = withContext(Dispatchers.IO) {
                    paymentUseCase.fetchPayment(insuranceId, null, null)
                }
                state.postValue(PaymentState2.PaymentMethodSuccess(paymentMethods = paymentMethods))
            } catch (exception: Exception) {
                errors.postValue(exception)
                exceptions.postValue(exception)
            }
        }
    }
}
