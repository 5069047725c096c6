package com.seldetra.repository.network.di

import app.network.api.ClinicSearchServices
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Koin definition invoked with the resolving scope and call parameters; the parameters are ignored
 * here.
 */
internal object ClinicSearchServicesDefinition : Function2<Scope, DefinitionParameters, ClinicSearchServices> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ClinicSearchServices {
        val container = p1.get<Retrofit>()

        return container.create(ClinicSearchServices::class.java)
    }
}
