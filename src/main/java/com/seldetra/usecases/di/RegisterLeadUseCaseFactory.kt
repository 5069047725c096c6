/*
 * Koin definition function that instantiates a RegisterLeadUseCase without resolving anything from
 * the scope.
 */
package com.seldetra.usecases.di

import com.seldetra.usecases.usecase.sales.RegisterLeadUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegisterLeadUseCaseFactory : Function2<Scope, DefinitionParameters, RegisterLeadUseCase?> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): RegisterLeadUseCase {
		// A new instance is returned on each invoke.
		return RegisterLeadUseCase()
	}
}
