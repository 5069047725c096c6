/*
 * Builds the biometric backend client with Koin. A logging interceptor, the interceptor from
 * provideInterceptor and a Gson converter feed one OkHttpClient, which feeds a Retrofit instance
 * that creates BiometricApi. The bindings find each other only by qualifier strings, so each get()
 * name must match its single() name exactly.
 */
package com.seldetra.biometric.repository.network.di

import android.content.Context
import android.content.pm.ApplicationInfo
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import u.a.d.d.a.interceptor.AuthInterceptor
import app.biometric.api.BiometricApi
import com.seldetra.seldetra_belrodex.BackendSetting

/**
 * Every binding is lazy, so a qualifier name that doesn't match between a declaration and its
 * get() only fails when BiometricApi is first resolved, not at startup.
 */
val biometricRetrofitModule = module {
    single<HttpLoggingInterceptor>(
        qualifier = named(name = "biometricInterceptor"),
        createdAtStart = false
    ) {
        HttpLoggingInterceptor().apply {
            // When the debuggable flag is set, BODY logs full request and response bodies.
            // Otherwise NONE logs nothing.
            level = if ((get<Context>().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
        }
    }

    single<Interceptor>(
        qualifier = named(name = "biometricApiInterceptor"),
        createdAtStart = false
    ) {
        provideInterceptor()
    }
    single<GsonConverterFactory>(
        qualifier = named("biometricGsonConverter"),
        createdAtStart = false
    ) {
        provideGsonConverterFactory()
    }
    single<OkHttpClient>(named(name = "biometricOkHttpClient"), createdAtStart = false) {
        provideOkHttpClient(
            httpLoggingInterceptor = get(
                named(name = "biometricInterceptor")
            ),
            apiInterceptor = get(
                named(name = "biometricApiInterceptor")
            ),
            context = get()
        )
    }
    single<Retrofit>(named(name = "providerRetrofit"), createdAtStart = false) {
        provideRetrofit(
            client = get(
                qualifier = named(name = "biometricOkHttpClient")
            ),
            baseUrl = BackendSetting.url("https://biometric-api.example/prod/"),
            gsonConverterFactory = get(
                qualifier = named(name = "biometricGsonConverter")
            )
        )
    }
    // This binding has no qualifier, so callers get BiometricApi with a plain get(). The first
    // time it is resolved, the whole chain above it is built once and then shared.
    single<BiometricApi>(createdAtStart = false) {
        get<Retrofit>(
            qualifier = named("providerRetrofit")
        ).create(BiometricApi::class.java)
    }
}

internal fun provideRetrofit(
    baseUrl: String,
    client: OkHttpClient,
    gsonConverterFactory: GsonConverterFactory
): Retrofit = with(receiver = Retrofit.Builder()) {
    // Retrofit throws IllegalArgumentException if the base URL has a path that doesn't end in a
    // slash.
    baseUrl(baseUrl)
    client(client)
    addConverterFactory(gsonConverterFactory)
    build()
}

internal fun provideOkHttpClient(
    httpLoggingInterceptor: HttpLoggingInterceptor,
    apiInterceptor: Interceptor,
    context: Context
): OkHttpClient {
    // 0x3c is 60, so connect, write and read each time out after 60 seconds. The logging
    // interceptor is added first, so it runs outermost and logs each request before apiInterceptor
    // changes it.
    return OkHttpClient.Builder()
        .connectTimeout(0x3cL, TimeUnit.SECONDS)
        .writeTimeout(0x3cL, TimeUnit.SECONDS)
        .readTimeout(0x3cL, TimeUnit.SECONDS)
        .addInterceptor(interceptor = httpLoggingInterceptor)
        .addInterceptor(interceptor = apiInterceptor)
        .build()
}

/**
 * Uses a default Gson instance with no custom adapters or naming policy.
 */
internal fun provideGsonConverterFactory(): GsonConverterFactory =
    GsonConverterFactory.create()

internal fun provideInterceptor(): Interceptor = AuthInterceptor()
