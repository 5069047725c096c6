/*
 * Supplies the map screen's last-location LiveData and two visibility flags, which start with
 * loading shown and the empty state hidden and are created on first access. getLastLocation passes
 * the product's proposal id, priority, API key and IMEI to the injected use case.
 */
package com.seldetra.seldetra_belrodex.ui.location

import android.view.View
import androidx.databinding.ObservableInt
import com.seldetra.entities.Product
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.KmPaymentUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class LastLocationMapViewModel : BaseViewModel(), KoinComponent {
    val kmPaymentUseCase: KmPaymentUseCase by inject()
    val emptyStateVisibility: ObservableInt by lazy { ObservableInt(View.GONE) }
    val loadingVisibility: ObservableInt by lazy { ObservableInt(View.VISIBLE) }

    fun getLastLocation(product: Product) = executeLiveData {
        kmPaymentUseCase.fetchLastLocation(product.proposalId, product.priority, product.apiKey, product.imei)
    }

}
