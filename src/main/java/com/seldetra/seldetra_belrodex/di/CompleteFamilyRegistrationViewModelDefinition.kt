/*
 * Creates CompleteFamilyRegistrationViewModel instances for Koin via a function object taking a
 * scope and definition parameters.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.completeInfo.CompleteFamilyRegistrationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompleteFamilyRegistrationViewModelDefinition : Function2<Scope, DefinitionParameters,
    CompleteFamilyRegistrationViewModel> {
  /**
   * Nothing is resolved from the scope and no parameters are read; each call returns a fresh
   * instance.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): CompleteFamilyRegistrationViewModel =
      CompleteFamilyRegistrationViewModel()
}
