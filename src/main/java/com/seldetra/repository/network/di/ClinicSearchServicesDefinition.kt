/*
 * Koin definition that resolves Retrofit from the scope and returns its generated
 * ClinicSearchServices implementation.
 */
package com.seldetra.repository.network.di

import app.network.api.ClinicSearchServices
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ClinicSearchServicesDefinition : Function2<Scope, DefinitionParameters, ClinicSearchServices> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ClinicSearchServices {
        val retrofit = scope.get<Retrofit>()

        // The client takes its base URL, converters and interceptors from whatever Retrofit
        // configuration the scope supplies.
        return retrofit.create(ClinicSearchServices::class.java)
    }
}
