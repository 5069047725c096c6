/*
 * Koin definition whose invoke returns a brand-new VelleRexViewModel each time, with scope and
 * parameters accepted but unused.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.vellerex.detail.information.VelleRexViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VelleRexViewModelDefinition : Function2<Scope, DefinitionParameters, VelleRexViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VelleRexViewModel {
        return VelleRexViewModel()
    }
}
