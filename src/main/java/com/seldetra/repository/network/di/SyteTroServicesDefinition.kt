/*
 * Builds SyteTroServices by resolving Retrofit from the Koin scope and asking it to generate a
 * proxy implementation of the interface.
 */
package com.seldetra.repository.network.di

import app.data.source.remote.services.SyteTroServices
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object SyteTroServicesDefinition : Function2<Scope, DefinitionParameters, SyteTroServices> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SyteTroServices {
        val retrofit: Retrofit = scope.get()
        return retrofit.create(SyteTroServices::class.java)
    }
}
