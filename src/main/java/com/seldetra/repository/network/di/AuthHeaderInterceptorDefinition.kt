/*
 * Provides AuthHeaderInterceptor, built from the EncryptedStore resolved in the Koin scope and the
 * DEVICE_OS Koin property, for the shared OkHttp client to add.
 */
package com.seldetra.repository.network.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import u.a.c.a.auth.AuthHeaderInterceptor
import app.security.EncryptedStore

object AuthHeaderInterceptorDefinition: Function2<Scope, DefinitionParameters, AuthHeaderInterceptor> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AuthHeaderInterceptor {
        return AuthHeaderInterceptor(scope.get<EncryptedStore>(), scope.getProperty("DEVICE_OS"))
    }
}
