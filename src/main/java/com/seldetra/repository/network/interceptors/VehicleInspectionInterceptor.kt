package com.seldetra.repository.network.interceptors

import com.seldetra.usecases.usecase.AuthUseCase
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Last interceptor of the API client. The session token of the inspection calls is set by
 * AuthHeaderInterceptor already, so requests pass on unchanged.
 */
class VehicleInspectionInterceptor(private val authUseCase: AuthUseCase) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
