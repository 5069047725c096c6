/*
 * Fetches vehicle claim procedures, approves a budget by claim code and loads budget details from
 * the vehicle budget API. Each call runs inside BaseNetwork's performRequest. A successful
 * response has its body's message checked before the payload is mapped to domain entities. Any
 * unsuccessful HTTP response becomes UnAuthorizedException for a 401 and GenericException for
 * every other code. The service and the Android context come from Koin.
 */
package com.seldetra.repository.network.implement

import app.response.AffiliateRefundResponse
import app.response.ProductsRefundResponse
import android.content.Context
import app.network.BudgetRemote
import app.network.api.VehicleBudgetApi
import app.request.BudgetRequest
import app.request.ProceduresPlateRequest
import com.seldetra.entities.Budget
import com.seldetra.entities.Plate
import com.seldetra.entities.Procedure
import com.seldetra.entities.Status
import com.seldetra.entities.com.seldetra.entities.ProcedureRefund
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.seldetra_belrodex.R
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.core.inject

class ProcedureNetwork : BaseNetwork(), BudgetRemote {
    /**
     * Koin's inject() resolves lazily, so both bindings must be registered in Koin before the
     * first request is made.
     */
    private val procedureService: VehicleBudgetApi by inject()
    private val appContext: Context by inject()

    override suspend fun listProcedures(plates: List<Plate>, category: String) : List<Procedure> =
        performRequest {
            val response =
                procedureService.getClaimProcedures(ProceduresPlateRequest(plates, category))
            // A successful response with a null body returns this list empty rather than throwing.
            val client: MutableList<Procedure> = mutableListOf()
            if (response.isSuccessful) {
                val body = response.body()

                if (body != null) {
                    // The message check runs before the payload is read, so anything it throws
                    // stops the mapping and leaves the list unfilled.
                    body.message?.checkOrThrow()
                    client.addAll(
                        body.payload!!.map { claimResponse ->
                            Procedure(
                                type = claimResponse.type.orEmpty(),
                                name = claimResponse.procedureName.orEmpty(),
                                sinisterCode = claimResponse.claimCode ?: claimResponse.claimNumber.orEmpty(),
                                sinisterDate = claimResponse.getClaimDate(),
                                state = claimResponse.status.orEmpty(),
                                color = claimResponse.color.orEmpty(),
                                backgroundColor = claimResponse.background.orEmpty(),
                                plateNumber = claimResponse.plateNumber.orEmpty(),
                                flowCode = claimResponse.code.orEmpty(),
                                affrair = claimResponse.claimSubject.orEmpty(),
                                currnecy = claimResponse.currency ?: "S/",
                                quantity = (claimResponse.expense ?: 0.0).toString(),
                                refund = ProcedureRefund(
                                    affiliate = claimResponse.reimbursement?.insured?.let(AffiliateRefundResponse::toAffiliate),
                                    productRefund = claimResponse.reimbursement?.product?.let(ProductsRefundResponse::toProductRefund),
                                    status = claimResponse.reimbursement?.status?.let {
                                        // A Status is built only when the reimbursement carries a
                                        // status; a null code or description becomes an empty
                                        // string.
                                        Status(it.code ?: "", it.description ?: "")
                                    },
                                    codePeriod = claimResponse.reimbursement?.period ?: "6",
                                    idSeldetraHealth = claimResponse.reimbursement?.healthId.orEmpty()
                                )
                            )
                        }
                    )

                    client
                } else {
                    client
                }
            } else {
                // A 401 gets its own exception type so callers can tell an expired or absent
                // session apart from other failures.
                if (response.code() == 401) {
                    throw UnAuthorizedException()
                } else {
                    throw GenericException()
                }
            }
        }

    /**
     * Returns true only for a successful response whose body passes the message check, and false
     * for a successful response with no body.
     */
    override suspend fun isEligible(sinisterCode: String): Boolean =
        performRequest {
            val response = procedureService.approveBudget(BudgetRequest(sinisterCode))
            if (response.isSuccessful) {
                response.body()?.let {
                    it.message?.checkOrThrow()
                    true
                } ?: run { false }
            } else {
                if (response.code() == 401) {
                    throw UnAuthorizedException()
                } else {
                    throw GenericException()
                }
            }
        }

    /**
     * The budget is built together with the approval_considerations string array read from app
     * resources through the injected context.
     */
    override suspend fun getBudget(sinisterCode: String): Budget =
        performRequest {
            val response = procedureService.getBudgetDetail(BudgetRequest(sinisterCode))
            if (response.isSuccessful) {
                val body = response.body()

                body?.let { baseResponse ->
                    baseResponse.message?.checkOrThrow()
                    // return@performRequest ends the lambda with the mapped Budget. A null body is
                    // handled by the outer run, which throws GenericException.
                    return@performRequest baseResponse.payload!!.toBudget(
                        appContext.resources.getStringArray(R.array.approval_considerations).toList()
                    ) ?: run { throw GenericException() }
                } ?: run { throw GenericException() }
            } else {
                if (response.code() == 401) {
                    throw UnAuthorizedException()
                } else {
                    throw GenericException()
                }
            }
        }
}
