/*
 * Declares the wellbeing evaluation and reminder Retrofit endpoints: listing groups, checking
 * whether to show an evaluation, then starting, answering, scoring, closing and disabling it, plus
 * generating and disabling reminders. Each returns a Response whose body is a BaseResponse; the
 * calls typed Any give callers no typed payload.
 */
package app.network.api

import app.reminder.request.AcquiredGroupsRequest
import app.reminder.request.DisableReminderRequest
import app.reminder.request.GenerateReminderRequest
import app.reminder.request.PatientIdentityRequest
import app.reminder.request.ReminderAnswerRequest
import app.reminder.request.ReminderGroupRequest
import app.response.BaseResponse
import app.wellness.response.CalculateResultResponse
import app.wellness.response.CloseCardResponse
import app.wellness.response.GetGroupsResponse
import app.wellness.response.ShowSelectionResponse
import app.wellness.response.StartEvaluationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface WellbeingEvaluationApi {
    @POST("app-salud/bienestar/grupos")
    suspend fun listEvaluationGroups(@Body request: PatientIdentityRequest): Response<BaseResponse<GetGroupsResponse>>

    @POST("app-salud/bienestar/validar-mostrar")
    suspend fun validateShowEvaluation(@Body request: AcquiredGroupsRequest): Response<BaseResponse<ShowSelectionResponse>>

    /**
     * Six calls post the same ReminderGroupRequest: start, result, close and the three disable
     * variants, so a request built for one has the type the others take.
     */
    @POST("app-salud/bienestar/evaluacion/iniciar")
    suspend fun startEvaluation(@Body request: ReminderGroupRequest): Response<BaseResponse<StartEvaluationResponse>>

    /**
     * Each answer is posted on its own with a ReminderAnswerRequest, and the reply is typed Any.
     */
    @POST("app-salud/bienestar/evaluacion/respuesta")
    suspend fun recordAnswer(@Body request: ReminderAnswerRequest): Response<BaseResponse<Any>>

    @POST("app-salud/bienestar/evaluacion/resultado")
    suspend fun calculateEvaluationResult(@Body request: ReminderGroupRequest): Response<BaseResponse<CalculateResultResponse>>

    @POST("app-salud/bienestar/evaluacion/cerrar")
    suspend fun closeEvaluation(@Body request: ReminderGroupRequest): Response<BaseResponse<CloseCardResponse>>

    @POST("app-salud/bienestar/evaluacion/deshabilitar")
    suspend fun disableEvaluation(@Body request: ReminderGroupRequest): Response<BaseResponse<Any>>

    @POST("app-salud/bienestar/evaluacion/deshabilitar-permanente")
    suspend fun disablePermanently(@Body request: ReminderGroupRequest): Response<BaseResponse<Any>>

    @POST("app-salud/bienestar/evaluacion/ventana-previa")
    suspend fun disablePreviousWindow(@Body request: ReminderGroupRequest): Response<BaseResponse<Any>>

    /**
     * Reminders take their own request types, GenerateReminderRequest and DisableReminderRequest,
     * not the group request of the evaluation calls.
     */
    @POST("app-salud/bienestar/recordatorio/generar")
    suspend fun generateReminder(@Body request: GenerateReminderRequest): Response<BaseResponse<Any>>

    @POST("app-salud/bienestar/recordatorio/deshabilitar")
    suspend fun disableReminder(@Body request: DisableReminderRequest): Response<BaseResponse<Any>>
}
