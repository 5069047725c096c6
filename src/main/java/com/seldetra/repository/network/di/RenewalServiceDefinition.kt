/*
 * Creates RenewalService from the Retrofit resolved in the Koin scope, so its calls use that
 * Retrofit's base URL and client.
 */
package com.seldetra.repository.network.di

import app.data.source.remote.services.RenewalService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object RenewalServiceDefinition : Function2<Scope, DefinitionParameters, RenewalService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RenewalService {
        val retrofit: Retrofit = scope.get()
        return retrofit.create(RenewalService::class.java)
    }
}
