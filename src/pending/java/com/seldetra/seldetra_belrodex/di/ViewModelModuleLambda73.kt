package com.seldetra.seldetra_belrodex.di

import app.shared.feature.ui.insurance.purchase.family.FamilyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for FamilyViewModel; each call constructs a new instance without scope lookups.
 */
internal object ViewModelModuleLambda73 : Function2<Scope, DefinitionParameters, FamilyViewModel> {
  override fun invoke(scope: Scope, it: DefinitionParameters): FamilyViewModel = FamilyViewModel()
}
