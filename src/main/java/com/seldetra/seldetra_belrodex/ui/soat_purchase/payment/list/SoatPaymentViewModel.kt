/*
 * Fetches a user's payment methods on the IO dispatcher and reports the result through viewState
 * as a PaymentState. A success carries the returned list. A failure carries the caught exception,
 * which also goes to the inherited exceptions stream.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.payment.list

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

class SoatPaymentViewModel : BaseViewModel(), KoinComponent {

    val paymentUseCase: PaymentUseCase by inject()

    sealed class PaymentState {
        object Loading : PaymentState()
        data class PaymentMethodSuccess(val paymentMethods: List<PaymentMethod>) : PaymentState()
        class Failure(val exception: Throwable) : PaymentState()
    }

    /**
     * Observers receive each fetch outcome here; values are delivered via postValue.
     */
    val viewState = MutableLiveData<PaymentState>()

    fun getPaymentMethodList(userCode: String) {
        viewModelScope.launch {
            try {
                // Blocking fetch runs off the main thread; the coroutine resumes on
                // viewModelScope's main dispatcher.
                val paymentMethods = withContext(Dispatchers.IO) {
                    paymentUseCase.fetchPayment(userCode,null, null)
                }

                viewState.postValue(PaymentState.PaymentMethodSuccess(paymentMethods))
            } catch (e: Exception) {
                // Set directly because the catch runs on the main thread, so exceptions updates
                // before the posted Failure.
                exceptions.value = e
                viewState.postValue(PaymentState.Failure(e))
            }
        }
    }

}
