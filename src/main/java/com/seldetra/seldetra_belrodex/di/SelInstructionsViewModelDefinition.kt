/*
 * Supplies SelInstructionsViewModel instances to Koin from a function taking a scope and
 * definition parameters.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelInstructionsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelInstructionsViewModelDefinition : Function2<Scope, DefinitionParameters,
    SelInstructionsViewModel> {
  /**
   * The constructor needs nothing, so both arguments are ignored and each call yields a new
   * object.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): SelInstructionsViewModel =
      SelInstructionsViewModel()
}
