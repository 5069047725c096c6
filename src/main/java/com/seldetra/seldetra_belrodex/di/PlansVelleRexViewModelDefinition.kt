/*
 * Definition object Koin can call to obtain a PlansVelleRexViewModel; invoke discards both
 * arguments and builds a new instance with the empty constructor.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansVelleRexViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PlansVelleRexViewModelDefinition : Function2<Scope, DefinitionParameters, PlansVelleRexViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlansVelleRexViewModel {
        return PlansVelleRexViewModel()
    }
}
