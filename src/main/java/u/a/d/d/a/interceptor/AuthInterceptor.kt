/*
 * Adds Authorization, deviceOS and deviceModel headers to a copy of every request passing through,
 * then sends that copy on down the chain.
 */
package u.a.d.d.a.interceptor

class AuthInterceptor : okhttp3.Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        // deviceModel joins manufacturer and model with a space; addHeader appends rather than
        // replacing same-named headers.
        val request = chain.request().newBuilder()
            .addHeader("Authorization", "")
            .addHeader("deviceOS", "ANDROID")
            .addHeader("deviceModel", android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL)
            .build()
        return chain.proceed(request)
    }
}
