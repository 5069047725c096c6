/*
 * Koin definition function supplying a ProfileUseCase created by its no-argument constructor.
 */
package com.seldetra.usecases.di

import com.seldetra.usecases.usecase.ProfileUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileUseCaseFactory : Function2<Scope, DefinitionParameters, ProfileUseCase?> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileUseCase {
		// Scope and definition parameters are ignored on every call.
		return ProfileUseCase()
	}
}
