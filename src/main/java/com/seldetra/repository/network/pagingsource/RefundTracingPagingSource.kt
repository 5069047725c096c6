/*
 * Loads refund tracing records page by page for the Paging library, using page numbers that start
 * at 1. Each load sends the external code, page number, page size and filters in one request. It
 * turns business error codes and HTTP failures into exceptions and maps a successful payload into
 * the page's items. Every exception thrown inside load is caught and returned as LoadResult.Error,
 * so failures reach callers through the paging stream rather than being thrown.
 */
package com.seldetra.repository.network.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.api.RefundApi
import app.request.RefundTracingRequest
import app.response.TracingResponse
import app.model.RefundTracing
import app.model.Tracing
import app.refund.ProductRefundRecord
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.exceptions.EmptyDataException
import com.seldetra.usecases.exceptions.FilterException
import com.seldetra.usecases.util.UnAuthorizedException
import java.net.HttpURLConnection

class RefundTracingPagingSource  constructor(
    private val refundService: RefundApi,
    private val externalCode : String,
    private val pageSize: Int,
    private val filters: ProductRefundRecord
) : PagingSource<Int, RefundTracing>() {

    /**
     * Finds the page nearest the anchor item and takes its prevKey plus one, or else its nextKey
     * minus one. For example, prevKey 2 gives 3, and a first page with no prevKey and nextKey 2
     * gives 1. With no anchor it returns null, which load treats as page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, RefundTracing>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RefundTracing> {
        return try {
            var tracingPage: Tracing? = null
            // The request sends 1 when the key is null, matching prevKey and nextKey below, which
            // count from 1.
            val response =
                refundService.listRefunds(
                    refundTracingRequest = RefundTracingRequest.create(
                        externalCode = externalCode,
                        page = params.key ?: 1,
                        sorting = pageSize,
                        filers = filters
                    )
                )

            val body = response.body()

            if (response.isSuccessful) {
                if (body != null) {
                    // Business error codes sent inside a successful response
                    when (body.message?.code) {
                        10302 -> {
                            throw FilterException(body.message!!.title, body.message!!.description)
                        }
                        10301 -> {
                            throw EmptyDataException(
                                body.message!!.title,
                                body.message!!.description
                            )
                        }
                        else -> {
                            // A payload of any other type throws ClassCastException, which the
                            // catch below returns as LoadResult.Error.
                            val res = body.payload as TracingResponse
                            tracingPage = res.toTracingResult()
                        }
                    }
                }
            }

            if (!response.isSuccessful) {
                if (response.errorBody() != null) {
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        throw UnAuthorizedException()
                    } else {
                        throw GenericException()
                    }
                }
            }
            // Null here covers a successful response with no body and a failed one with no error
            // body, so both end as GenericException.
            val pageResult = tracingPage ?: throw  GenericException()

            val pageIndex = params.key ?: 1
            val partner = pageResult.refundsTracingList ?: ArrayList()
            // Page 1 has no previous key, and loading stops only when a page comes back empty; for
            // example, page 3 gets keys 2 and 4.
            LoadResult.Page(
                data = partner,
                prevKey = if (pageIndex == 1) null else pageIndex - 1,
                nextKey = if (partner.isEmpty()) null else pageIndex + 1
            )
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }
}
