/*
 * Koin definition producing an AppApi client from the Retrofit instance found in the given scope.
 */
package com.seldetra.repository.network.di

import app.network.api.AppApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object AppApiDefinition : Function2<Scope, DefinitionParameters, AppApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppApi {
        val retrofit = scope.get<Retrofit>()

        // Retrofit builds a dynamic proxy whose methods map to the HTTP annotations declared on
        // AppApi.
        return retrofit.create(AppApi::class.java)
    }
}
