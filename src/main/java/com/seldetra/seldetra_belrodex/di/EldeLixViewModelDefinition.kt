package com.seldetra.seldetra_belrodex.di

import eldelix.EldeLixViewModel
import com.seldetra.usecases.usecase.SoatUseCase
import com.seldetra.usecases.usecase.VehicleUseCase
import com.seldetra.usecases.usecase.sales.nbo.GetSuggestedProductsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for EldeLixViewModel, the only one here that pulls dependencies from the
 * scope.
 */
internal object EldeLixViewModelDefinition : Function2<Scope, DefinitionParameters,
    EldeLixViewModel> {
  /**
   * Use cases are fetched in constructor order; a missing definition makes get throw before
   * construction.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): EldeLixViewModel =
      EldeLixViewModel(
    scope.get<GetSuggestedProductsUseCase>(),
    scope.get<VehicleUseCase>(),
    scope.get<SoatUseCase>()
)
}
