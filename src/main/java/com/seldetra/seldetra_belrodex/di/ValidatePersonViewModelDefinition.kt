/*
 * Supplies Koin with ValidatePersonViewModel instances through a function taking a scope and
 * definition parameters.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.validate.ValidatePersonViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ValidatePersonViewModelDefinition : Function2<Scope, DefinitionParameters, ValidatePersonViewModel> {
  /**
   * Neither argument is read; each invocation yields a separate object.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): ValidatePersonViewModel =
      ValidatePersonViewModel()
}
