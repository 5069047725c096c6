/*
 * Koin definition that builds a LeadService client through the Retrofit instance resolved from the
 * scope.
 */
package com.seldetra.repository.network.di

import app.network.api.lead.LeadService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object LeadServiceDefinition : Function2<Scope, DefinitionParameters, LeadService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LeadService {
        // If no Retrofit can be resolved here, Koin's lookup throws and no LeadService is
        // produced.
        val retrofit = scope.get<Retrofit>()

        return retrofit.create(LeadService::class.java)
    }
}
