/*
 * Adds an Authorization header holding the Koin property accessToken to each OkHttp request.
 */
package app.network.auth

import androidx.annotation.Keep
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.Koin

@Keep
class AccessTokenInterceptor(private val koin: Koin) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // The token is read on every call, so a changed property applies to the next request.
        val request = original.newBuilder()
            .addHeader("Authorization", koin.getProperty("accessToken", ""))
            .build()
        return chain.proceed(request)
    }
}
