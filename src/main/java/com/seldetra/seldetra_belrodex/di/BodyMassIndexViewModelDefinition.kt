/*
 * Supplies Koin with BodyMassIndexViewModel instances through a function of a scope and definition
 * parameters.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.insurance_purchase.dps.imc.BodyMassIndexViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BodyMassIndexViewModelDefinition : Function2<Scope, DefinitionParameters,
    BodyMassIndexViewModel> {
  /**
   * No lookups or parameters are used, so each invocation yields a new instance.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): BodyMassIndexViewModel =
      BodyMassIndexViewModel()
}
