/*
 * Declares the guarantee-letter Retrofit endpoints: a search by external code that returns a list
 * of letters, and a download that returns PdfResponse, the same reply type as the account-status
 * and pension-ticket downloads in AppApi.
 */
package app.network.api

import app.request.WarrantyDownloadRequest
import app.request.externalcode.ExternalCodeRequest
import app.response.BaseResponse
import app.response.PdfResponse
import app.response.WarrantyLetterResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface GuaranteeLetterApi {
    @POST("app-salud/carta-garantia/buscar")
    suspend fun searchGuaranteeLetters(@Body request: ExternalCodeRequest): Response<BaseResponse<List<WarrantyLetterResponse>>>

    @POST("app-salud/carta-garantia/descargar")
    suspend fun downloadGuaranteeLetter(@Body request: WarrantyDownloadRequest): Response<BaseResponse<PdfResponse>>
}
