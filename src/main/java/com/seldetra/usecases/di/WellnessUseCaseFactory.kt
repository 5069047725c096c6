/*
 * Koin definition function creating a WellnessUseCase without any injected dependencies.
 */
package com.seldetra.usecases.di

import com.seldetra.usecases.usecase.WellnessUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WellnessUseCaseFactory : Function2<Scope, DefinitionParameters, WellnessUseCase?> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): WellnessUseCase {
		// Each invoke returns a fresh instance and ignores its arguments.
		return WellnessUseCase()
	}
}
