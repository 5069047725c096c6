/*
 * Reads refund-tracking data through RefundApi and maps the HTTP responses to domain entities. It
 * returns a paged flow of refund tracing items, the refund filter options and a single refund, and
 * it can delete a refund. The calls run inside BaseNetwork's performRequest or
 * performBlockingRequest wrappers. A 401 status becomes UnAuthorizedException. Other failures
 * become GenericException or GeneralSecurityException, depending on the method and on whether the
 * status or the body was missing.
 */
package com.seldetra.repository.network.implement

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.Pager
import app.model.RefundTracing
import app.network.RefundSearchRemote
import app.network.api.RefundApi
import app.refund.ProductRefundRecord
import app.request.ExternalCodeRequest
import app.request.RefundEditRequest
import app.request.RefundIdentify
import app.response.BaseResponse
import app.response.FilterRefundResponse
import app.response.RefundStepResponse
import com.seldetra.entities.FilterRefund
import com.seldetra.entities.Refund
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.repository.network.pagingsource.RefundTracingPagingSource
import com.seldetra.usecases.util.UnAuthorizedException
import kotlinx.coroutines.flow.Flow
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.security.GeneralSecurityException

class RefundTrackingNetwork : BaseNetwork(), RefundSearchRemote, KoinComponent {

    /**
     * Koin resolves this lazily on first access, so a RefundApi definition must be registered
     * before any method here runs.
     */
    private val refundApi: RefundApi by inject()

    override fun observeRefunds(externalCode: String, pageSize: Int, filters: ProductRefundRecord):
        Flow<PagingData<RefundTracing>> {
            return performBlockingRequest {
                // Paging creates a new RefundTracingPagingSource through this factory each time
                // one is needed, for example after an invalidation. The caller's pageSize and
                // filters go to the source, while PagingConfig pages by 10 with placeholders off.
                Pager(
                    config = PagingConfig(
                        pageSize = 10,
                        enablePlaceholders = false
                    ),
                    pagingSourceFactory = { RefundTracingPagingSource(refundApi, externalCode, pageSize, filters) }
                ).flow
            }
    }

    override suspend fun fetchRefundFilter(externalCode: String): FilterRefund {
        return performRequest {
            val response = refundApi.getFilters(ExternalCodeRequest(externalCode))
            // This stays null unless the status is 2xx, a body is present and the message check
            // passes, so every other path ends in the throw below.
            var refundFilter: FilterRefund? = null

            if (response.isSuccessful) {
                val responseBody: BaseResponse<FilterRefundResponse>? =
                    response.body() as BaseResponse<FilterRefundResponse>?
                responseBody?.let {
                    // A null message skips the check. A failing check throws before the payload is
                    // read.
                    it.message?.checkOrThrow()
                    refundFilter =
                        (it.payload as FilterRefundResponse).toFilterRefund()
                }
            }
            // A 401 becomes UnAuthorizedException. Any other missing result, including a 2xx
            // response with no body, becomes GeneralSecurityException.
            refundFilter ?: let { throw if (response.code() == 401) UnAuthorizedException() else GeneralSecurityException() }
        }
    }

    override suspend fun fetchRefund(idRefund: String, externalCode: String): Refund {
        return performRequest {
            val response = refundApi.getRefund(RefundEditRequest(idRefund, externalCode))
            var refund: Refund? = null
            // A non-2xx status fails here at once. Unlike fetchRefundFilter, the body's message is
            // never checked.
            if (!response.isSuccessful) {
                throw if (response.code() == 401) UnAuthorizedException() else GenericException()
            }

            val responseBody: BaseResponse<RefundStepResponse>? =
                response.body() as BaseResponse<RefundStepResponse>?
            responseBody?.let {
                refund = (it.payload as RefundStepResponse).toRefund()
            }
            // This point is only reached after a 2xx status, so a response with no body throws
            // GeneralSecurityException.
            refund ?: run {
                throw if (response.code() == 401) UnAuthorizedException() else GeneralSecurityException()
            }
        }
    }

    override suspend fun deleteRefund(externalCode: String) {
        return performRequest {
            val response = refundApi.deleteRefund(RefundIdentify(externalCode))
            var success = false
            if (!response.isSuccessful) {
                throw if (response.code() == 401) UnAuthorizedException() else GenericException()
            }
            // The message check can throw. A 2xx response with no body completes without throwing.
            response.body()?.let { it.message?.checkOrThrow(); success = true }
            success

        }
    }
}
