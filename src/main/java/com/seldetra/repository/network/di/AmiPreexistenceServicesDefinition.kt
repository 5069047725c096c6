/*
 * Resolves Retrofit from the Koin scope and has it generate the AmiPreexistenceServices
 * implementation, so calls share that Retrofit's base URL, client and converters.
 */
package com.seldetra.repository.network.di

import app.data.source.remote.services.AmiPreexistenceServices
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object AmiPreexistenceServicesDefinition : Function2<Scope, DefinitionParameters, AmiPreexistenceServices> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AmiPreexistenceServices {
        val retrofit: Retrofit = scope.get()
        return retrofit.create(AmiPreexistenceServices::class.java)
    }

}
