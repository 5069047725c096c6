/*
 * OkHttp interceptor that copies each outgoing request, appends device headers and, if a token is
 * stored, an Authorization header, then forwards the copy down the chain. The token is read from
 * the encrypted store on every call, so a newly saved or cleared token applies to the next
 * request.
 */
package u.a.c.a.auth

import android.os.Build
import app.security.EncryptedStore
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the device headers to every request and the stored token, when present, as "Authorization".
 */
class AuthHeaderInterceptor(
    private val preferencesManager: EncryptedStore,
    private val deviceOs: String
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // deviceModel joins the manufacturer and the model with a single space.
        val requestBuilder = chain.request().newBuilder()
            .addHeader("deviceOS", deviceOs)
            .addHeader("deviceModel", Build.MANUFACTURER  + " " + Build.MODEL)

        // An empty stored string counts as no token, and the request then goes out without
        // Authorization.
        if (preferencesManager.getString("PREFERENCES_TOKEN").isNotEmpty()) {
            val token = preferencesManager.getString("PREFERENCES_TOKEN")
            // The stored value is sent unchanged; this code adds no scheme prefix.
            requestBuilder.addHeader("Authorization", token)
        }

        return chain.proceed(requestBuilder.build())
    }
}
