/*
 * Sends payment operations to PaymentApi inside performRequest and turns the responses into
 * payment method, payment policy and downloaded document entities. Each method builds a request
 * object from its arguments, calls one service endpoint, checks the HTTP status and the message in
 * the body, and only then reads the payload. The injected service is the only shared state. No
 * method calls another, and they need no particular call order.
 */
package com.seldetra.repository.network.implement

import app.network.api.PaymentApi
import u.a.c.a.c.a.detail.InsuranceDetailRequest
import app.insurance.x1.DeletePaymentMethodRequest
import app.insurance.x1.PaymentAffiliateDebitRequest
import app.insurance.x1.PaymentHistoryRequest
import app.insurance.x1.PaymentMethodRequest
import app.insurance.x1.PaymentQuoteRequest
import app.insurance.x1.PaymentValidateAffiliateDebitRequest
import app.network.PaymentRemote
import com.seldetra.entities.DownloadedDocument
import com.seldetra.entities.Payment
import com.seldetra.entities.User
import com.seldetra.entities.payment.PaymentAffiliateDebit
import com.seldetra.entities.payment.PaymentMethod
import com.seldetra.entities.payment.PaymentPolicy
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.core.inject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Maps each payment endpoint's response to entities. A 401 status becomes UnAuthorizedException
 * and other HTTP failures become GenericException. An error carried inside a successful body is
 * thrown through message.getApiExceptionOrNull().
 */
class PaymentNetwork : BaseNetwork(), PaymentRemote {

    /**
     * Koin resolves this lazily on first use, so a PaymentApi definition must be registered before
     * any method here runs.
     */
    private val service: PaymentApi by inject()

    override suspend fun fetchPaymentMethods(
        externalCode: String,
        averageCurrentPayment: Int?,
        recurrentPaymentMode: Boolean?
    ): List<PaymentMethod> {
        return performRequest {
            val request = PaymentMethodRequest(externalCode, averageCurrentPayment, recurrentPaymentMode)
            val response = service.listPaymentMethods(request)

            // Unlike the other methods, this one throws on every non-2xx status, whether or not an
            // error body is present.
            if (!response.isSuccessful) {
                // Both branches throw, so the list below is built only for successful responses.
                return@performRequest when(response.code()) {
                    401 -> throw UnAuthorizedException()
                    else -> throw GenericException()
                }
            }

            val paymentMethods: ArrayList<PaymentMethod> = arrayListOf()

            // A null body skips the mapping, and the caller gets an empty list.
            response.body()?.apply {
                // The message check runs before any payload is mapped, so if it throws, no entries
                // are built.
                message?.checkOrThrow()
                // Each call gets its own formatter, because SimpleDateFormat is not thread-safe
                // and must not be shared across coroutines. With this pattern, "03/07/2021" parses
                // to 3 July 2021. A creationDate that does not match makes parse throw
                // ParseException, and a null creationDate falls back to the current time.
                val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale("es", "ES"))
                // A null payload maps to no entries. Null fields become an empty string, or 0 for
                // easyPayNumber.
                payload.orEmpty().forEach { payment ->
                    paymentMethods.add(
                        PaymentMethod(
                            payment.cardNumber ?: "",
                            payment.cardCode ?: "",
                            payment.cardId ?: "",
                            payment.cardImage ?: "",
                            payment.expirationDate ?: "",
                            payment.titularName ?: "",
                            payment.titularLastName ?: "",
                            payment.easyPayNumber ?: 0,
                            payment.financialEntityCode ?: "",
                            payment.titularType ?: "",
                            payment.financialEntity ?: "",
                            payment.mediumPaymentType ?: "",
                            payment.creationDate?.let { dateFormat.parse(it) } ?: Calendar.getInstance().time,
                            payment.clientCode ?: "",
                            payment.externalCode ?: "",
                            payment.averageCurrentPayment ?: "",
                            ArrayList(payment.policyList?.map { it.toPaymentPolicy() } ?: emptyList())
                        )
                    )
                }
            }

            paymentMethods
        }
    }

    /**
     * Returns Unit. It completes normally unless one of the checks below throws.
     */
    override suspend fun registerAffiliateDebit(paymentAffiliateDebit: PaymentAffiliateDebit) {
        return performRequest {
            with(paymentAffiliateDebit) {
                val request = PaymentAffiliateDebitRequest(
                    productCode,
                    policyNumber,
                    certificatedNumber,
                    easyPayNumber,
                    planCode,
                    payMethodCode,
                    quoteNumber,
                    emailUser,
                    nameUser,
                    cardCode,
                    cardNumber,
                    numId,
                    cardId
                )

                val response = service.updatePaymentMethod(request)

                if (response.isSuccessful) {
                    response.body()?.apply {
                        if (message?.isSuccess() == true) {
                            // Any response code other than 120700 is treated as a failure
                            val responseCode = payload?.responseCode
                            // A responseCode of 120700 passes, 120701 throws, and a null
                            // responseCode also passes.
                            if (responseCode != null && responseCode != 120700) {
                                throw GenericException()
                            }
                        }
                        // This runs even when isSuccess was true, after the responseCode check, so
                        // either check can fail the call.
                        message?.getApiExceptionOrNull()?.also {
                            throw it
                        }
                    }
                }

                // A failed status with a null error body does not throw here, so the call
                // completes normally.
                if (!response.isSuccessful && response.errorBody() != null) {
                    when(response.code()) {
                        401 -> throw UnAuthorizedException()
                        else -> throw GenericException()
                    }
                }
            }

        }
    }

    override suspend fun updatePaymentPolicy(
        externalCode: String,
        paymentPolicy: PaymentPolicy
    ): PaymentPolicy {
        // Returns the same PaymentPolicy instance it was given, possibly with fields changed in
        // place, not a new object.
        return performRequest {
            with(paymentPolicy) {
                val request = PaymentValidateAffiliateDebitRequest(
                    externalCode,
                    policyNumber,
                    productCode,
                    enabled,
                    companyCode,
                    productName,
                    quoteNumber,
                    originSystem,
                    core,
                    groupCode,
                    shared
                )

                val response = service.validateInsuranceAffiliation(request)

                // A non-2xx status with a null error body skips every check and returns the
                // argument unchanged.
                if (response.isSuccessful) {
                    response.body()?.apply {
                        if (message?.isSuccess() == true) {
                            // When the message reports success, the payload must not be null. A
                            // null payload makes !! throw NullPointerException.
                            payload!!.toPaymentPolicy().apply {
                                // Inside this apply, the unqualified planCode, sequence and
                                // paymentMethodCode come from the policy mapped from the response.
                                // Only these three fields are copied onto the caller's
                                // paymentPolicy, and all its other fields are kept.
                                paymentPolicy.planCode = planCode
                                paymentPolicy.sequence = sequence
                                paymentPolicy.paymentMethodCode = paymentMethodCode
                            }
                        }
                        // This is checked after the copy. If it throws, the argument may already
                        // have been changed.
                        message?.getApiExceptionOrNull()?.also {
                            throw it
                        }
                    }
                }

                if (!response.isSuccessful && response.errorBody() != null) {
                    when(response.code()) {
                        401 -> throw UnAuthorizedException()
                        else -> throw GenericException()
                    }
                }

                // If the message is not a success and carries no exception, the argument comes
                // back with none of its fields changed.
                return@performRequest paymentPolicy
            }
        }
    }

    override suspend fun cancelPaymentPolicy(easyPayNumber: Int) {
        return performRequest {
            // easyPayNumber is the only value sent to the delete endpoint.
            val request = DeletePaymentMethodRequest(easyPayNumber)
            val response = service.deletePaymentMethod(request)

            if (response.isSuccessful) {
                response.body()?.apply {
                    // The result of isSuccess is discarded, and only the message exception decides whether
                    // this call fails.
                    message?.isSuccess()
                    message?.getApiExceptionOrNull()?.also {
                        throw it
                    }
                }
            }

            // A non-2xx status with a null error body ends the call without an exception.
            if (!response.isSuccessful && response.errorBody() != null) {
                when(response.code()) {
                    401 -> throw UnAuthorizedException()
                    else -> throw GenericException()
                }
            }
        }
    }

    override suspend fun fetchPaymentPolicies(externalCode: String): ArrayList<PaymentPolicy> {
        return performRequest {
            val request = InsuranceDetailRequest(externalCode)
            val response = service.listInsuranceAffiliations(request)

            var paymentPolicies: ArrayList<PaymentPolicy>? = null

            if(response.isSuccessful) {
                response.body()?.apply {
                    if (message?.isSuccess() == true) {
                        // A success message with a null or empty payload still gives an empty list
                        // rather than an error.
                        paymentPolicies = ArrayList()
                        payload.orEmpty().forEach {
                            paymentPolicies?.add(it.toPaymentPolicy())
                        }
                    }

                    message?.getApiExceptionOrNull()?.also {
                        throw it
                    }
                }
            }

            if (!response.isSuccessful && response.errorBody() != null) {
                when(response.code()) {
                    401 -> throw UnAuthorizedException()
                    else -> throw GenericException()
                }
            }

            // The result is an empty or filled list only after a success message. Any other path
            // either throws or ends here with GenericException.
            return@performRequest paymentPolicies ?: throw GenericException()
        }
    }

    override suspend fun fetchPaymentReceipt(
        user: User,
        payment: Payment?
    ): DownloadedDocument {
        return performRequest {
            with(user) {
                // A null payment sends an empty pay method code and an empty quote list, so the
                // request carries only the user's details.
                val request = PaymentHistoryRequest(
                    getFullName(),
                    phone,
                    extraInfo ?: "",
                    payment?.currentPayMethodCode ?: "",
                    if (payment != null) {
                        // Only the details kept by filterPaidDetails become quote lines, each with
                        // its expiration date formatted by getFormattedExpirationDate.
                        payment.filterPaidDetails().map { quote ->
                            with(quote) {
                                PaymentQuoteRequest(
                                    productName,
                                    policy,
                                    number,
                                    getFormattedExpirationDate(),
                                    currencyCode,
                                    amount,
                                    month,
                                    year
                                )
                            }
                        }
                    } else emptyList()
                )

                val response = service.downloadPaymentHistory(request)

                // This stays null unless the message reports success and the payload is present.
                var document: DownloadedDocument? = null
                if(response.isSuccessful) {
                    // The body is read through it, not through apply, so the assignment below goes
                    // to the outer local document.
                    response.body()?.also {
                        if (it.message?.isSuccess() == true) {
                            document = it.payload?.toDownloadedDocument()
                        }
                        it.message?.getApiExceptionOrNull()?.also { ex ->
                            throw ex
                        }
                    }
                }

                if (!response.isSuccessful && response.errorBody() != null) {
                    when(response.code()) {
                        401 -> throw UnAuthorizedException()
                        else -> throw GenericException()
                    }
                }

                // A null document, from a missing body, missing payload, non-success message or an
                // unreported failed status, becomes GenericException, so callers never get null.
                return@performRequest document ?: throw GenericException()
            }
        }
    }
}
