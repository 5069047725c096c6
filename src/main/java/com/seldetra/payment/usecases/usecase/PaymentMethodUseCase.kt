/*
 * Sends a payment to the injected CheckoutRepository's payAndSummarize and returns its order,
 * reference and card triple.
 */
package com.seldetra.payment.usecases.usecase

import com.seldetra.payment.entities.Card
import com.seldetra.payment.entities.Order
import com.seldetra.payment.entities.Person
import com.seldetra.payment.entities.reference.Reference
import app.checkout.CheckoutRepository
import app.session.Header
import org.koin.core.KoinComponent
import org.koin.core.inject

class PaymentMethodUseCase: KoinComponent {
    /**
     * Resolved lazily from Koin on first access, so a CheckoutRepository binding must be loaded
     * before processPayment first runs.
     */
    val service: CheckoutRepository by inject()
    suspend fun processPayment(
        card: Card,
        person: Person,
        order: Order,
        sessionHeaderInput: Header,
        reference: Reference,
        publicKey: String
    ): Triple<Order, Reference, Card> {
      // The repository result is passed through unchanged.
      return service.payAndSummarize(
            card,
            person,
            order,
            sessionHeaderInput,
            reference,
            publicKey
        )
    }


}
