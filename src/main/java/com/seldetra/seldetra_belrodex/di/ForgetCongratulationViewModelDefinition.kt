/*
 * Provides Koin with ForgetCongratulationViewModel instances from a function taking a scope and
 * definition parameters.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.forgetui.congratulation.ForgetCongratulationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ForgetCongratulationViewModelDefinition : Function2<Scope, DefinitionParameters,
    ForgetCongratulationViewModel> {
  /**
   * The no-argument constructor leaves scope and parameters unused; each call builds a new object.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): ForgetCongratulationViewModel =
      ForgetCongratulationViewModel()
}
