/*
 * Supplies InspectionObservedViewModel instances to Koin through a function object taking a scope
 * and definition parameters.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.inspection.observed.main.InspectionObservedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InspectionObservedViewModelDefinition : Function2<Scope, DefinitionParameters,
    InspectionObservedViewModel> {
  /**
   * Resolves nothing from the scope and reads no parameters; every call constructs a fresh object.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): InspectionObservedViewModel =
      InspectionObservedViewModel()
}
