package com.seldetra.repository.network.implement

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.network.api.SyteTroApi
import app.response.BaseResponse
import app.sytetro.response.SyteTroResponse
import app.network.PreventiveRemote
import app.sytetro.clinic.SyteTroClinic
import com.seldetra.entities.preventive_check.SyteTro
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.repository.network.pagingsource.SyteTroPagingSource
import com.seldetra.usecases.util.UnAuthorizedException
import kotlinx.coroutines.flow.Flow
import org.koin.core.inject

class SyteTroNetwork : BaseNetwork(), PreventiveRemote {
    private val syteTroApi: SyteTroApi by inject()

    override suspend fun fetchSyteTro(): SyteTro = performRequest {
        val response = syteTroApi.getSyteTroDetail()
        var syteTroReturn: SyteTro? = null
        if (response.isSuccessful) {
            val baseResponse = response.body() as BaseResponse?
            baseResponse?.let {
                val statusCode = baseResponse.message?.checkOrThrow()
                val payload = baseResponse.payload as SyteTroResponse
                syteTroReturn = payload.toDomain()
            }
        }
        // When no domain object was produced, the HTTP code picks the exception: 401 gives
        // UnAuthorizedException, and any other code, including a 200 with an empty body, gives
        // GenericException.
        syteTroReturn ?: throw when (response.code()) {
            401 -> UnAuthorizedException()
            else -> GenericException()
        }
    }

    /**
     * The Pager flow is cold, so no page request is made until a collector subscribes, and each
     * refresh queries the same idClinic.
     */
    override suspend fun observePreventiveResults(idClinic: Int): Flow<PagingData<SyteTroClinic>> = performBlockingRequest {
        // Pages hold 10 items with no placeholders. The factory builds a new
        // SyteTroPagingSource on each refresh because Paging cannot reuse an invalidated
        // source.
        Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = { SyteTroPagingSource(syteTroApi, idClinic) }
        ).flow
    }
}
