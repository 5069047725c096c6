/*
 * Supplies InformationDataAddressViewModel as a Koin definition: invoke receives the scope and
 * definition parameters but uses neither, returning a fresh no-argument instance each time.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.vellerex.detail.datauser.InformationDataAddressViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InformationDataAddressViewModelDefinition : Function2<Scope, DefinitionParameters, InformationDataAddressViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InformationDataAddressViewModel {
        return InformationDataAddressViewModel()
    }
}
