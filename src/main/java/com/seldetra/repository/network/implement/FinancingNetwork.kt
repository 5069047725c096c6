/*
 * Turns a remote payment API into the ProductQuoteRemote operations: fetch a financing plan,
 * simulate an installment count, load the financing texts and submit a plan update. Each method
 * builds a request from the Product and, where needed, the FinancingPlan, calls PaymentApi inside
 * performRequest, and maps the response payload into app models. Missing response fields fall back
 * to empty strings, zeros or null sub-objects. Failures become UnAuthorizedException on HTTP 401
 * and GenericException otherwise.
 */
package com.seldetra.repository.network.implement

import api.financing.FinancingPlanResponse
import api.financing.FinancingSimulationResponse
import api.financing.FinancingUpdateResponse
import api.financing.TextFinancingResponse
import app.financing.EmailChange
import app.financing.FinancingConsideration
import app.financing.FinancingPlan
import app.financing.payment.AdvancePayment
import app.financing.payment.Financing
import app.financing.payment.PaymentPlanDetailCurrent
import app.model.BannerInformation
import app.network.ProductQuoteRemote
import app.network.api.PaymentApi
import app.refund.update.UpdateData
import app.request.financing.DetailFinancingRequest
import app.request.financing.FinancingRequest
import app.request.financing.FinancingSimulationRequest
import com.seldetra.entities.Currency
import com.seldetra.entities.Product
import com.seldetra.entities.financing.ConsiderationFinancing
import com.seldetra.entities.financing.PaymentDuesPlan
import com.seldetra.entities.financing.Term
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.core.inject

class FinancingNetwork : BaseNetwork(), ProductQuoteRemote {
    /**
     * Koin resolves PaymentApi lazily, on the first getService call rather than at construction.
     */
    private val service: Lazy<PaymentApi> = inject()

    /**
     * Only a successful response with a non-null body is mapped; a failed call or a missing body
     * falls through to the throw at the end. policyNumber.toLong() throws NumberFormatException
     * before any request is sent if the policy number is not numeric.
     */
    override suspend fun createQuote(externalCode: String, product: Product) = performRequest {
        val apiResponse = getService().getFinancingDetail(
            DetailFinancingRequest(
                externalCode,
                product.companyCode,
                product.code,
                product.policyNumber.toLong(),
                product.taxable,
                product.originSystem,
                product.endDate,
                product.startDate
            )
        )
        (if (apiResponse.isSuccessful) apiResponse.body() else null)?.let {
            // the status is read but not checked
            it.message?.checkOrThrow()
            // This unchecked cast throws if the payload is absent or of another type, so the
            // endpoint must return a FinancingPlanResponse.
            val response = it.payload as FinancingPlanResponse
            // The last argument repeats financing.minInstallments on its own. When financing is
            // null, the Financing argument is null and this value becomes 0.
            FinancingPlan(
                response.year ?: "",
                response.icon ?: "",
                response.planCode ?: "",
                response.financingType ?: "",
                response.overdueInstallments ?: 0,
                response.pendingPremiumAmount ?: 0.0,
                response.summaryInstallments ?: 0,
                Currency(response.currency?.code ?: "", response.currency?.symbol ?: ""),
                response.paidInstallments ?: 0,
                response.currentPlan?.let { cp ->
                    PaymentPlanDetailCurrent(
                        cp.amountTotalResume ?: 0.0,
                        (cp.feeResume ?: arrayListOf()).map { fee ->
                            PaymentDuesPlan(
                                fee.quantity ?: 0,
                                fee.text ?: "",
                                fee.amount ?: 0.0
                            )
                        }.toCollection(ArrayList())
                    )
                },
                response.paymentProgress?.let { pp ->
                    AdvancePayment(pp.paidAmount ?: 0.0, pp.remainingAmount ?: 0.0)
                },
                response.financing?.let { fr ->
                    Financing(fr.minInstallments ?: 0, fr.maxInstallments ?: 0, fr.defaultAmount ?: 0.0)
                },
                response.banner?.let { br ->
                    BannerInformation(br.title, br.linkText, br.description, br.image, br.active)
                },
                response.email,
                response.authorizationNumber,
                response.financing?.minInstallments ?: 0
            )
        } ?: throw if (apiResponse.code() == 401) UnAuthorizedException() else GenericException()
    }

    /**
     * Only two message codes yield a result. With 10100, the simulated amount is turned into text.
     * With 30002, the message description is passed through. Any other code leaves result null,
     * which ends in GenericException.
     */
    override suspend fun updateQuote(externalCode: String, product: Product, plan: FinancingPlan, quantity: Int) = performRequest {
        val apiResponse = getService().simulateFinancing(
            FinancingSimulationRequest(
                externalCode,
                product.endDate,
                product.startDate,
                plan.price,
                plan.kindFinancing,
                plan.currency?.code,
                plan.codePlan,
                quantity
            )
        )
        var result: UpdateData? = null
        if (apiResponse.isSuccessful) {
            apiResponse.body()?.let {
                // A simulated amount of 1250.5 becomes "1250.5", and a null amount becomes "0.0".
                if (it.message?.code == 10100) {
                    result = UpdateData(
                        it.message!!.title,
                        it.message!!.code,
                        ((it.payload as FinancingSimulationResponse).amountSimulated ?: 0.0).toString(),
                        quantity
                    )
                }
                // Both code checks run in sequence, but a message has only one code, so at most
                // one of them assigns result.
                if (it.message?.code == 30002) {
                    result = UpdateData(it.message!!.title, it.message!!.code, it.message!!.description, quantity)
                }
            }
        }
        // An unsuccessful response with no error body skips this throw. It still reaches
        // GenericException below because result is null, so a 401 maps to UnAuthorizedException
        // only when an error body is present.
        if (!apiResponse.isSuccessful && apiResponse.errorBody() != null) {
            throw if (apiResponse.code() == 401) UnAuthorizedException() else GenericException()
        }
        result ?: throw GenericException()
    }

    /**
     * Considerations and terms share the ConsiderationFinancing shape. Each item becomes a Term,
     * and missing items give an empty list rather than null.
     */
    override suspend fun getQuoteConfig() = performRequest {
        val apiResponse = getService().getFinancingTexts()
        (if (apiResponse.isSuccessful) apiResponse.body() else null)?.let {
            // the status is read but not checked
            it.message?.checkOrThrow()
            // The payload must be a TextFinancingResponse, or the cast throws.
            val response = it.payload as TextFinancingResponse
            FinancingConsideration(
                    response.considerations?.let { c -> ConsiderationFinancing(c.title ?: "", (c.items ?: arrayListOf()).map { i -> Term(i.title ?: "", i.description ?: "") }.toCollection(ArrayList())) },
                    response.emailInformation?.let { ei -> EmailChange(ei.titulo ?: "", ei.newEmail ?: "", ei.emailExist ?: "") },
                    response.terms?.let { tm -> ConsiderationFinancing(tm.title ?: "", (tm.items ?: arrayListOf()).map { i -> Term(i.title ?: "", i.description ?: "") }.toCollection(ArrayList())) }
            )
        } ?: throw if (apiResponse.code() == 401) UnAuthorizedException() else GenericException()
    }

    /**
     * The submitted request combines product identity and dates with the plan's code, expiration,
     * quantity and subtitle, which come from a plan fetched earlier.
     */
    override suspend fun createUpdate(externalCode: String, product: Product, plan: FinancingPlan) = performRequest {
        var result: UpdateData? = null
        val apiResponse = getService().updateFinancing(
            FinancingRequest(
                externalCode,
                product.code,
                product.name,
                product.policyNumber.toLong(),
                plan.codePlan,
                plan.expiration,
                plan.quantity,
                plan.subtitle,
                product.companyCode,
                product.taxable,
                product.originSystem,
                product.startDate,
                product.endDate
            )
        )
        if (apiResponse.isSuccessful) {
            apiResponse.body()?.let {
                // On success (10100), the server's updateInformation becomes the third field.
                // Unlike updateQuote, the description is used as the first field instead of the
                // title.
                if (it.message?.code == 10100) {
                    result = UpdateData(
                        it.message!!.description,
                        it.message!!.code,
                        (it.payload as FinancingUpdateResponse).updateInformation
                    )
                }
                // For code 30001, the result carries the description with an empty detail string.
                if (it.message?.code == 30001) {
                    result = UpdateData(it.message!!.description, it.message!!.code, "")
                }
            }
        }
        // As in updateQuote, a failure without an error body ends in the GenericException below.
        if (!apiResponse.isSuccessful && apiResponse.errorBody() != null) {
            throw if (apiResponse.code() == 401) UnAuthorizedException() else GenericException()
        }
        result ?: throw GenericException()
    }

    /**
     * The first call resolves the lazy Koin injection, and later calls reuse the same instance.
     */
    private fun getService(): PaymentApi = service.value
}
