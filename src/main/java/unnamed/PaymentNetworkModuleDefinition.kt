/*
 * Koin definition functions that each build a Retrofit instance through createRetrofit, picked by
 * index. Every case looks up its OkHttpClient and the shared "gsonConverterPayment" converter by
 * qualifier from the calling scope; the cases differ only in which client qualifier and base URL
 * they pair. The definition parameters are ignored, and FIRST, SECOND and THIRD are the shared
 * instances for indexes 0 to 2.
 */
package unnamed

import com.seldetra.payment.repository.network.di.createRetrofit
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.converter.gson.GsonConverterFactory

class PaymentNetworkModuleDefinition(private val index: Int) : (Scope, DefinitionParameters) -> Any? {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any? = when (index) {
        0 -> {
            // The null third argument means no parameters are passed to the lookup; it fails if
            // nothing is registered under this qualifier.
            val httpClient: OkHttpClient =
                scope.get(
                    OkHttpClient::class,
                    named("okHttpClientPayment"),
                    null
                )

            val gsonConverterFactory: GsonConverterFactory =
                scope.get(
                    GsonConverterFactory::class,
                    named("gsonConverterPayment"),
                    null
                )
            createRetrofit(
                baseUrl = "https://payments-one.example/prod/",
                okHttpClient = httpClient,
                gsonConverterFactory = gsonConverterFactory
            )
        }
        1 -> {
            // Index 1 uses the "okHttpClientEasyPayment" client with the second base URL.
            val httpClient: OkHttpClient =
                scope.get(
                    OkHttpClient::class,
                    named("okHttpClientEasyPayment"),
                    null
                )
            val gsonConverterFactory: GsonConverterFactory =
                scope.get(
                    GsonConverterFactory::class,
                    named("gsonConverterPayment"),
                    null
                )
            createRetrofit(
                baseUrl = "https://payments-two.example/prod/",
                okHttpClient = httpClient,
                gsonConverterFactory = gsonConverterFactory
            )
        }
        2 -> {
            // Index 2 pairs the "okHttpClientPayment" client of index 0 with the base URL of index
            // 1.
            val httpClient: OkHttpClient =
                scope.get(
                    OkHttpClient::class,
                    named("okHttpClientPayment"),
                    null
                )
            val gsonConverterFactory: GsonConverterFactory =
                scope.get(
                    GsonConverterFactory::class,
                    named("gsonConverterPayment"),
                    null
                )
            createRetrofit(
                baseUrl = "https://payments-two.example/prod/",
                okHttpClient = httpClient,
                gsonConverterFactory = gsonConverterFactory
            )
        }
        else -> throw NullPointerException()
    }

    companion object {
        val FIRST = PaymentNetworkModuleDefinition(0)
        val SECOND = PaymentNetworkModuleDefinition(1)
        val THIRD = PaymentNetworkModuleDefinition(2)
    }
}
