/*
 * Builds EmailSenderService from the Retrofit resolved in the Koin scope, so its requests go
 * through that Retrofit's base URL and OkHttp client.
 */
package com.seldetra.repository.network.di

import app.data.source.remote.services.EmailSenderService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object EmailSenderServiceDefinition: Function2<Scope, DefinitionParameters, EmailSenderService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EmailSenderService {
        val retrofit: Retrofit = scope.get()
        return retrofit.create(EmailSenderService::class.java)
    }
}
