/*
 * Produces PhotosInspectionViewModel objects for Koin from a function over a scope and definition
 * parameters.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.inspection.observed.photos.PhotosInspectionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PhotosInspectionViewModelDefinition : Function2<Scope, DefinitionParameters,
    PhotosInspectionViewModel> {
  /**
   * No lookups happen here; each invocation returns a separate, newly constructed instance.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): PhotosInspectionViewModel =
      PhotosInspectionViewModel()
}
