/*
 * Wraps TripRemote queries as suspend functions; each passes its arguments straight through and
 * returns the remote call's result unmapped, with no error handling.
 */
package com.seldetra.usecases.usecase

import app.network.TripRemote
import com.seldetra.entities.Product
import com.seldetra.entities.Trip
import org.koin.core.inject

class KmPaymentUseCase : BaseUseCase () {
    /**
     * Koin resolves this lazily, on the first method call.
     */
    private val kmService: TripRemote by inject()

    suspend fun fetchKmConsumedHistory(product: Product) = kmService.getProductInfo(product)

    suspend fun fetchKmConsumedHistoryPagination(tripId: String, product: Product) = kmService.fetchProductInfo(tripId, product)

    /**
     * Arguments keep their order, and the dates pass on as plain unparsed strings.
     */
    suspend fun fetchLastLocation(tripId: String, page: Int, startDate: String, endDate : String) = kmService.getLastLocation(tripId, page,  startDate, endDate)

    suspend fun fetchConsumedDetail(trip: Trip, page: Int, tripId: String) = kmService.getTripDetail(trip, page, tripId)

    suspend fun fetchConsumedKm(product: Product) = kmService.getProductDetail(product)

}
