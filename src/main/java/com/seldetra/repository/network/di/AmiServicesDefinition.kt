/*
 * Produces AmiServices by resolving Retrofit from the Koin scope and asking it to generate a proxy
 * implementation of the interface.
 */
package com.seldetra.repository.network.di

import app.data.source.remote.services.AmiServices
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object AmiServicesDefinition : Function2<Scope, DefinitionParameters, AmiServices> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AmiServices {
        val retrofit: Retrofit = scope.get()
        return retrofit.create(AmiServices::class.java)
    }

}
