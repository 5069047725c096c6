/*
 * Retrofit endpoints for policy renewal, declared internal so only code in the same module can
 * reference them. Both apply calls take the same ProductPolicyDetail body and return a String
 * payload on different service paths. refreshRenewalPolicy returns no typed payload.
 */
package app.network.api

import app.policy.PolicyResponse
import app.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import soat.policy.request.PolicyCertificate
import soat.policy.request.PolicyProduct
import soat.policy.request.ProductPolicyDetail

internal interface RenewalApi {

    @POST("app-ventas-vehicular/veh/aplicar-renovacion/v2")
    suspend fun applyRenewalV2(@Body request: ProductPolicyDetail): Response<BaseResponse<String>>

    @POST("app-ventas-salud/ami/aplicar-renovacion")
    suspend fun applyAmiRenewal(@Body request: ProductPolicyDetail): Response<BaseResponse<String>>

    @POST("app/persona/seguro/renovacion-detalle")
    suspend fun getRenewalDetail(@Body request: PolicyCertificate): Response<BaseResponse<PolicyResponse>>

    @POST("app-ventas-vehicular/veh/refrescar/renovacion-poliza")
    suspend fun refreshRenewalPolicy(@Body request: PolicyProduct): Response<BaseResponse<Void>>
}
