/*
 * Produces SendEmailServices by resolving Retrofit from the Koin scope and letting Retrofit
 * generate the interface's proxy implementation.
 */
package com.seldetra.repository.network.di

import app.data.source.remote.services.SendEmailServices
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object SendEmailServicesDefinition : Function2<Scope, DefinitionParameters, SendEmailServices> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SendEmailServices {
        val retrofit: Retrofit = scope.get()
        return retrofit.create(SendEmailServices::class.java)
    }

}
