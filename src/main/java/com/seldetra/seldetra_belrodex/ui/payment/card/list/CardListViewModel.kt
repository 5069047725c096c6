/*
 * Holds a client's payment methods for a list screen and decides whether one can be deleted.
 * fetchPayment replaces the shared paymentMethods list and publishes it through the LiveData
 * returned by getPaymentMethodList. onSelectPaymentMethodToDelete then indexes that same list. So
 * it must come after a fetch and use a position from the shown list.
 */
package com.seldetra.seldetra_belrodex.ui.payment.card.list

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.ui.util.ConsumableEvent
import com.seldetra.entities.payment.PaymentMethod
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.PaymentUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class CardListViewModel : BaseViewModel(), KoinComponent {

    private val paymentUseCase: PaymentUseCase by inject()
    var selectedPaymentMethod: PaymentMethod? = null //TODO: Revisar
    val isListVisible = ObservableBoolean(true)
    val isDeleting = ObservableBoolean(false)
    val isEmptyVisible = ObservableBoolean(false)
    val onDeleteMethodSelected: MutableLiveData<ConsumableEvent<PaymentMethod>> by lazy { MutableLiveData<ConsumableEvent<PaymentMethod>>() }
    val onValidateSuccess: MutableLiveData<ConsumableEvent<PaymentMethod>> by lazy { MutableLiveData<ConsumableEvent<PaymentMethod>>() }
    val onFailureValidateDelete: MutableLiveData<ConsumableEvent<Unit>> by lazy { MutableLiveData<ConsumableEvent<Unit>>() }
    private val paymentMethodListLiveData: MutableLiveData<List<PaymentMethod>> by lazy { MutableLiveData() }
    val paymentMethods: MutableList<PaymentMethod> = mutableListOf()
    fun getPaymentMethodList(): MutableLiveData<List<PaymentMethod>> {
        return paymentMethodListLiveData
    }

    /**
     * Get PaymentsMethod to Api
     * @param clientId
     * @param pageLimit
     * @param useCache
     */
    suspend fun fetchPayment(clientId: String, pageLimit: Int?, useCache: Boolean?) {
        val fetchedMethods = paymentUseCase.fetchPayment(clientId, pageLimit, useCache)
        // Cleared before adding so each fetch replaces the held list instead of appending to it.
        this@CardListViewModel.paymentMethods.clear()
        paymentMethods.addAll(fetchedMethods)
        // Publishes the same mutable list instance, so observers hold a list that the next fetch
        // clears and refills. Setting value needs the main thread.
        getPaymentMethodList().value = this@CardListViewModel.paymentMethods
    }
    fun onSelectPaymentMethodToDelete(position: Int) {
        // Throws IndexOutOfBoundsException if position lies outside the fetched list, for example
        // any position while the list is empty.
        val paymentMethod = paymentMethods[position]
        // A method can be deleted only if it has no linked policies. Otherwise a Unit failure
        // event is posted instead.
        if (paymentMethod.policyList.isEmpty()) {
            onDeleteMethodSelected.value = ConsumableEvent(paymentMethod)
        } else {
            onFailureValidateDelete.value = ConsumableEvent(Unit)
        }

    }
}
