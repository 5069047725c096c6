/*
 * Creates ForgetPasswordViewModel instances for Koin via a function of a scope and definition
 * parameters.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.forgetui.password.ForgetPasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ForgetPasswordViewModelDefinition : Function2<Scope, DefinitionParameters,
    ForgetPasswordViewModel> {
  /**
   * Neither the scope nor the parameters are read; each call returns a new instance.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): ForgetPasswordViewModel =
      ForgetPasswordViewModel()
}
