/*
 * Creates DocumentService on a separate Retrofit that reuses the BASE_URL property but runs on a
 * fresh OkHttp client built here, with 60-second connect, write and read timeouts.
 */
package com.seldetra.repository.network.di

import android.content.Context
import app.data.source.remote.services.DocumentService
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import java.util.concurrent.TimeUnit

object DocumentServiceDefinition: Function2<Scope, DefinitionParameters, DocumentService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DocumentService {

        val baseUrl: String = scope.getProperty("BASE_URL")

        // Only the logger is added to this client, so DocumentService requests skip the auth,
        // Cognito and vehicle-inspection interceptors that the shared client applies.
        val logger = scope.get<HttpLoggingInterceptor>()
        val context = scope.get<Context>()
        // Document transfers get their own client with longer timeouts
        val client = OkHttpClient.Builder()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .addInterceptor(logger)
            .build()
        val retrofit = createRetrofit(baseUrl, client, scope.get())

        return retrofit.create(DocumentService::class.java)
    }
}
