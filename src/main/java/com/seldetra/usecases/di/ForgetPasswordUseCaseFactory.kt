/*
 * Koin definition function that builds a ForgetPasswordUseCase without resolving any dependencies.
 */
package com.seldetra.usecases.di

import com.seldetra.usecases.usecase.ForgetPasswordUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ForgetPasswordUseCaseFactory : Function2<Scope, DefinitionParameters, ForgetPasswordUseCase?> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): ForgetPasswordUseCase {
		// Each invoke returns a new instance; scope and parameters are unused.
		return ForgetPasswordUseCase()
	}
}
