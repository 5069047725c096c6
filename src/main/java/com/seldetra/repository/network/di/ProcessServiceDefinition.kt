/*
 * Builds ProcessService by resolving Retrofit from the Koin scope and having Retrofit generate an
 * implementation of the interface.
 */
package com.seldetra.repository.network.di

import app.data.source.remote.services.ProcessService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ProcessServiceDefinition : Function2<Scope, DefinitionParameters, ProcessService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProcessService {
        val retrofit: Retrofit = scope.get()
        return retrofit.create((ProcessService::class.java))
    }
}
