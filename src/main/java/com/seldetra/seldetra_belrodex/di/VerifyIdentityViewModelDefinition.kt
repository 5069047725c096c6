/*
 * Builds VerifyIdentityViewModel instances for Koin via a function object of a scope and
 * definition parameters.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.verifyIdentity.VerifyIdentityViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VerifyIdentityViewModelDefinition : Function2<Scope, DefinitionParameters,
    VerifyIdentityViewModel> {
  /**
   * The no-argument constructor leaves both inputs unused, so every call returns a new instance.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): VerifyIdentityViewModel =
      VerifyIdentityViewModel()
}
