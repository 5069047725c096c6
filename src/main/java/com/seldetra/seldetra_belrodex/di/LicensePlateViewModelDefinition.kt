/*
 * Koin definition function for LicensePlateViewModel; the constructor takes no arguments, so
 * nothing is resolved from the scope and the parameters go unread.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.vellerex.detail.licenseplate.LicensePlateViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LicensePlateViewModelDefinition : Function2<Scope, DefinitionParameters, LicensePlateViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LicensePlateViewModel {
        return LicensePlateViewModel()
    }
}
