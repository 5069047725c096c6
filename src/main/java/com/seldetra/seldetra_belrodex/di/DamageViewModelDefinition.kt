/*
 * Builds DamageViewModel instances for Koin through a function object over a scope and parameters.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.inspection.create.damages.DamageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DamageViewModelDefinition : Function2<Scope, DefinitionParameters, DamageViewModel> {
  /**
   * No dependencies are looked up; every invocation yields a separate instance.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): DamageViewModel = DamageViewModel()
}
