/*
 * Builds the payment OkHttp client for Koin, choosing the API interceptor by caseIndex. Both cases
 * resolve the same logging interceptor qualified "interceptorPayment" and the Context from the
 * scope, and differ only in the qualifier of the API interceptor. The companion holds one shared
 * definition per case for use in module declarations. The definition parameters are ignored, and
 * any other index throws NullPointerException.
 */
package unnamed

import android.content.Context
import com.seldetra.payment.repository.network.di.createOkHttpClient
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin definitions of the payment HTTP client, using the payment (case 0)
 * or the easy payment (case 1) API interceptor.
 */
class RetrofitInterceptorModule(val caseIndex: Int) : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        if (caseIndex == 0) {
            val okHttpLoggingInterceptor = scope.get<HttpLoggingInterceptor>(named("interceptorPayment"))
            // Each scope.get fails at resolution time if no definition with that type and
            // qualifier is registered.
            return createOkHttpClient(okHttpLoggingInterceptor, scope.get<Interceptor>(named("apiInterceptorPayment")), scope.get<Context>())
        }
        if (caseIndex == 1) {
            val okHttpLoggingInterceptor = scope.get<HttpLoggingInterceptor>(named("interceptorPayment"))
            // Only the interceptor qualifier differs from case 0, so both clients share one
            // logging interceptor definition.
            return createOkHttpClient(okHttpLoggingInterceptor, scope.get<Interceptor>(named("apiInterceptorEasyPayment")), scope.get<Context>())
        }
        throw NullPointerException()
    }

    companion object {
        /**
         * Exposed as a static field so the same instance is reused wherever this definition is
         * registered.
         */
        @JvmField
        val PAYMENT_INTERCEPTOR_DEFINITION: Function2<Scope, DefinitionParameters, Any> = RetrofitInterceptorModule(0)

        @JvmField
        val EASY_PAYMENT_INTERCEPTOR_DEFINITION: Function2<Scope, DefinitionParameters, Any> = RetrofitInterceptorModule(1)
    }
}
