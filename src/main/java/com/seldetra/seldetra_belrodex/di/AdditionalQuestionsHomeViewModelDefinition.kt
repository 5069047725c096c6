/*
 * Builds an AdditionalQuestionsHomeViewModel for Koin through a two-argument function object
 * taking a scope and definition parameters.
 */
package com.seldetra.seldetra_belrodex.di

import app.dps.additionalquestions.AdditionalQuestionsHomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AdditionalQuestionsHomeViewModelDefinition : Function2<Scope, DefinitionParameters,
    AdditionalQuestionsHomeViewModel> {
  /**
   * Neither argument is read; every call returns a new instance.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): AdditionalQuestionsHomeViewModel =
      AdditionalQuestionsHomeViewModel()
}
