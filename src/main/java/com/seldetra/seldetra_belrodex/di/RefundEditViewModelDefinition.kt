/*
 * Builds RefundEditViewModel objects for Koin via a function object of a scope and definition
 * parameters.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.refund.RefundEditViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RefundEditViewModelDefinition : Function2<Scope, DefinitionParameters,
    RefundEditViewModel> {
  /**
   * Neither argument is consulted; a new instance is returned per call.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): RefundEditViewModel =
      RefundEditViewModel()
}
