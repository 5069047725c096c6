/*
 * Provides Koin with SelStepViewModel instances through a function of a scope and parameters.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelStepViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelStepViewModelDefinition : Function2<Scope, DefinitionParameters, SelStepViewModel> {
  /**
   * Both arguments go unused; each call returns a new object.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): SelStepViewModel = SelStepViewModel()
}
