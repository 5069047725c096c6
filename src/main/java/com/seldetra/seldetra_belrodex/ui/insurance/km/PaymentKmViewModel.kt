/*
 * Loads a product's pay-per-kilometre plan details through KmPaymentUseCase and exposes them as
 * LiveData, together with visibility fields that the fragment switches as loading changes.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.km

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.model.PlanDetails
import com.seldetra.entities.Product
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.KmPaymentUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class PaymentKmViewModel : BaseViewModel(), KoinComponent {

    private val kmPaymentUseCase: KmPaymentUseCase by inject()

    val loadingVisibility by lazy { ObservableInt(View.VISIBLE) }
    val noDataVisibility by lazy { ObservableInt(View.GONE) }
    val _consumedKmLiveData by lazy { MutableLiveData<PlanDetails>() }

    /**
     * postValue lets the result be set from a background thread; observers receive it on the main
     * thread.
     */
    fun loadPaymentKm(product: Product) = executeSuspend {
        _consumedKmLiveData.postValue(kmPaymentUseCase.fetchConsumedKm(
            product
        ))
    }
}
