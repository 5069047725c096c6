/*
 * Creates AmiViewModel instances for Koin via a function object over a scope and definition
 * parameters.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.insurance_purchase.shared.AmiViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AmiViewModelDefinition : Function2<Scope, DefinitionParameters, AmiViewModel> {
  /**
   * Scope and parameters go unused; each call constructs a new instance.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): AmiViewModel = AmiViewModel()
}
