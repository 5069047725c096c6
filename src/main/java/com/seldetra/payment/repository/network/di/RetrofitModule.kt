/*
 * Koin module wiring payment networking: two named API interceptors each pair with a shared
 * logging interceptor in an OkHttp client, those clients back three Retrofit instances with
 * different base URLs, and two of those instances create InvokeService and RemoteMarker. Every
 * definition is a single, built once on first lookup, and the wiring depends on the qualifier
 * strings matching exactly.
 */
package com.seldetra.payment.repository.network.di

import android.content.Context
import app.remote.InvokeService
import app.remote.RemoteMarker
import com.seldetra.payment.BuildConfig
import com.seldetra.seldetra_belrodex.BackendSetting
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

val retrofitModulePayment = module {
    single<Interceptor> (named("apiInterceptorPayment")) { PaymentRetrofitInterceptor() }
    single<Interceptor>(named("apiInterceptorEasyPayment")) { EasyPaymentInterceptor() }
    single (named("interceptorPayment")){
         HttpLoggingInterceptor().apply {
            // Full request and response bodies are logged only in debug builds; release builds log
            // nothing.
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
    }
    single (named("gsonConverterPayment")){
        GsonConverterFactory.create()
    }
    // Both clients share the logging interceptor; the easy-payment client differs only in its API
    // interceptor.
    single(named("okHttpClientPayment")) { createOkHttpClient(get(named("interceptorPayment")), get(named("apiInterceptorPayment")), context = get()) }
    single(named("okHttpClientEasyPayment")) { createOkHttpClient(get(named("interceptorPayment")), get(named("apiInterceptorEasyPayment")), context = get()) }
    single(named("providerPayment")) {
        Retrofit.Builder().apply {
            baseUrl(BackendSetting.url("https://payments-one.example/prod/"))
            client(get(named("okHttpClientPayment")))
            addConverterFactory(get<GsonConverterFactory>(named("gsonConverterPayment")))
        }.build()
    }
    // The easy payment gateway: the second payments host, with its own api interceptor.
    single(named("providerEasyPayment")) {
        Retrofit.Builder().apply {
            baseUrl(BackendSetting.url("https://payments-two.example/prod/"))
            client(get(named("okHttpClientEasyPayment")))
            addConverterFactory(get<GsonConverterFactory>(named("gsonConverterPayment")))
        }.build()
    }

    single(named("providerAppPayment")) {
        Retrofit.Builder().apply {
            // Uses the payment client, but takes its base URL from the build config.
            baseUrl(BackendSetting.url(BuildConfig.URL_ORDER_PAY))
            client(get(named("okHttpClientPayment")))
            addConverterFactory(get<GsonConverterFactory>(named("gsonConverterPayment")))
        }.build()
    }
    // These singles have no qualifier, so consumers get the services by type alone; each one
    // depends on its named Retrofit instance.
    single { get<Retrofit>(named("providerPayment")).create(InvokeService::class.java) }
    single { get<Retrofit>(named("providerEasyPayment")).create(RemoteMarker::class.java) }
}

fun createOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        apiInterceptor: Interceptor,
        context: Context
    ): OkHttpClient {
        // Logging is added before the API interceptor, so it sees each request before that
        // interceptor changes it and sees the response after that interceptor returns. All three
        // timeouts are 60 seconds.
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(apiInterceptor)
            .build()
    }

    /**
     * this method create the retrofit
     * */
    fun createRetrofit(
        baseUrl: String,
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
                ): Retrofit {
        // Same build steps as the module's Retrofit definitions, but the base URL, client and
        // converter come from the caller.
        return Retrofit.Builder().apply {
            baseUrl(baseUrl)
            client(okHttpClient)
            addConverterFactory(gsonConverterFactory)
        }.build()
    }
