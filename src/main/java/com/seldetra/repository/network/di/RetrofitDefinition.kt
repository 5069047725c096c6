/*
 * Builds a Retrofit from the BASE_URL Koin property, the OkHttp client in the scope and a further
 * dependency whose type is fixed by createRetrofit's signature.
 */
package com.seldetra.repository.network.di

import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object RetrofitDefinition: Function2<Scope, DefinitionParameters, Retrofit> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Retrofit {

        val baseUrl: String = scope.getProperty("BASE_URL")

        return createRetrofit(baseUrl, scope.get<OkHttpClient>(), scope.get())
    }
}
