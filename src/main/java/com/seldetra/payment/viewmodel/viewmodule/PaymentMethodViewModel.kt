/*
 * Runs three card flows through executeSuspend. affiliate registers a card under a subscription
 * session, pay loads a fresh payment session and charges the order, and payWithSession charges
 * with a header the caller already holds. Each flow sets processingLiveData true first and false
 * on failure; an ApiException goes to paymentErrorLiveData, and any other exception is rethrown
 * for executeSuspend to report. On success, affiliate posts to cardLiveData and the two payment
 * flows post to paymentResultLiveData.
 */
package com.seldetra.payment.viewmodel.viewmodule

import androidx.lifecycle.MutableLiveData
import app.session.Header
import app.session.SessionPayment
import app.util.getIpAddress
import com.seldetra.payment.entities.Card
import com.seldetra.payment.entities.Order
import com.seldetra.payment.entities.Person
import com.seldetra.payment.entities.RolType
import com.seldetra.payment.entities.UserPayment
import com.seldetra.payment.entities.reference.Reference
import com.seldetra.payment.repository.network.exceptions.ApiException
import com.seldetra.payment.usecases.usecase.PaymentMethodUseCase
import kotlin.LazyThreadSafetyMode
import org.koin.core.KoinComponent

class PaymentMethodViewModel() : BasePaymentViewModel(), KoinComponent {
    /**
     * Resolved from Koin on first access, which happens inside the first flow that runs.
     */
    private val useCase : PaymentMethodUseCase by lazy(LazyThreadSafetyMode.NONE) {getKoin().get()}
    internal val cardLiveData = MutableLiveData<Card>()
    internal val paymentResultLiveData = MutableLiveData<Triple<Order, Reference, Card>>()
    internal val paymentErrorLiveData by lazy { MutableLiveData<Throwable>() }
    /**
     * This flag is separate from the base loadingLiveData; only the three flows here post to it.
     */
    internal val processingLiveData = MutableLiveData<Boolean>()

    fun affiliate(card: Card, person: Person, order: Order, userPayment: UserPayment, rol: RolType) =
        executeSuspend{
            try {
                processingLiveData.postValue(true)
                // The subscription session is requested with a null amount. Currency falls back to
                // "PEN", and a missing email is sent as an empty string.
                val header = useCase.service.loadPaymentState(
                    session = SessionPayment(
                        rol = rol.appCode,
                        ip = getIpAddress(true),
                        email = person.email ?: "",
                        clientApplicationId = rol.clientId,
                        amount = null,
                        currency = order.currency ?: "PEN",
                        operation = "subscription"
                    ),
                    uid = "gse"
                )
                // The returned header is changed before use: its publicKey becomes the role's
                // hash.
                header.publicKey = rol.hash
                // The user's access token serves as the reference numId for the card registration.
                val reference = Reference(numId = userPayment.accessToken)
                val response = useCase.service.payWithCard(
                    card = card,
                    person = person,
                    order = order,
                    session = header,
                    reference = reference,
                    uid = "subscription"
                )
                processingLiveData.postValue(false)
                cardLiveData.postValue(response)
            } catch (exception: Exception) {
                processingLiveData.postValue(false)
                // A rethrown non-API exception reaches executeSuspend's catch, which clears
                // loadingLiveData and posts it to errorLiveData and exceptionLiveData.
                if (exception is ApiException) {
                    paymentErrorLiveData.postValue(exception)
                } else {
                    throw exception
                }
            }
        }

    fun pay(
        card: Card,
        person: Person,
        order: Order,
        reference: Reference,
        rol: RolType,
        subscribed: Boolean,
        processing: Boolean
    ) = executeSuspend{
        try {
            processingLiveData.postValue(true)
            // Unlike affiliate, this session carries the order amount as a string and the
            // operation "payment".
            val header = useCase.service.loadPaymentState(
                session = SessionPayment(
                    rol = rol.appCode,
                    ip = getIpAddress(true),
                    email = person.email ?: "",
                    clientApplicationId = rol.clientId,
                    amount = order.amount.toString(),
                    currency = order.currency ?: "PEN",
                    operation = "payment"
                ),
                uid = "gse"
            )
            header.suscripcion = subscribed
            header.publicKey = rol.hash
            // Joins the session id and the session public key with a slash; for example, sessionId
            // "s1" and publicKeySession "k1" give "s1/k1".
            reference.request = "${header.sessionId}/${header.publicKeySession}"
            val result = useCase.processPayment(
                card = card,
                person = person,
                order = order,
                sessionHeaderInput = header,
                reference = reference,
                publicKey = "payment"
            )
            // Posts the caller's processing argument instead of false, so passing true leaves
            // processingLiveData true after a successful payment.
            processingLiveData.postValue(processing)
            paymentResultLiveData.postValue(result)
        } catch (exception: Exception) {
            processingLiveData.postValue(false)
            if (exception is ApiException) {
                paymentErrorLiveData.postValue(exception)
            } else {
                throw exception
            }
        }
    }

    /**
     * Skips loadPaymentState and works on the caller's header, which is changed in place when its
     * publicKey is overwritten with the role's hash.
     */
    fun payWithSession(
        card: Card,
        person: Person,
        order: Order,
        reference: Reference,
        header: Header,
        rol: RolType
    ) = executeSuspend{
        try {
            processingLiveData.postValue(true)
            header.publicKey = rol.hash
            // Here the request is the session id alone, without the "/publicKeySession" suffix
            // that pay adds.
            reference.request = header.sessionId
            val result = useCase.processPayment(
                card = card,
                person = person,
                order = order,
                sessionHeaderInput = header,
                reference = reference,
                publicKey = "payment"
            )
            processingLiveData.postValue(false)
            paymentResultLiveData.postValue(result)
        } catch (exception:Exception){
            processingLiveData.postValue(false)
            if (exception is ApiException) {
                paymentErrorLiveData.postValue(exception)
            } else {
                throw exception
            }
        }
    }
}
