/*
 * Koin definition that builds a VehicleInspectionInterceptor, handing it the AuthUseCase resolved
 * from the same scope rather than any Retrofit instance.
 */
package com.seldetra.repository.network.di

import com.seldetra.repository.network.interceptors.VehicleInspectionInterceptor
import com.seldetra.usecases.usecase.AuthUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VehicleInspectionInterceptorDefinition : Function2<Scope, DefinitionParameters, VehicleInspectionInterceptor> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VehicleInspectionInterceptor {
        // An AuthUseCase definition must be reachable from this scope, or Koin throws before the
        // interceptor is constructed.
        return VehicleInspectionInterceptor(scope.get<AuthUseCase>())
    }
}
