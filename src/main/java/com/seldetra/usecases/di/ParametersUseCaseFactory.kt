/*
 * Koin definition function that creates a ParametersUseCase through its no-argument constructor.
 */
package com.seldetra.usecases.di

import com.seldetra.usecases.usecase.ParametersUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ParametersUseCaseFactory : Function2<Scope, DefinitionParameters, ParametersUseCase?> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): ParametersUseCase {
		// Each call yields a separate instance, ignoring the scope.
		return ParametersUseCase()
	}
}
