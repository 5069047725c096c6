/*
 * Koin module binding CheckoutRepository to one shared PaymentMethodNetwork instance, created
 * lazily on first lookup.
 */
package com.seldetra.payment.repository.network.di

import app.checkout.CheckoutRepository
import com.seldetra.payment.repository.network.implement.PaymentMethodNetwork
import org.koin.dsl.module

val networkPaymentModule = module {
    single<CheckoutRepository> {
        PaymentMethodNetwork()
    }
}
