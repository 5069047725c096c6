/*
 * Koin definition function supplying a GetAllInsuranceProducts instance built with its no-argument
 * constructor.
 */
package com.seldetra.usecases.di

import com.seldetra.usecases.usecase.sales.store.GetAllInsuranceProducts
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAllInsuranceProductsFactory : Function2<Scope, DefinitionParameters, GetAllInsuranceProducts?> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAllInsuranceProducts {
		// Ignores both scope and definition parameters, so callers cannot pass values in.
		return GetAllInsuranceProducts()
	}
}
