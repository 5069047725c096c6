/*
 * Sets up the Koin wiring for signature requests. One Retrofit instance is bound to the given base
 * URL and uses Gson conversion with a shared OkHttpClient that has 100-second timeouts. The
 * network and use-case modules are added alongside it. SignatureKoinSetup serves as a Koin
 * configuration function: it registers the application context first and then loads all three
 * modules.
 */
package com.priviria.awssignature

import android.app.Application
import com.priviria.awssignature.repository.di.networkModule
import com.priviria.awssignature.usecases.di.useCaseModule
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Represents the dependencies provided by Koin within this module.
 */
internal fun retrofitModule(
    urlAWS: String,
) = module {

    single<GsonConverterFactory> { GsonConverterFactory.create() }

    single<OkHttpClient> {
        // The Android context has to be registered before the client is built
        androidContext()
        OkHttpClient.Builder()
            .connectTimeout(100, TimeUnit.SECONDS)
            .writeTimeout(100, TimeUnit.SECONDS)
            .readTimeout(100, TimeUnit.SECONDS)
            .build()
    }

    // This singleton is built lazily on first lookup, and Retrofit rejects a base URL whose path
    // does not end in "/".
    single<Retrofit> {
        val client = get<OkHttpClient>()
        val gsonConverterFactory = get<GsonConverterFactory>()
        Retrofit.Builder()
            .baseUrl(urlAWS)
            .client(client)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }
}

class SignatureKoinSetup(
    private val application: Application,
    private val awsUrl: String,
) : (KoinApplication) -> Unit {

    override fun invoke(koinApp: KoinApplication) {
        koinApp.androidContext(application.applicationContext)
        koinApp.modules(listOf(retrofitModule(awsUrl), networkModule, useCaseModule))
    }
}
