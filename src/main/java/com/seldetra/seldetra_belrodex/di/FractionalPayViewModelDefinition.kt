/*
 * Koin definition function that ignores its scope and parameters and constructs a new
 * FractionalPayViewModel, built with no arguments, on every invoke.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.vellerex.plans.fractional.FractionalPayViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FractionalPayViewModelDefinition : Function2<Scope, DefinitionParameters, FractionalPayViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FractionalPayViewModel {
        return FractionalPayViewModel()
    }
}
