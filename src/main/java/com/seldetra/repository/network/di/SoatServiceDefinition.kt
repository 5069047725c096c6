/*
 * Creates SoatService from the Retrofit resolved in the Koin scope, letting Retrofit implement the
 * declared endpoints.
 */
package com.seldetra.repository.network.di

import app.data.source.remote.services.SoatService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object SoatServiceDefinition : Function2<Scope, DefinitionParameters, SoatService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SoatService {
        val retrofit: Retrofit = scope.get()
        return retrofit.create((SoatService::class.java))
    }

}
