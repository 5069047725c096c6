/*
 * Koin definition function that builds a TakeCareProgramUseCase directly through its no-argument
 * constructor.
 */
package com.seldetra.usecases.di

import com.seldetra.usecases.usecase.TakeCareProgramUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TakeCareProgramUseCaseFactory : Function2<Scope, DefinitionParameters, TakeCareProgramUseCase?> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): TakeCareProgramUseCase {
		// Scope and parameters are unused, so no values reach it.
		return TakeCareProgramUseCase()
	}
}
