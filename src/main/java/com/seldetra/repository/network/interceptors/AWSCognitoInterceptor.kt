package com.seldetra.repository.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sits in the API client after AuthHeaderInterceptor. The calls made before login carry their
 * signed AWS headers from AwsSigV4Client already, so this adds nothing and passes each request on.
 */
class AWSCognitoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
