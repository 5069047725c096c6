/*
 * Produces TracingFiltersViewModel objects for Koin from a function over a scope and definition
 * parameters.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.refund.tracing.filters.TracingFiltersViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TracingFiltersViewModelDefinition : Function2<Scope, DefinitionParameters,
    TracingFiltersViewModel> {
  /**
   * Ignores both inputs and returns a newly constructed instance on every call.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): TracingFiltersViewModel =
      TracingFiltersViewModel()
}
