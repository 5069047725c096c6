/*
 * Retrofit calls for vehicle budgets and claim procedures. getBudgetDetail and approveBudget send
 * the same BudgetRequest type, so the request used to fetch a budget can be reused to approve it.
 * Approval returns no typed payload.
 */
package app.network.api

import app.insurance.response.ClaimResponse
import app.request.BudgetRequest
import app.request.ProceduresPlateRequest
import app.response.BaseResponse
import app.response.BudgetResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface VehicleBudgetApi {

    @POST("app-vehicular/presupuesto/detalle")
    suspend fun getBudgetDetail(@Body request: BudgetRequest): Response<BaseResponse<BudgetResponse>>

    @POST("app-vehicular/presupuesto/aprobar")
    suspend fun approveBudget(@Body request: BudgetRequest): Response<BaseResponse<Void>>

    @POST("app/tramites-siniestros")
    suspend fun getClaimProcedures(@Body request: ProceduresPlateRequest): Response<BaseResponse<List<ClaimResponse>>>
}
