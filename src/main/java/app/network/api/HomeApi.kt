/*
 * Retrofit calls for the home screen's insurance details and service details. Each posts its
 * request object as the body and wraps the parsed result in BaseResponse inside a Retrofit
 * Response.
 */
package app.network.api

import app.insurance.response.InsuranceDetailResponse
import app.insurance.response.ServiceDetailResponse
import app.response.BaseResponse
import u.a.c.a.c.a.detail.InsuranceDetailRequest
import u.a.c.a.c.a.detail.ServicesDetailRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface HomeApi {
    @POST("app/home/seguros")
    suspend fun getInsuranceDetails(@Body insuranceDetailRequest: InsuranceDetailRequest): Response<BaseResponse<InsuranceDetailResponse>>

    @POST("app/home/servicios")
    suspend fun getServicesDetails(@Body servicesDetailRequest: ServicesDetailRequest): Response<BaseResponse<ServiceDetailResponse>>
}
