/*
 * Loads a product's consumed-trip history through KmPaymentUseCase. The first page is returned as
 * LiveData, and later pages are pushed through tripsLiveData for the activity to append.
 * Pagination also collects every page in trips and paginatedTrips. ApiException goes to the
 * inherited exceptions stream and NetworkException to errorExceptionLiveData, while any other
 * exception is rethrown into executeLiveData.
 */
package com.seldetra.seldetra_belrodex.ui.consumehistory.list

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.TripList
import com.seldetra.entities.Product
import com.seldetra.entities.Trip
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.repository.network.exceptions.NetworkException
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.KmPaymentUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class ConsumedHistoryViewModel : BaseViewModel(), KoinComponent {

    private val kmPaymentUseCase: KmPaymentUseCase by inject()

    /**
     * Starts visible, with content hidden, until the activity's loading observer updates both.
     */
    val loadingVisibility by lazy { ObservableInt(View.VISIBLE) }

    val contentVisibility by lazy { ObservableInt(View.GONE) }

    val tripsLiveData = MutableLiveData<TripList>()
    val trips = ObservableArrayList<Trip>()
    val paginatedTrips = ObservableArrayList<Trip>()
    val errorExceptionLiveData by lazy { MutableLiveData<Throwable>() }

    fun fetchKmConsumed(product: Product): LiveData<TripList> = executeLiveData {
        kmPaymentUseCase.fetchKmConsumedHistory(product)
    }

    /**
     * Its own LiveData carries no page; results reach observers only through tripsLiveData, posted
     * after both lists have grown.
     */
    fun fetchKmConsumedPagination(paginationKey: String, product: Product) = executeLiveData {
        try {
            kmPaymentUseCase.fetchKmConsumedHistoryPagination(paginationKey, product).let {
                trips.addAll(it.trips)
                paginatedTrips.addAll(it.trips)
                tripsLiveData.postValue(it)
            }
        } catch (e: Exception) {
            // API errors go to the shared exception stream, connectivity errors to their own
            when (e) {
                is ApiException -> exceptions.postValue(e)
                is NetworkException -> errorExceptionLiveData.postValue(e)
                else -> throw e
            }
        }
    }
}
