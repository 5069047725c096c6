package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.insurance_purchase.dps.insurance.HasInsuranceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for HasInsuranceViewModel; each call constructs a new instance without scope lookups.
 */
internal object HasInsuranceViewModelDefinition : Function2<Scope, DefinitionParameters, HasInsuranceViewModel> {
  override fun invoke(scope: Scope, it: DefinitionParameters): HasInsuranceViewModel = HasInsuranceViewModel()
}
