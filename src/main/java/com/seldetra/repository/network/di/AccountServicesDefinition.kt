/*
 * Koin definition that turns the Retrofit instance found in the scope into a generated
 * AccountServices client.
 */
package com.seldetra.repository.network.di

import app.network.api.AccountServices
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object AccountServicesDefinition : Function2<Scope, DefinitionParameters, AccountServices> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AccountServices {
        // Resolved from the Koin scope on each invocation, so a Retrofit definition must already
        // be registered.
        val retrofit = scope.get<Retrofit>()

        return retrofit.create(AccountServices::class.java)
    }
}
