/*
 * Registers one shared PaymentMethodUseCase instance in a Koin module for injection.
 */
package com.seldetra.payment.usecases.di

import com.seldetra.payment.usecases.usecase.PaymentMethodUseCase

val useCaseModulePayment = org.koin.dsl.module {
    single { PaymentMethodUseCase() }
}
