/*
 * Koin definition function producing a PdfPrintUseCase from the android.print package.
 */
package com.seldetra.usecases.di

import android.print.PdfPrintUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PdfPrintUseCaseFactory : Function2<Scope, DefinitionParameters, PdfPrintUseCase?> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): PdfPrintUseCase {
		// No arguments are passed; scope and parameters go unused.
		return PdfPrintUseCase()
	}
}
