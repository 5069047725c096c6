/*
 * Assembles the shared OkHttp client from interceptors resolved through Koin. It uses one-minute
 * connect and read timeouts, a two-minute write timeout and no idle-connection reuse.
 */
package com.seldetra.repository.network.di

import android.content.Context
import com.seldetra.repository.network.interceptors.AWSCognitoInterceptor
import com.seldetra.repository.network.interceptors.VehicleInspectionInterceptor
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import u.a.c.a.auth.AuthHeaderInterceptor
import java.util.concurrent.TimeUnit

object OkHttpClientDefinition: Function2<Scope, DefinitionParameters, OkHttpClient> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OkHttpClient {

        val logger = scope.get<HttpLoggingInterceptor>()
        val deviceInterceptor = scope.get<AuthHeaderInterceptor>()
        val awsCognitoInterceptor = scope.get<AWSCognitoInterceptor>()
        val vehicleInspectionInterceptor = scope.get<VehicleInspectionInterceptor>()
        val context = scope.get<Context>()

        return OkHttpClient.Builder().apply {
            // Application interceptors run in the order they are added, so the logger sees each
            // request before the auth, Cognito and vehicle-inspection interceptors change it, and
            // it sees each response after they return.
            addInterceptor(logger)
            connectTimeout(1, TimeUnit.MINUTES)
            readTimeout(1, TimeUnit.MINUTES)
            writeTimeout(2, TimeUnit.MINUTES)
            // A pool with zero idle slots evicts each connection as soon as it goes idle, so the
            // five-minute keep-alive never takes effect.
            connectionPool(
                ConnectionPool(
                        0,
                        5L,
                        TimeUnit.MINUTES
                )
            )
            addInterceptor(deviceInterceptor)
            addInterceptor(awsCognitoInterceptor)
            addInterceptor(vehicleInspectionInterceptor)
        }.build()
    }
}
