/*
 * Loads clinic lists page by page for the Paging library, starting at page 1 and sending only the
 * page number in each request. Handling follows the refund paging source. Codes inside a
 * successful body become FilterException or EmptyDataException, and an unauthorized error body
 * becomes UnAuthorizedException. Every exception is returned as LoadResult.Error.
 */
package com.seldetra.repository.network.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.api.SyteTroApi
import app.clinic.preventive.SyteTroClinicListRequest
import app.sytetro.response.SyteTroClinicListResponse
import app.sytetro.clinic.SyteTroClinic
import app.sytetro.clinic.SyteTroClinicList
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.exceptions.EmptyDataException
import com.seldetra.usecases.exceptions.FilterException
import com.seldetra.usecases.util.UnAuthorizedException
import kotlinx.coroutines.delay
import java.net.HttpURLConnection

class SyteTroPagingSource (
    private val syteTroServices: SyteTroApi,
    pageSize: Int
) : PagingSource<Int, SyteTroClinic>() {

    /**
     * Takes the prevKey plus one of the page nearest the anchor, or else its nextKey minus one.
     * For example, a first page with nextKey 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, SyteTroClinic>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SyteTroClinic> {
        return try {
            val pageIndex = params.key ?: 1
            var syteTroClinicList: SyteTroClinicList? = null
            val response =
                syteTroServices.getSyteTroClinics(
                    SyteTroClinicListRequest(
                        page = pageIndex

                    )
                )
            // Suspends for one second after each response arrives and before it is read, so every
            // page load takes at least that long.
            delay(1000)
            if (response.isSuccessful) {
                response.body()?.let {
                    // Business error codes sent inside a successful response
                    when (it.message?.code) {
                        10302 -> {
                            throw FilterException(it.message!!.title, it.message!!.description)
                        }
                        10301 -> {
                            throw EmptyDataException(it.message!!.title, it.message!!.description)
                        }
                        else -> {
                            // A payload of any other type throws ClassCastException, which ends as
                            // LoadResult.Error.
                            val body = it.payload as SyteTroClinicListResponse
                            syteTroClinicList = body.toDomain()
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
            // A successful response with no body, or a failed one with no error body, leaves this
            // null and ends as GenericException.
            val clinicList = syteTroClinicList ?: throw GenericException()
            val partner = clinicList.syteTroList ?: ArrayList()
            // Page 1 has no previous key, and an empty page ends paging; for example, page 2 gets
            // keys 1 and 3.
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
