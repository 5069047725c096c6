/*
 * Creates BeldavoServices from the Retrofit resolved in the Koin scope; Retrofit generates the
 * interface implementation from its declared endpoints.
 */
package com.seldetra.repository.network.di

import app.data.source.remote.services.BeldavoServices
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object BeldavoServicesDefinition: Function2<Scope, DefinitionParameters, BeldavoServices> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BeldavoServices {
        val retrofit: Retrofit = scope.get()
        return retrofit.create((BeldavoServices::class.java))
    }

}
