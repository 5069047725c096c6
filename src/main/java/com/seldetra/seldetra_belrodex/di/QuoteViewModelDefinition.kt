/*
 * Creates QuoteViewModel instances for Koin through a function taking a scope and parameters.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.insurance_purchase.shared.QuoteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QuoteViewModelDefinition : Function2<Scope, DefinitionParameters, QuoteViewModel> {
  /**
   * Scope and parameters go unused; every call constructs a new instance.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): QuoteViewModel = QuoteViewModel()
}
