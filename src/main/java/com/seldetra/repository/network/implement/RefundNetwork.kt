/*
 * Implements the refund remote calls over an injected RefundApi. Each method builds one request
 * from domain objects, checks the HTTP status and lets the body's message raise its own error. It
 * then casts the untyped payload to the expected response class and converts it to a domain model.
 * A 401 maps to UnAuthorizedException and other failures to GenericException, except that
 * fetchRefundAccount, fetchRefundOptions and calculateRefundAmount throw GeneralSecurityException
 * when they produce no result. Every call runs inside performRequest from BaseNetwork, and the
 * methods share only the api reference.
 */
package com.seldetra.repository.network.implement

import app.network.api.RefundApi
import app.request.AccountBankRefundRequest
import app.request.AffiliateRefundRequest
import app.request.ExternalCodeRequest
import app.request.ParameterRefunRequest
import app.request.ProductRefundRequest
import app.request.RefundCoverageCodes
import app.request.RefundIdentify
import app.request.RefundRegistration
import app.response.AccountBankRefundResponse
import app.response.AffiliateRefundResponse
import app.response.CoverageRefundResponse
import app.response.DocumentRefundResponse
import app.response.ParameterRefundResponse
import app.response.ProductsRefundResponse
import app.response.RefundResponse
import app.response.TreatmentRefundResponse
import app.network.RefundRemote
import app.model.AccountBank
import app.model.AttentionConfig
import app.model.MatrixDownload
import app.model.ReminderBundle
import com.seldetra.entities.Affiliate
import com.seldetra.entities.CoverageRefund
import com.seldetra.entities.PlaceAttention
import com.seldetra.entities.ProductRefund
import com.seldetra.entities.Refund
import com.seldetra.entities.Treatment
import com.seldetra.entities.User
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.exceptions.ImageErrorException
import com.seldetra.usecases.util.UnAuthorizedException
import kotlin.LazyThreadSafetyMode
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.net.HttpURLConnection
import java.security.GeneralSecurityException

/**
 * KoinComponent lets the class resolve its api from the Koin container without any constructor
 * parameters.
 */
class RefundNetwork : BaseNetwork(), RefundRemote, KoinComponent {

    /**
     * Resolved lazily through Koin on first access, so a RefundApi definition must be registered
     * before any method here runs.
     */
    private val api: RefundApi by inject()

    /**
     * Returns the id from a 10100 payload. A null id in that payload becomes an empty string, so
     * the caller gets an empty id instead of an exception.
     */
    override suspend fun submitRefund(
        currentUser: User,
        newRefund: Refund
    ): String = performRequest {

        val response = api.registerRefund(
            RefundRegistration(newRefund, currentUser)
        )

        var idRefund: String? = null

        // Only a body whose message has code 10100 yields an id. A successful body
        // without that code reaches the final check with idRefund still null and throws
        // GenericException.
        if (response.isSuccessful) {
            response.body()?.let { baseResponse ->
                if (baseResponse.message != null) {
                    // 40002 reports errors in the submitted document images
                    if (baseResponse.message?.code == 40002) {
                        (baseResponse.payload as RefundIdentify).also {
                            // The payload is cast before throwing so that the per-document errors
                            // travel with the exception. A 40002 body whose payload is not a
                            // RefundIdentify fails with ClassCastException instead.
                            throw ImageErrorException(
                                title = baseResponse.message!!.title,
                                message = baseResponse.message!!.description,
                                code = baseResponse.message!!.code,
                                errorList = it.getDocumentsError()
                            )
                        }
                    } else if (baseResponse.message?.code == 10100) {
                        // 10100 carries the refund id in its payload
                        idRefund = (baseResponse.payload as RefundIdentify).idRefund ?: ""
                    }
                }

                // This runs even after a 10100 id was captured, so if getApiExceptionOrNull
                // returns an exception for the message, that exception is thrown and the id is
                // dropped.
                baseResponse.message?.getApiExceptionOrNull()?.also { throw it }
            }
        }

        // Trace: a 401 with an error body throws UnAuthorizedException here. A 401 with no error
        // body skips this block and ends at the id check below as GenericException.
        if (!response.isSuccessful && response.errorBody() != null) {
            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) throw UnAuthorizedException()
            else throw GenericException()
        }

        // Null here means no 10100 message arrived, the body was null, or the request failed
        // without an error body.
        idRefund ?: throw GenericException()
    }

    /**
     * Sends the entity code pair and converts the payload with toAccount().
     */
    override suspend fun fetchRefundAccount(entityCode: String, entityTypeCode: String): AccountBank = performRequest {
        val response = api.getRefundAccount(
            AccountBankRefundRequest(entityCode, entityTypeCode)
        )

        var accountBank: AccountBank? = null

        if (response.isSuccessful) {
            response.body()?.let { baseResponse ->
                baseResponse.message?.checkOrThrow()
                // The cast happens only after checkOrThrow() returns. A body whose message passes
                // but whose payload is another type fails with ClassCastException.
                accountBank = (baseResponse.payload as AccountBankRefundResponse).toAccount()
            }
        }

        // The value is null here when the status was not successful or the body was null. A
        // successful response with no body has a 2xx code, so it throws GeneralSecurityException.
        accountBank
            ?: throw if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) UnAuthorizedException()
            else GeneralSecurityException()
    }

    /**
     * Follows the same steps as fetchRefundAccount, but converts a RefundResponse with toRefund()
     * into a ReminderBundle.
     */
    override suspend fun fetchRefundOptions(): ReminderBundle = performRequest {
        val response = api.getRecommendations()

        var refundObject: ReminderBundle? = null

        if (response.isSuccessful) {
            response.body()?.let { baseResponse ->
                baseResponse.message?.checkOrThrow()
                refundObject = (baseResponse.payload as RefundResponse).toRefund()
            }
        }
        refundObject
            ?: throw if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) UnAuthorizedException()
            else GeneralSecurityException()
    }

    override suspend fun calculateRefund(
        coverageRefund: CoverageRefund,
        productRefund: ProductRefund,
        placeAttention: PlaceAttention,
        treatment: Treatment
    ): MatrixDownload = performRequest {
        // All four selections go into one RefundCoverageCodes request, and the payload is
        // converted from a DocumentRefundResponse.
        val response = api.getRequiredDocuments(
            RefundCoverageCodes(
                coverageRefund,
                productRefund,
                placeAttention,
                treatment
            )
        )
        // Here the status is checked first, so, unlike submitRefund, a 401 throws
        // UnAuthorizedException whether or not an error body exists.
        if (!response.isSuccessful) {
            throw if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) UnAuthorizedException()
            else GenericException()
        }

        // A successful response with a null body throws GenericException rather than returning an
        // empty result.
        return@performRequest response.body()?.let {
            it.message?.checkOrThrow()
            (it.payload as DocumentRefundResponse).toDocumentRefund()
        } ?: throw GenericException()
    }

    override suspend fun fetchRefundAffiliates(productRefund: ProductRefund): List<Affiliate> =
        performRequest {

            val response = api.getAffiliates(
                AffiliateRefundRequest(productRefund = productRefund)
            )

            // A null body leaves this list empty, so callers cannot tell it apart from a response
            // that listed no affiliates.
            var list = mutableListOf<Affiliate>()

            if (!response.isSuccessful) {
                throw if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) UnAuthorizedException()
                else GenericException()
            }

            response.body()?.also {
                it.message?.checkOrThrow()
                // Conversion is delegated to the static toAffiliateList on the response class, and
                // the result is copied into a mutable list.
                list = AffiliateRefundResponse.toAffiliateList(it.payload as List<AffiliateRefundResponse>).toMutableList()
            }

            return@performRequest list
        }

    override suspend fun fetchCoverageRefunds(
        productRefund: ProductRefund,
        date: String,
        affiliate: Affiliate,
        placeCode: String
    ): MutableList<CoverageRefund> = performRequest {

        val response = api.getCoverages(
            ProductRefundRequest(
                productRefund,
                date,
                affiliate,
                placeCode
            )
        )

        var list = mutableListOf<CoverageRefund>()

        if (!response.isSuccessful) {
            throw if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) UnAuthorizedException()
            else GenericException()
        }

        // A null body gives an empty list. checkOrThrow() runs before the cast, so an error message is
        // thrown before any payload is read.
        response.body()?.also {
            it.message?.checkOrThrow()
            list = (it.payload as List<CoverageRefundResponse>).map { item ->
                item.toCoverageRefund()
            }.toMutableList()
        }

        return@performRequest list
    }

    override suspend fun fetchProductRefunds(externalCode: String): List<ProductRefund> =
        performRequest {
            val response = api.getProducts(
                ExternalCodeRequest(externalCode)
            )

            var list = mutableListOf<ProductRefund>()

            if (!response.isSuccessful) {
                throw if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) UnAuthorizedException()
                else GenericException()
            }

            // Inside the loop below, the name response refers to each ProductsRefundResponse item
            // and shadows the HTTP response above.
            response.body()?.also {
                it.message?.checkOrThrow()
                (it.payload as List<ProductsRefundResponse>).also { responses ->

                    responses.forEach { response ->
                        list.add(ProductsRefundResponse.toProductRefund(response))
                    }

                }
            }

            return@performRequest list
        }

    override suspend fun fetchTreatments(): List<Treatment> = performRequest {
        val response = api.getDentalTreatments()

        // Declared val because items are appended one by one rather than the list being replaced.
        val list = mutableListOf<Treatment>()

        if (!response.isSuccessful) {
            throw if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) UnAuthorizedException()
            else GenericException()
        }

        response.body()?.also {
            // Each item becomes a Treatment with its code turned into text; a null description or
            // null instructions becomes an empty string.
            it.message?.checkOrThrow()
            (it.payload as List<TreatmentRefundResponse>).forEach { refundTreatment ->
                list.add(
                    Treatment(
                        refundTreatment.treatmentCode.toString(),
                        refundTreatment.description ?: "",
                        refundTreatment.instructions ?: ""
                    )
                )
            }
        }

        return@performRequest list

    }

    override suspend fun calculateRefundAmount(listCodes: List<Int>): AttentionConfig =
        performRequest {
            val response = api.getParameters(
                ParameterRefunRequest(listCodes)
            )
            var amountRefund: AttentionConfig? = null

            if (!response.isSuccessful) {
                throw if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) UnAuthorizedException()
                else GenericException()
            }

            // Like the other loaders, this path calls checkOrThrow() on the message before
            // reading the payload.
            response.body()?.also {
                it.message?.checkOrThrow()
                amountRefund = (it.payload as ParameterRefundResponse).toDomain()
            }

            // A successful response with a null body leaves amountRefund null and ends here as
            // GeneralSecurityException.
            return@performRequest amountRefund
                ?: throw if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) UnAuthorizedException()
                else GeneralSecurityException()
        }

}
