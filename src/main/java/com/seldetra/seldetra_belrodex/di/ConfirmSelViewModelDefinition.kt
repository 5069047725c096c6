/*
 * Supplies Koin with ConfirmSelViewModel instances from a function of a scope and definition
 * parameters.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.assistance.sel.ConfirmSelViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConfirmSelViewModelDefinition : Function2<Scope, DefinitionParameters, ConfirmSelViewModel> {
  /**
   * Ignores both arguments and constructs a new object per call.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): ConfirmSelViewModel =
      ConfirmSelViewModel()
}
