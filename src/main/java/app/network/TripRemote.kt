/*
 * Declares suspending trip and plan lookups for a Product: a trip list, optionally for a licence
 * plate, plan details, the last tracked location of a case, and the detail of one Trip.
 */
package app.network

import app.model.ConsumeHistoryDetail
import app.model.PlanDetails
import app.model.TripList
import com.seldetra.entities.LastLocation
import com.seldetra.entities.Product
import com.seldetra.entities.Trip

interface TripRemote {
    suspend fun getLastLocation(
        trackingCase: String,
        statusCase: Int,
        origin: String,
        destination: String
    ): LastLocation
    suspend fun getProductInfo(product: Product): TripList
    suspend fun fetchProductInfo(licensePlate: String, product: Product): TripList
    suspend fun getProductDetail(product: Product): PlanDetails

    /**
     * Here tripList is an Int, not a TripList, so the caller passes a number alongside the Trip
     * and code.
     */
    suspend fun getTripDetail(
        trip: Trip,
        tripList: Int,
        code: String
    ): ConsumeHistoryDetail

}
