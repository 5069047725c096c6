/*
 * Suspending calls around assistance trackings, services, answers and plates, whose types chain
 * from one method to the next. fetchUserPlates yields plates that fetchTrackingsForPlates takes.
 * fetchServicesByOrigin yields services that fetchServiceAnswers and fetchServiceAnswerList take.
 * A Service, Plate, Place and AssistanceAnswer together feed createAssistanceReport. Each
 * AssistanceTracking can then be passed to the summary, detail and update calls.
 */
package app.network

import app.model.AssistanceTrackingDetail
import app.model.StepItem
import com.seldetra.entities.AssistanceAnswer
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.entities.AssistanceReportSummary
import com.seldetra.entities.AssistanceSummary
import com.seldetra.entities.AssistanceTracking
import com.seldetra.entities.Place
import com.seldetra.entities.Plate
import com.seldetra.entities.ReplaceDriverRequest
import com.seldetra.entities.Service
import com.seldetra.entities.User

interface AssistanceRemote {

    suspend fun updateAssistanceTracking(
        tracking: AssistanceTracking,
        status: String
    )

    suspend fun replaceDriver(replaceDriverRequest: ReplaceDriverRequest, code: String)

    suspend fun fetchAssistanceSummary(tracking: AssistanceTracking): AssistanceSummary


    /**
     * The result is nullable, so callers must handle a missing code; description is the only
     * argument that may be null.
     */
    suspend fun fetchAssistanceCode(plate: String, kind: String, reason: String, description: String?): String?

    suspend fun createAssistanceReport(
        service: Service,
        plate: Plate,
        location: Place,
        origin: AssistanceAnswer,
        notes: String,
        files: List<String>
    ): AssistanceReportSummary

    suspend fun fetchServicesByOrigin(origin: AssistanceOrigin): List<Service>

    suspend fun fetchServiceAnswers(service: Service): List<AssistanceAnswer>

    suspend fun fetchAssistanceItems(code: String): List<StepItem>

    suspend fun fetchAssistanceDetail(tracking: AssistanceTracking): AssistanceTrackingDetail

    suspend fun fetchServiceAnswerList(service: Service): List<AssistanceAnswer>

    /**
     * type defaults to true, so a call that omits it gets the true variant.
     */
    suspend fun fetchUserPlates(user: User, type: Boolean = true): List<Plate>

    suspend fun fetchTrackingsForPlates(plate: List<Plate>): List<AssistanceTracking>

    suspend fun fetchAllAssistanceAnswers(): List<AssistanceAnswer>
}
