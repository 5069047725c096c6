/*
 * Koin definitions for the app's HTTP stack, wiring a logging interceptor, a Gson converter, an
 * OkHttpClient and a Retrofit instance into Retrofit-generated service proxies. Koin resolves
 * definitions lazily, so their order here does not matter, but a Context binding and a BASE_URL
 * property must exist before the first service is resolved. The interceptor, converter and main
 * client are singletons shared by every proxy, while the upload service builds a fresh client and
 * Retrofit on each resolution.
 */
@file:JvmName("RetrofitModuleKt")

package com.seldetra.repository.network.di

import android.content.Context
import android.content.pm.ApplicationInfo
import app.data.remote.network.services.ApprovalServices
import app.data.remote.network.services.AssistanceServices
import app.data.remote.network.services.BiometricServices
import app.data.remote.network.services.CheckInService
import app.data.remote.network.services.ConsumedKmServices
import app.data.remote.network.services.CsatServices
import app.data.remote.network.services.ExternalCodeServices
import app.data.remote.network.services.ForgetPasswordServices
import app.data.remote.network.services.GenericServices
import app.data.remote.network.services.HomeServices
import app.data.remote.network.services.InspectionServices
import app.data.remote.network.services.VelleRexServices
import app.data.remote.network.services.PaymentServices
import app.data.remote.network.services.QRRequestServices
import app.data.remote.network.services.RefundServices
import app.data.remote.network.services.SinisterServices
import app.data.remote.network.services.UploadDocumentsServices
import app.data.remote.network.services.WarrantyLetterService
import app.data.remote.network.services.WorkshopService
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The module ApplicationBase loads: the HTTP stack and the *Api interfaces the network classes
 * inject (RetrofitModuleDefinitions).
 */
val retrofitModule = module(moduleDeclaration = RetrofitModuleDefinitions)

/**
 * The services client: the services below are bound here and injected nowhere.
 */
val servicesRetrofitModule = module {

    single {
        // Masking applicationInfo.flags with FLAG_DEBUGGABLE and comparing against zero tests that
        // single bit. Debuggable builds therefore log full request and response bodies, and all
        // other builds log nothing.
        val debuggable = (get<Context>().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        HttpLoggingInterceptor().apply {
            level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
    }
    // A single converter is shared by the main Retrofit and by every upload Retrofit.
    single { GsonConverterFactory.create() }
    // The connect, write and read timeouts are set separately, and each is three minutes.
    single {
        OkHttpClient.Builder()
            .connectTimeout(3, TimeUnit.MINUTES)
            .writeTimeout(3, TimeUnit.MINUTES)
            .readTimeout(3, TimeUnit.MINUTES)
            .addInterceptor(get<HttpLoggingInterceptor>())
            .build()
    }
    // BASE_URL is read from Koin properties when this singleton is first requested. The two get()
    // calls resolve by parameter type to the client and converter singletons above.
    single {
        createRetrofit(getProperty("BASE_URL"), get(), get())
    }
    // As a single, ConsumedKmServices gets one proxy for the app's lifetime. The factories below
    // build a new proxy on every injection, yet they all share this one Retrofit and client.
    single<ConsumedKmServices> { get<Retrofit>().create(ConsumedKmServices::class.java) }
    factory<HomeServices> { get<Retrofit>().create(HomeServices::class.java) }
    factory<GenericServices> { get<Retrofit>().create(GenericServices::class.java) }
    factory<RefundServices> { get<Retrofit>().create(RefundServices::class.java) }
    factory<BiometricServices> { get<Retrofit>().create(BiometricServices::class.java) }
    factory<AssistanceServices> { get<Retrofit>().create(AssistanceServices::class.java) }
    factory<ExternalCodeServices> { get<Retrofit>().create(ExternalCodeServices::class.java) }
    factory<QRRequestServices> { get<Retrofit>().create(QRRequestServices::class.java) }
    factory<CsatServices> { get<Retrofit>().create(CsatServices::class.java) }
    factory<WorkshopService> { get<Retrofit>().create(WorkshopService::class.java) }
    factory<ApprovalServices> { get<Retrofit>().create(ApprovalServices::class.java) }
    factory<PaymentServices> { get<Retrofit>().create(PaymentServices::class.java) }
    factory<InspectionServices> { get<Retrofit>().create(InspectionServices::class.java) }
    factory<CheckInService> { get<Retrofit>().create(CheckInService::class.java) }
    factory<WarrantyLetterService> { get<Retrofit>().create(WarrantyLetterService::class.java) }
    factory<VelleRexServices> { get<Retrofit>().create(VelleRexServices::class.java) }
    factory<SinisterServices> { get<Retrofit>().create(SinisterServices::class.java) }
    factory<ForgetPasswordServices> { get<Retrofit>().create(ForgetPasswordServices::class.java) }
    // Upload services get their own client and Retrofit instance
    factory {
        // Because this is a factory, every injection of UploadDocumentsServices builds a new
        // OkHttpClient and Retrofit, so uploads never share a connection pool with the main
        // client. Only the shared logging interceptor and converter are reused.
        val baseUrl = getProperty("BASE_URL")
        val httpLoggingInterceptor = get<HttpLoggingInterceptor>()
        // Resolved as a dependency of the client, which doesn't use it
        get<Context>()

        createRetrofit(
            baseUrl = baseUrl,
            client = OkHttpClient.Builder()
                .connectTimeout(3, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES)
                .readTimeout(3, TimeUnit.MINUTES)
                .addInterceptor(httpLoggingInterceptor)
                .build(),
            gsonConverterFactory = get(),
        ).create(UploadDocumentsServices::class.java)
    }
}

/**
 * The Retrofit builder rejects a baseUrl that is not a valid http or https URL or that does not
 * end in '/'. A bad BASE_URL property therefore fails when Retrofit is built, not at request time.
 */
fun createRetrofit(
    baseUrl: String,
    client: OkHttpClient,
    gsonConverterFactory: GsonConverterFactory,
): Retrofit = Retrofit.Builder()
    .baseUrl(baseUrl)
    .client(client)
    .addConverterFactory(gsonConverterFactory)
    .build()
