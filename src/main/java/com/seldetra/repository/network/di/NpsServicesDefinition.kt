/*
 * Koin definition that creates the NpsServices client from the Retrofit instance held by the
 * scope.
 */
package com.seldetra.repository.network.di

import app.network.api.NpsServices
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object NpsServicesDefinition : Function2<Scope, DefinitionParameters, NpsServices> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NpsServices {
        // Lookup happens inside invoke, so the Retrofit used depends on the scope Koin passes at
        // resolution time.
        val retrofit = scope.get<Retrofit>()

        return retrofit.create(NpsServices::class.java)
    }
}
