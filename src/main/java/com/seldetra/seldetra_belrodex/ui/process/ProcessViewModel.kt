/*
 * Loads a process search and its refund data for a screen, and exposes the stored reminders as
 * LiveData. loadConfigProcess either flags an empty state or publishes the result as an event,
 * then fetches instructions and refund products together and keeps the products in refundProducts.
 * getReminders runs the instruction load and then follows the reminders held by the helper
 * service. Loading and empty-state flags are data-binding observables, while results travel
 * through LiveData. Failures go to the errors and exceptions holders from BaseViewModel.
 */
package com.seldetra.seldetra_belrodex.ui.process

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.ui.util.ConsumableEvent
import app.model.Process as ProcessLists
import app.model.ReminderList
import com.seldetra.entities.ProductRefund
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.ProcessUseCase
import com.seldetra.usecases.usecase.RefundUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.KoinContextHandler
import org.koin.core.inject

class ProcessViewModel : BaseViewModel(), KoinComponent {

    /**
     * The inject delegates on the next two fields resolve through this global Koin context when
     * they are first read.
     */
    override fun getKoin(): Koin = KoinContextHandler.get()

    private val processUseCase: ProcessUseCase by inject()
    private val refundUseCase: RefundUseCase by inject()

    val mEventOnLoadedProcess: MutableLiveData<ConsumableEvent<ProcessLists>> by lazy {
        MutableLiveData<ConsumableEvent<ProcessLists>>()
    }

    @JvmField
    val isProcessLoaded: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * This list is not observable, so readers only see new products if they read it after a load
     * has finished.
     */
    val refundProducts: ArrayList<ProductRefund> = arrayListOf()

    @JvmField
    val isLoading: ObservableBoolean = ObservableBoolean(false)

    @JvmField
    val showEmptyState: ObservableBoolean = ObservableBoolean(false)

    /**
     * Each read builds a new LiveData, and null values from the store are dropped, so observers
     * see nothing until reminders exist.
     */
    val processData: LiveData<ReminderList>
        get() = processUseCase.helperService.observeBankAccount().filterNotNull().asLiveData()

    /**
     * Loads the refund instructions into the bank store, then follows the reminders saved there.
     * A failed load is reported through errors and leaves the stored reminders.
     */
    fun getReminders(): LiveData<ReminderList> = liveData {
        try {
            refundUseCase.loadInstructions()
        } catch (ex: Exception) {
            errors.value = ex
        }
        emitSource(processData)
    }

    fun loadConfigProcess() {
        viewModelScope.launch {
            coroutineScope {
                try {
                    isLoading.set(true)
                    val configRemoteResponse =
                        processUseCase.search()
                    // With no requests, no event is sent and refundProducts keeps its earlier
                    // contents.
                    if (configRemoteResponse.requestList.isEmpty()){
                        showEmptyState.set(true)
                    }else{
                        mEventOnLoadedProcess.value = ConsumableEvent(configRemoteResponse)

                        // Instructions and refund products are loaded in parallel
                        val productsRefundResult = coroutineScope {
                            val callInstructions = async { refundUseCase.loadInstructions() }
                            val callRefundProducts = async {
                                refundUseCase.loadProductsRefund()
                            }

                            callInstructions.await()
                            // If either call throws, the enclosing coroutineScope cancels the
                            // other and the exception reaches the catch below. The scope returns
                            // the refund products, its last expression.
                            callRefundProducts.await()
                        }
                        // The list is cleared only after both calls succeed, so a failure leaves
                        // the previous products in place.
                        refundProducts.clear()
                        refundProducts.addAll(productsRefundResult)
                    }
                    isLoading.set(false)
                }catch (ex: Exception){
                    isLoading.set(false)
                    // A failure also shows the empty state and reports the same exception through
                    // both errors and exceptions.
                    showEmptyState.set(true)
                    errors.value = ex
                    exceptions.value = ex
                }
            }
        }
    }
}
