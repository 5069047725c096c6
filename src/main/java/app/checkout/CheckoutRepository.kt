/*
 * Declares the checkout contract as three suspending calls. payAndSummarize and payWithCard take
 * the same card, person, order, Header, reference and uid arguments. loadPaymentState produces the
 * Header type that both of them take as their session argument.
 */
package app.checkout

import app.session.Header
import app.session.SessionPayment
import com.seldetra.payment.entities.Card
import com.seldetra.payment.entities.Order
import com.seldetra.payment.entities.Person
import com.seldetra.payment.entities.reference.Reference

interface CheckoutRepository {

    suspend fun payAndSummarize(
        card: Card,
        person: Person,
        order: Order,
        session: Header,
        reference: Reference,
        uid: String
    ): Triple<Order, Reference, Card>

    suspend fun payWithCard(
        card: Card,
        person: Person,
        order: Order,
        session: Header,
        reference: Reference,
        uid: String
    ): Card

    /**
     * Takes a SessionPayment and returns a Header.
     */
    suspend fun loadPaymentState(
        session: SessionPayment,
        uid: String
    ): Header

}
