/*
 * Fetches trip lists, the last location, plan consumption and trip detail through an injected
 * TripApi, and maps each wrapped response into a domain object. Every method runs its body inside
 * performRequest and follows the same path. It builds a request from its arguments and calls the
 * API. It keeps the mapped payload only when the body's message reports success, and throws any
 * API exception that message carries. It then turns an unsuccessful status that has an error body
 * into UnAuthorizedException for 401 or GenericException otherwise. A result still null at the end
 * becomes GenericException, so callers get a value or an exception.
 */
package com.seldetra.repository.network.implement

import app.network.api.TripApi
import app.request.ConsumedDetailRequest
import app.request.ConsumedRequest
import app.request.LastLocationRequest
import app.response.BaseResponse
import app.response.ConsumeHistoryDetailResponse
import app.response.ConsumedHistoryResponse
import app.response.ConsumedResponse
import app.response.LastLocationResponse
import app.network.TripRemote
import app.model.ConsumeHistoryDetail
import app.model.PlanDetails
import app.model.TripList
import com.seldetra.entities.LastLocation
import com.seldetra.entities.Product
import com.seldetra.entities.Trip
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import java.net.HttpURLConnection
import org.koin.core.inject
import retrofit2.Response

internal class KmPaymentNetwork : BaseNetwork(), TripRemote {
    /**
     * Resolved lazily by Koin on first access and shared by every method here.
     */
    private val paymentApi: TripApi by inject()


    override suspend fun getLastLocation(
        proposalId: String,
        priority: Int,
        clientId: String,
        imei: String
    ): LastLocation = performRequest {
        // Set only when the body exists, its message reports success and the payload is non-null;
        // otherwise the closing elvis throws.
        var lastLocation: LastLocation? = null
        val result: Response<BaseResponse<LastLocationResponse>> = paymentApi.fetchLastLocation(
            LastLocationRequest(
                priority, proposalId, clientId, imei
            )
        )
        // A successful status alone is not enough: a 200 whose message is absent or not successful
        // leaves the result null.
        if (result.isSuccessful) {
            result.body()?.let { baseResponse ->
                if (baseResponse.message?.isSuccess() == true) {
                    lastLocation =
                        baseResponse.payload?.toLastLocation()
                }
                // This runs even after a success message. A non-null exception still throws and
                // discards a payload already mapped.
                baseResponse.message?.getApiExceptionOrNull()?.let {
                    throw it
                }
            }
        }
        // These throws need a non-null error body; an unsuccessful response without one falls
        // through to the null check and still ends as GenericException.
        if (!result.isSuccessful) result.errorBody()?.run {
            if (result.code() == HttpURLConnection.HTTP_UNAUTHORIZED) throw UnAuthorizedException()
            throw GenericException()
        }
        // Example: HTTP 200, message not successful and no API exception, so lastLocation stays
        // null and this throws GenericException.
        lastLocation ?: throw GenericException()
    }

    /**
     * Asks listAllTrips with no lastEvaluatedTime, so unlike fetchProductInfo the request carries
     * no time bound.
     */
    override suspend fun getProductInfo(
        product: Product
    ): TripList = performRequest {
        var trips: TripList? = null
        // The request is filled from product.priority, proposalId, apiKey and imei in that
        // positional order, which must match ConsumedRequest's parameter order.
        val result: Response<BaseResponse<ConsumedHistoryResponse>> = paymentApi.listAllTrips(
            ConsumedRequest(
                product.priority, product.proposalId, product.apiKey, product.imei
            )
        )

        if (result.isSuccessful) {
            result.body()?.let { baseResponse ->
                if (baseResponse.message?.isSuccess() == true) {
                    trips = baseResponse.payload?.toDomain()
                }
                baseResponse.message?.getApiExceptionOrNull()?.let { error ->
                    throw error
                }
            }
        }

        if (!result.isSuccessful) result.errorBody()?.run {
            if (result.code() == HttpURLConnection.HTTP_UNAUTHORIZED) throw UnAuthorizedException()
            throw GenericException()
        }

        trips ?: throw GenericException()
    }

    /**
     * Same flow and error rules as getProductInfo, but it calls listTripsSummary and passes
     * lastEvaluatedTime as a named argument.
     */
    override suspend fun fetchProductInfo(
        lastEvaluatedTime: String,
        product: Product
    ): TripList = performRequest {
        var trips: TripList? = null
        val result: Response<BaseResponse<ConsumedHistoryResponse>> = paymentApi.listTripsSummary(
            ConsumedRequest(
                product.priority,
                product.proposalId,
                product.apiKey,
                product.imei,
                lastEvaluatedTime = lastEvaluatedTime
            )
        )

        if (result.isSuccessful) {
            result.body()?.let { baseResponse ->
                if (baseResponse.message?.isSuccess() == true) {
                    trips = baseResponse.payload?.toDomain()
                }
                baseResponse.message?.getApiExceptionOrNull()?.let { error ->
                    throw error
                }
            }
        }

        if (!result.isSuccessful) result.errorBody()?.run {
            if (result.code() == HttpURLConnection.HTTP_UNAUTHORIZED) throw UnAuthorizedException()
            throw GenericException()
        }

        // A null payload with a success message also lands here as GenericException.
        trips ?: throw GenericException()
    }

    /**
     * Maps the ConsumedResponse payload from fetchPolicyConsumption into PlanDetails, with the
     * same request fields as getProductInfo.
     */
    override suspend fun getProductDetail(product: Product): PlanDetails = performRequest {
        var details: PlanDetails? = null
        val result: Response<BaseResponse<ConsumedResponse>> = paymentApi.fetchPolicyConsumption(
            ConsumedRequest(
                product.priority, product.proposalId, product.apiKey, product.imei
            )
        )

        if (result.isSuccessful) {
            result.body()?.let { baseResponse ->
                if (baseResponse.message?.isSuccess() == true) {
                    details = baseResponse.payload?.toDomain()
                }
                baseResponse.message?.getApiExceptionOrNull()?.let { error ->
                    throw error
                }
            }
        }

        if (!result.isSuccessful) result.errorBody()?.run {
            if (result.code() == HttpURLConnection.HTTP_UNAUTHORIZED) throw UnAuthorizedException()
            throw GenericException()
        }

        details ?: throw GenericException()
    }

    /**
     * Builds a ConsumedDetailRequest from the trip's proposalId, tripsId and start and end dates
     * plus the given clientId.
     */
    override suspend fun getTripDetail(
        trip: Trip,
        priority: Int,
        clientId: String
    ): ConsumeHistoryDetail = performRequest {
        var detail: ConsumeHistoryDetail? = null
        val result: Response<BaseResponse<ConsumeHistoryDetailResponse>> =
            paymentApi.fetchConsumedTripDetail(
                ConsumedDetailRequest(
                    providerId = priority,
                    proposalId = trip.proposalId,
                    tripsId = trip.tripsId,
                    clientId = clientId,
                    startDate = trip.startDate,
                    endDate = trip.endDate
                )
            )

        if (result.isSuccessful) {
            result.body()?.let { baseResponse ->
                if (baseResponse.message?.isSuccess() == true) {
                    detail = baseResponse.payload?.toDomain()
                }
                baseResponse.message?.getApiExceptionOrNull()?.let { error ->
                    throw error
                }
            }
        }

        if (!result.isSuccessful) result.errorBody()?.run {
            if (result.code() == HttpURLConnection.HTTP_UNAUTHORIZED) throw UnAuthorizedException()
            throw GenericException()
        }

        detail ?: throw GenericException()
    }
}
