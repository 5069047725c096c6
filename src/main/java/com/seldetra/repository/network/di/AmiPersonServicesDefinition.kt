/*
 * Builds the AmiPersonServices API client: it resolves the Retrofit instance from the Koin scope
 * and lets Retrofit generate an implementation of the interface.
 */
package com.seldetra.repository.network.di

import app.data.source.remote.services.AmiPersonServices
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object AmiPersonServicesDefinition : Function2<Scope, DefinitionParameters, AmiPersonServices> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AmiPersonServices {
        val retrofit: Retrofit = scope.get()
        return retrofit.create(AmiPersonServices::class.java)
    }

}
