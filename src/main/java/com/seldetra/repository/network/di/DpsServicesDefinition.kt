/*
 * Produces DpsServices by resolving Retrofit from the Koin scope and letting it generate a proxy
 * implementation of the interface.
 */
package com.seldetra.repository.network.di

import app.data.source.remote.services.DpsServices
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object DpsServicesDefinition : Function2<Scope, DefinitionParameters, DpsServices> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): DpsServices {
        val retrofit: Retrofit = scope.get()
        return retrofit.create(DpsServices::class.java)
    }

}
