/*
 * Koin definition function returning a new SyteTroUseCase.
 */
package com.seldetra.usecases.di

import app.usecase.SyteTroUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SyteTroUseCaseFactory : Function2<Scope, DefinitionParameters, SyteTroUseCase?> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): SyteTroUseCase {
		// Both arguments are ignored; the constructor takes no parameters.
		return SyteTroUseCase()
	}
}
