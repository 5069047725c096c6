/*
 * Koin definition function returning a freshly constructed NpsUseCase.
 */
package com.seldetra.usecases.di

import com.seldetra.usecases.usecase.NpsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NpsUseCaseFactory : Function2<Scope, DefinitionParameters, NpsUseCase?> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): NpsUseCase {
		// Scope and parameters are ignored; nothing is injected here.
		return NpsUseCase()
	}
}
