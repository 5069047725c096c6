/*
 * Gives Koin a function that turns a scope and parameters into a ChangeViewModel.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.inspection.create.changes.ChangeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChangeViewModelDefinition : Function2<Scope, DefinitionParameters, ChangeViewModel> {
  /**
   * Both inputs are unused; a new object comes back on every call.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): ChangeViewModel = ChangeViewModel()
}
