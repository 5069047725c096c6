/*
 * Koin definition that returns a newly constructed PaymentUserFlexViewModel on each invoke,
 * without looking anything up in the scope or reading the passed parameters.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.vellerex.payment.user.PaymentUserFlexViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PaymentUserFlexViewModelDefinition : Function2<Scope, DefinitionParameters, PaymentUserFlexViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentUserFlexViewModel {
        return PaymentUserFlexViewModel()
    }
}
