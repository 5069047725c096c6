/*
 * Creates NBOServices from the Retrofit resolved in the Koin scope, letting Retrofit implement the
 * interface's declared endpoints.
 */
package com.seldetra.repository.network.di

import app.data.source.remote.services.nbo.api.NBOServices
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object NBOServicesDefinition : Function2<Scope, DefinitionParameters, NBOServices> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NBOServices {
        val retrofit: Retrofit = scope.get()
        return retrofit.create(NBOServices::class.java)
    }
}
