/*
 * Builds WellnessServices from the Retrofit resolved in the Koin scope, letting Retrofit generate
 * a proxy that implements the interface's endpoints.
 */
package com.seldetra.repository.network.di

import app.data.source.remote.services.WellnessServices
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object WellnessServicesDefinition : Function2<Scope, DefinitionParameters, WellnessServices> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WellnessServices {
        val retrofit: Retrofit = scope.get()
        return retrofit.create(WellnessServices::class.java)
    }
}
