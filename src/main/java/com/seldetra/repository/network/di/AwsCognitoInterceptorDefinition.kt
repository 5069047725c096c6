/*
 * Provides a new AWSCognitoInterceptor on each invocation without resolving anything from the
 * scope; the shared OkHttp client obtains it through Koin.
 */
package com.seldetra.repository.network.di

import com.seldetra.repository.network.interceptors.AWSCognitoInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AwsCognitoInterceptorDefinition: Function2<Scope, DefinitionParameters, AWSCognitoInterceptor> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AWSCognitoInterceptor {
        return AWSCognitoInterceptor()
    }
}
