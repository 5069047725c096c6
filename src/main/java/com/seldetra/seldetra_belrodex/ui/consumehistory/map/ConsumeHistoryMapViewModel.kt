/*
 * Loads the trip detail and holds the two visibility fields that the map screen flips between its
 * loading view and its content.
 */
package com.seldetra.seldetra_belrodex.ui.consumehistory.map

import android.view.View
import androidx.databinding.ObservableInt
import com.seldetra.entities.Product
import com.seldetra.entities.Trip
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.KmPaymentUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * The detail of one trip of a pay-per-km policy. Loading shows until the detail arrives.
 */
class ConsumeHistoryMapViewModel : BaseViewModel(), KoinComponent {
    private val kmPaymentUseCase: KmPaymentUseCase by inject()

    /**
     * Wrapped in lazy, so callers reach the ObservableInt through value; the content starts hidden
     * and the loading view visible.
     */
    val contentVisibility = lazy { ObservableInt(View.GONE) }
    val loadingVisibility = lazy { ObservableInt(View.VISIBLE) }

    fun getTripDetail(trip: Trip, product: Product) = executeLiveData {
        // Looks up the detail with the policy's priority and imei as well as the trip.
        kmPaymentUseCase.fetchConsumedDetail(trip, product.priority, product.imei)
    }
}
