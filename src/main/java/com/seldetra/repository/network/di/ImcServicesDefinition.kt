/*
 * Produces ImcServices by resolving Retrofit from the Koin scope and having it generate the
 * interface's proxy implementation.
 */
package com.seldetra.repository.network.di

import app.data.source.remote.services.ImcServices
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ImcServicesDefinition : Function2<Scope, DefinitionParameters, ImcServices> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ImcServices {
        val retrofit: Retrofit = scope.get()
        return retrofit.create(ImcServices::class.java)
    }
}
