/*
 * Koin definition function building a PdfUseCase with no dependencies resolved.
 */
package com.seldetra.usecases.di

import com.seldetra.usecases.usecase.PdfUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PdfUseCaseFactory : Function2<Scope, DefinitionParameters, PdfUseCase?> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): PdfUseCase {
		// Each invoke constructs a new PdfUseCase, ignoring both arguments.
		return PdfUseCase()
	}
}
