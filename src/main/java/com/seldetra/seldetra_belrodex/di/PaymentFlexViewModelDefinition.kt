/*
 * Creates a PaymentFlexViewModel whenever Koin calls this definition; the Scope and
 * DefinitionParameters arguments belong to the Function2 signature and are ignored.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.vellerex.payment.pay.PaymentFlexViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PaymentFlexViewModelDefinition : Function2<Scope, DefinitionParameters, PaymentFlexViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentFlexViewModel {
        return PaymentFlexViewModel()
    }
}
