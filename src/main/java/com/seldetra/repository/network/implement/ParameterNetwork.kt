/*
 * Loads app configuration from AppApi: version parameters, a popup parameter file, a banner image
 * by type and a popup list. Calls run inside performRequest. The version and banner lookups throw
 * on failure, while the popup calls fall back to empty values instead of failing.
 */
package com.seldetra.repository.network.implement

import com.seldetra.entities.ParameterApp
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import app.model.BannerViewStart
import app.model.Popup
import app.network.ParameterRemote
import app.network.api.AppApi
import app.request.ApplicationRequest
import com.seldetra.seldetra_belrodex.BackendSetting
import kotlin.LazyThreadSafetyMode
import org.koin.core.KoinComponent

class ParameterNetwork: BaseNetwork(), ParameterRemote, KoinComponent {

    private val parameterApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<AppApi>() }

    override suspend fun fetchParameterApp(newVersion: Int): ParameterApp {
        return performRequest{
            val response = parameterApi.fetchAppVersion(ApplicationRequest(newVersion))
            var result: ParameterApp? = null
            if (response.isSuccessful) {
                response.body()?.let {
                    // The payload is mapped only when the message reports success; an API
                    // exception carried by the message is thrown after that check.
                    if (it.message?.isSuccess() == true) {
                        result = it.payload?.toParameterApp()
                    }
                    it.message?.getApiExceptionOrNull()?.let { ex -> throw ex }
                }
            }
            // A failed response with no error body skips this branch and still ends in
            // GenericException at the elvis below, so a 401 is only told apart when an error body
            // exists.
            if (!response.isSuccessful && response.errorBody() != null) {
                throw if (response.code() == 401) UnAuthorizedException() else GenericException()
            }
            result ?: throw GenericException()
        }
    }

    override suspend fun fetchParameter(): Popup {
        return performRequest{
            val response = parameterApi.downloadFileByUrl(BackendSetting.url("https://sample-app-dev.example/parameters.json"))
            var result: Popup? = null
            if (response.isSuccessful) {
                response.body()?.let {
                    result = it.toParameter()
                }
            }
            // Any unsuccessful or empty response yields a default Popup rather than an error.
            result ?: Popup()
        }
    }

    override suspend fun getBannerViewStart(type: String): BannerViewStart? {
        return performRequest{
            val response = parameterApi.fetchImageByType(type)
            var result: BannerViewStart? = null
            if (response.isSuccessful) {
                response.body()?.let {
                    it.message?.checkOrThrow()
                    result = it.payload?.toImage()
                }
            }
            // A success with an empty body or no payload returns null; only a failed status
            // throws.
            if (!response.isSuccessful) throw if (response.code() == 401) UnAuthorizedException() else GenericException()
            result
        }
    }

    override suspend fun fetchParameterList(): List<Popup> {
        return performRequest{
            var result: List<Popup>? = null
            val response = parameterApi.listParameters()
            if (response.isSuccessful) {
                response.body()?.let {
                    result = it.payload?.toPopupParameters()
                }
            }
            // HTTP failures and missing payloads both yield an empty list; no message check is
            // done here.
            result ?: listOf()
        }
    }
}
