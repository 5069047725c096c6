/*
 * Produces TakeCareProgramServices from the Retrofit resolved in the Koin scope, so its requests
 * share that Retrofit's base URL, OkHttp client and converters.
 */
package com.seldetra.repository.network.di

import app.data.source.remote.services.TakeCareProgramServices
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object TakeCareProgramServicesDefinition: Function2<Scope, DefinitionParameters, TakeCareProgramServices> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TakeCareProgramServices {
        val retrofit: Retrofit = scope.get()
        return retrofit.create(TakeCareProgramServices::class.java)
    }
}
