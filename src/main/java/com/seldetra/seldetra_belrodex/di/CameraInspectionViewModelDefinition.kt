/*
 * Produces CameraInspectionViewModel objects for Koin from a function taking a scope and
 * definition parameters.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.inspection.camera.CameraInspectionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CameraInspectionViewModelDefinition : Function2<Scope, DefinitionParameters,
    CameraInspectionViewModel> {
  /**
   * The constructor takes no arguments, so the scope and parameters are ignored.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): CameraInspectionViewModel =
      CameraInspectionViewModel()
}
