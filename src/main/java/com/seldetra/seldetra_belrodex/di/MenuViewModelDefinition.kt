/*
 * Gives Koin a function that builds a MenuViewModel from a scope and parameters.
 */
package com.seldetra.seldetra_belrodex.di

import app.insurance.model.menu.MenuViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MenuViewModelDefinition : Function2<Scope, DefinitionParameters, MenuViewModel> {
  /**
   * Both inputs are ignored; each call makes a new instance.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): MenuViewModel = MenuViewModel()
}
