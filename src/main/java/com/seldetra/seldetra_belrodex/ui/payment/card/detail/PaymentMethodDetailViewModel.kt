/*
 * Deletes a payment method by ID through the injected use case. Once that suspend call returns, it
 * posts a one-time true event so the screen can react.
 */
package com.seldetra.seldetra_belrodex.ui.payment.card.detail

import androidx.lifecycle.MutableLiveData
import app.ui.util.ConsumableEvent
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.PaymentUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class PaymentMethodDetailViewModel : BaseViewModel(), KoinComponent {

    private val paymentUseCase: PaymentUseCase by inject()

    val onResultDeleteCard: MutableLiveData<ConsumableEvent<Boolean>> by lazy { MutableLiveData<ConsumableEvent<Boolean>>() }

    /**
     * Elimina un metodo de pago por el ID recibido
     * @param paymentMethodId: [Int]
     * */
    suspend fun deleteCard(paymentMethodId: Int) {
        paymentUseCase.deletePaymentMethod(paymentMethodId)
        // Setting value must run on the main thread. If deletePaymentMethod throws, this line is
        // skipped and no event is posted.
        onResultDeleteCard.value = ConsumableEvent(true)
    }
}
