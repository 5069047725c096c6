/*
 * Sends checkout calls to a remote payment gateway. Each method maps domain entities to request
 * objects and RSA-encrypts the sensitive parts with an embedded public key. It then wraps the
 * payload with the caller's operation string in a BaseRequest and posts it through the injected
 * InvokeService. loadPaymentState returns a Header, the type that payWithCard and payAndSummarize
 * take as their session. payAndSummarize sends far more order and reference data than payWithCard
 * and returns three entities. In every method a non-successful response or an empty body ends in
 * GenericException.
 */
package com.seldetra.payment.repository.network.implement

import app.util.encodeBase64
import app.util.encryptRsa
import app.network.request.BaseRequest
import app.network.request.CardDataRequest
import app.network.request.CardRequest
import app.network.request.HeaderRequest
import app.network.request.OrderRequest
import app.network.request.PaymentRequest
import app.network.request.PersonDataRequest
import app.network.request.PersonRequest
import app.network.request.ReferenceRequest
import app.network.request.SessionRequest
import app.requests.payment.QuotaRequest
import app.requests.payment.ReferencePayRequest
import app.remote.InvokeService
import app.remote.RemoteMarker
import app.checkout.CheckoutRepository
import app.session.Header
import app.session.SessionPayment
import com.seldetra.payment.entities.Card
import com.seldetra.payment.entities.Order
import com.seldetra.payment.entities.Person
import com.seldetra.payment.entities.reference.Reference
import com.seldetra.payment.repository.network.exceptions.GenericException
import java.text.DecimalFormat
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Being a KoinComponent lets the by inject() delegates below resolve from Koin; resolution is
 * lazy, so a missing definition fails on the first gateway call rather than at construction.
 */
class PaymentMethodNetwork : CheckoutRepository, KoinComponent {

    /**
     * Every method posts through this service, each with its own call: invokeFormRequest,
     * invokeStringBody or invokeFormGroup.
     */
    private val gateway: InvokeService by inject()
    private val sessionGateway: RemoteMarker by inject()

    /**
     * Charges a card with a minimal request: the order carries only its currency and the reference
     * only its numId. The result is the gateway's card mapped back to a Card; in a successful
     * body, a missing payload, result or card raises NullPointerException from the !! operators,
     * not GenericException.
     */
    override suspend fun payWithCard(
        card: Card,
        person: Person,
        order: Order,
        session: Header,
        reference: Reference,
        operation: String,
    ): Card {
        // Card and person data are sent RSA-encrypted with the gateway's public key
        val cardRequest =
            CardRequest(
                card = card.card.orEmpty(),
                cvv = card.cvv.orEmpty(),
                expiry = card.expiry.orEmpty()
            ).let {
                // The same PEM literal is passed to every encryptRsa call in this class, so
                // replacing the key means editing each copy.
                it.encryptRsa(
                    "-----BEGIN PUBLIC KEY-----\nMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAzN9XrKQ3uVlKz1HY5jQk\nL4UGrYOP0pmgfteOrR92RR/Xqt+Gu+T5B2gpTIXX66FN3qKJaJ6u4ax+4Xj98Y3k\nU/jH1j8YiTEHaEMhQ8wdNBcTpSrcmQ7K21JW7seorWHJp5Jl8axHGsGmVZBOTicq\nXpBJOzkDqcHajmlQV9FJCsHURgRnvcTixyilcVtL6b4GxQGVkTj8pOxw0irCWLmy\nbUHvnAxN2w6ch3n7FamuON/ZlY8Oqbq/DvqmjIzLcLFYYVeGysiHqOx+3PMqLunJ\nA8WOJOX5hzOykY9YY8lVsewo/MtOUEy1bBFYAVFCbxbkVJ0EsIAp+shI1PDJ3ZoJ\ntwIDAQAB\n-----END PUBLIC KEY-----"
                )
            }
        // Unlike payAndSummarize, no cardId is passed, so only the encrypted number, cvv and
        // expiry identify the card.
        val cardDataRequest = CardDataRequest(
            data = cardRequest
        )
        // Null person fields become empty strings before encryption, so an incomplete person is
        // not rejected here.
        val personRequest =
            PersonRequest(
                lastName = person.lastName.orEmpty(),
                email = person.email.orEmpty(),
                firstName = person.firstName.orEmpty(),
                documentNumber = person.documentNumber.orEmpty(),
                phone = person.phone.orEmpty(),
                documentType = person.documentType.orEmpty()
            ).let {
                it.encryptRsa(
                    "-----BEGIN PUBLIC KEY-----\nMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAzN9XrKQ3uVlKz1HY5jQk\nL4UGrYOP0pmgfteOrR92RR/Xqt+Gu+T5B2gpTIXX66FN3qKJaJ6u4ax+4Xj98Y3k\nU/jH1j8YiTEHaEMhQ8wdNBcTpSrcmQ7K21JW7seorWHJp5Jl8axHGsGmVZBOTicq\nXpBJOzkDqcHajmlQV9FJCsHURgRnvcTixyilcVtL6b4GxQGVkTj8pOxw0irCWLmy\nbUHvnAxN2w6ch3n7FamuON/ZlY8Oqbq/DvqmjIzLcLFYYVeGysiHqOx+3PMqLunJ\nA8WOJOX5hzOykY9YY8lVsewo/MtOUEy1bBFYAVFCbxbkVJ0EsIAp+shI1PDJ3ZoJ\ntwIDAQAB\n-----END PUBLIC KEY-----"
                )
            }
        val personDataRequest = PersonDataRequest(
            data = personRequest
        )
        // Only the currency is sent; amount and dues fall to the request's default values.
        val orderRequest = OrderRequest(
            currency = order.currency
        )
        // Copies the session fields from the Header, without the subscription that payAndSummarize
        // adds.
        val headerRequest = HeaderRequest(
            sessionId = session.sessionId,
            publicKey = session.publicKey,
            publicKeySession = session.publicKeySession,
        )
        val referenceRequest = ReferenceRequest(
            numId = reference.numId.orEmpty()
        )
        // The reference is Base64-encoded rather than passed through encryptRsa.
        val referenceEncode = referenceRequest.encodeBase64()
        val paymentRequest =
            PaymentRequest(
                cardDataRequest = cardDataRequest,
                personDataRequest = personDataRequest,
                orderRequest = orderRequest,
                headerRequest = headerRequest,
                reference = referenceEncode
            ).let {
                BaseRequest(
                    payload = it,
                    operation = operation
                )
            }
        val response = gateway.invokeFormRequest(paymentRequest)
        // A non-successful response and a successful one with a null body both yield null, which
        // the elvis below turns into GenericException.
        return if (response.isSuccessful) {
            response.body()?.let { data ->
                data.payload!!.result!!.validate()
                data.payload!!.card!!.toCard()
            }
        } else {
            null
        } ?: throw GenericException()
    }

    /**
     * Opens a payment session: the SessionPayment fields are RSA-encrypted and sent as a string
     * body, and the returned payload is mapped to a Header. payment.operation travels inside the
     * encrypted payload, apart from the operation argument set on the BaseRequest.
     */
    override suspend fun loadPaymentState(
        payment: SessionPayment,
        operation: String,
    ): Header {
        val sessionRequest =
            SessionRequest(
                rol = payment.rol,
                ip = payment.ip,
                email = payment.email,
                clientApplicationId = payment.clientApplicationId,
                amount = payment.amount,
                currency = payment.currency,
                operation = payment.operation,
            ).let {
                it.encryptRsa(
                    "-----BEGIN PUBLIC KEY-----\nMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAzN9XrKQ3uVlKz1HY5jQk\nL4UGrYOP0pmgfteOrR92RR/Xqt+Gu+T5B2gpTIXX66FN3qKJaJ6u4ax+4Xj98Y3k\nU/jH1j8YiTEHaEMhQ8wdNBcTpSrcmQ7K21JW7seorWHJp5Jl8axHGsGmVZBOTicq\nXpBJOzkDqcHajmlQV9FJCsHURgRnvcTixyilcVtL6b4GxQGVkTj8pOxw0irCWLmy\nbUHvnAxN2w6ch3n7FamuON/ZlY8Oqbq/DvqmjIzLcLFYYVeGysiHqOx+3PMqLunJ\nA8WOJOX5hzOykY9YY8lVsewo/MtOUEy1bBFYAVFCbxbkVJ0EsIAp+shI1PDJ3ZoJ\ntwIDAQAB\n-----END PUBLIC KEY-----"
                )
            }
        val sessionDefault = BaseRequest(
            payload = sessionRequest,
            operation = operation
        )
        val response = gateway.invokeStringBody(sessionDefault)
        return if (response.isSuccessful) {
            // The safe call skips checkSuccess entirely when messageResponse is null, so such a
            // body goes straight to mapping the payload.
            response.body()?.let { data ->
                data.messageResponse?.checkSuccess()
                data.payload!!.toSession()
            }
        } else {
            null
        } ?: throw GenericException()
    }

    /**
     * Charges a card with the full order and reference, then returns the order, the reference and
     * the card from the response. A missing or non-numeric order amount throws GenericException
     * before any network call.
     */
    override suspend fun payAndSummarize(
        card: Card,
        person: Person,
        order: Order,
        session: Header,
        reference: Reference,
        operation: String,
    ): Triple<Order, Reference, Card> {

        val cardRequest =
            CardRequest(
                card = card.card.orEmpty(),
                cvv = card.cvv.orEmpty(),
                expiry = card.expiry.orEmpty()
            ).let {
                it.encryptRsa(
                    "-----BEGIN PUBLIC KEY-----\nMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAzN9XrKQ3uVlKz1HY5jQk\nL4UGrYOP0pmgfteOrR92RR/Xqt+Gu+T5B2gpTIXX66FN3qKJaJ6u4ax+4Xj98Y3k\nU/jH1j8YiTEHaEMhQ8wdNBcTpSrcmQ7K21JW7seorWHJp5Jl8axHGsGmVZBOTicq\nXpBJOzkDqcHajmlQV9FJCsHURgRnvcTixyilcVtL6b4GxQGVkTj8pOxw0irCWLmy\nbUHvnAxN2w6ch3n7FamuON/ZlY8Oqbq/DvqmjIzLcLFYYVeGysiHqOx+3PMqLunJ\nA8WOJOX5hzOykY9YY8lVsewo/MtOUEy1bBFYAVFCbxbkVJ0EsIAp+shI1PDJ3ZoJ\ntwIDAQAB\n-----END PUBLIC KEY-----"
                )
            }
        val cardDataRequest = CardDataRequest(
            data = cardRequest,
            // A stored card is named by its id, which the gateway charges.
            cardId = card.cardId
        )
        val personRequest =
            PersonRequest(
                lastName = person.lastName.orEmpty(),
                email = person.email.orEmpty(),
                firstName = person.firstName.orEmpty(),
                documentNumber = person.documentNumber.orEmpty(),
                phone = person.phone.orEmpty(),
                documentType = person.documentType.orEmpty()
            ).let {
                it.encryptRsa(
                    "-----BEGIN PUBLIC KEY-----\nMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAzN9XrKQ3uVlKz1HY5jQk\nL4UGrYOP0pmgfteOrR92RR/Xqt+Gu+T5B2gpTIXX66FN3qKJaJ6u4ax+4Xj98Y3k\nU/jH1j8YiTEHaEMhQ8wdNBcTpSrcmQ7K21JW7seorWHJp5Jl8axHGsGmVZBOTicq\nXpBJOzkDqcHajmlQV9FJCsHURgRnvcTixyilcVtL6b4GxQGVkTj8pOxw0irCWLmy\nbUHvnAxN2w6ch3n7FamuON/ZlY8Oqbq/DvqmjIzLcLFYYVeGysiHqOx+3PMqLunJ\nA8WOJOX5hzOykY9YY8lVsewo/MtOUEy1bBFYAVFCbxbkVJ0EsIAp+shI1PDJ3ZoJ\ntwIDAQAB\n-----END PUBLIC KEY-----"
                )
            }
        val personDataRequest = PersonDataRequest(
            data = personRequest
        )

        // The amount is always sent with two decimals and a dot as separator
        val decimalFormat = DecimalFormat("#0.00")
        // Example: amount "1234.5" parses to 1234.5 and formats to "1234.50". In a locale with a
        // comma decimal separator DecimalFormat yields "1234,50", and the replace restores the
        // dot. The pattern has no grouping, so no grouping commas appear. A null or unparsable
        // amount throws GenericException here.
        val orderRequest = OrderRequest(
            amount = decimalFormat.format(order.amount?.toDoubleOrNull() ?: throw GenericException()).replace(",", "."),
            dues = order.quota,
            currency = order.currency,
        )
        // Includes suscripcion, which affiliate leaves out.
        val headerRequest = HeaderRequest(
            sessionId = session.sessionId,
            publicKey = session.publicKey,
            subscription = session.suscripcion,
            publicKeySession = session.publicKeySession
        )
        // Null string fields become empty strings, while transactionId and planId pass through as
        // they are. referencePay uses let, not ?.let, so a ReferencePayRequest is always built;
        // when referencePay is null, all of its fields are null.
        val referenceRequest = ReferenceRequest(
            numId = reference.numId.orEmpty(),
            productCode = reference.productCode.orEmpty(),
            productName = reference.productName.orEmpty(),
            policyNumber = reference.policyNumber.orEmpty(),
            request = reference.request.orEmpty(),
            referencePay = reference.referencePay.let { referencePay ->
                ReferencePayRequest(
                    names = referencePay?.names,
                    lastNameFather = referencePay?.lastNameFather,
                    lastNameMother = referencePay?.lastNameMother,
                    documentType = referencePay?.documentType,
                    documentNumber = referencePay?.documentNumber,
                    typeCollectionOperation = referencePay?.typeCollectionOperation,
                    typeApiOperation = referencePay?.typeApiOperation,
                    multiplePay = (referencePay?.multiplePay ?: ArrayList()).map {
                        // Each quota maps one-to-one and keeps list order; a null multiplePay
                        // becomes an empty list rather than null.
                        QuotaRequest(
                            payDocument = it.payDocument,
                            productCode = it.productCode,
                            policyNumber = it.policyNumber,
                            product = it.product,
                            amount = it.amount,
                            productName = it.productName,
                            stateQuota = it.stateQuota,
                        )
                    },
                    quotaNumber = referencePay?.quotaNumber,
                    assessorEmail = referencePay?.assessorEmail,
                    phone = referencePay?.phone,
                    clientEmail = referencePay?.clientEmail,
                )
            },
            transasctionId = reference.transactionId,
            planId = reference.planId,
        )
        // The whole reference, payer details and quota list included, is Base64-encoded rather
        // than encrypted.
        val referenceEncode = referenceRequest.encodeBase64()
        val paymentRequest =
            PaymentRequest(
                cardDataRequest = cardDataRequest,
                personDataRequest = personDataRequest,
                orderRequest = orderRequest,
                headerRequest = headerRequest,
                reference = referenceEncode
            ).let {
                BaseRequest(
                    payload = it,
                    operation = operation
                )
            }
        // This uses invokeFormGroup, while payWithCard goes through invokeFormRequest.
        val response = gateway.invokeFormGroup(paymentRequest)
        return if (response.isSuccessful) {
            response.body()?.let { data ->
                data.payload!!.result!!.validate()
                // These locals shadow the order and reference parameters inside the lambda. The
                // returned reference comes from payload.result rather than from the payload
                // itself, while the card is read from payload.card.
                val order = data.payload!!.order!!.toOrder()
                val reference = data.payload!!.result!!.reference!!.toReference()
                val card = data.payload!!.card!!.toCard()
                Triple(order, reference, card)
            }
        } else {
            // A missing payload, result, order, reference or card throws NullPointerException from
            // !!; only a failed response or a null body reaches this GenericException.
            null
        } ?: throw GenericException()
    }
}
