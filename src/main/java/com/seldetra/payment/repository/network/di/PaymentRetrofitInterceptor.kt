package com.seldetra.payment.repository.network.di

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The api interceptor of the payment client. The gateway carries its session, keys and
 * operation in the request body, so requests pass on unchanged.
 */
class PaymentRetrofitInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
