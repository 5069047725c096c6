package com.seldetra.repository.network.implement

import app.data.assistance.compressImage
import app.data.model.UploadImageS3Response
import app.model.AssistanceTrackingDetail
import app.model.StepItem
import app.network.AssistanceRemote
import app.network.api.VehicleInspectionApi
import app.network.api.VehicularAssistanceApi
import app.request.AccountRequest
import app.request.AssistanceAnswerRequest
import app.request.AssistanceRegisterRequest
import app.request.AssistanceReplaceDriverRequest
import app.request.AssistanceRequest
import app.request.AssistanceTrackingDetailRequest
import app.request.CancelAssistanceRequest
import app.request.PlatesRequest
import app.request.StepRequest
import app.response.AssistanceAnswerResponse
import app.response.AssistanceResponse
import app.response.AssistanceSummaryResponse
import app.response.AssistanceTrackingDetailResponse
import app.response.AssistanceTrackingResponse
import app.response.BaseResponse
import app.response.PlateResponse
import app.response.ServiceResponse
import app.response.StepInstructionResponse
import com.seldetra.entities.AssistanceAnswer
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.entities.AssistanceReportSummary
import com.seldetra.entities.AssistanceSummary
import com.seldetra.entities.AssistanceTracking
import com.seldetra.entities.Place
import com.seldetra.entities.Plate
import com.seldetra.entities.ReplaceDriverRequest
import com.seldetra.entities.Service
import com.seldetra.entities.ServiceType
import com.seldetra.entities.User
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import java.io.File
import java.security.GeneralSecurityException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.get
import retrofit2.Response

/**
 * Remote source for vehicle assistance. Each call runs inside performRequest and turns an HTTP 401
 * with an error body into UnAuthorizedException.
 */
class AssistanceNetwork : BaseNetwork(), AssistanceRemote {
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the Koin lookup runs on first use, and two
     * threads reaching it at once may each resolve it.
     */
    private val apiService : VehicularAssistanceApi by lazy(LazyThreadSafetyMode.NONE) { get<VehicularAssistanceApi>() }

    private val uploadService : VehicleInspectionApi by lazy(LazyThreadSafetyMode.NONE) {
        get<VehicleInspectionApi>()
    }

    override suspend fun cancelAssistance(
        tracking: AssistanceTracking,
        email : String
    ) {
        performRequest {
            val trackingRequest = CancelAssistanceRequest(tracking.width, email)
            val trackingResult: Response<BaseResponse<Nothing>> =
                apiService.cancelTracking(trackingRequest)

            // A successful call with no body, or a failed call with no error body, ends without an
            // error, so the cancel is taken as done.
            if (trackingResult.isSuccessful) trackingResult.body()?.let { response ->
                response.message.hasPayload()

                // An error reported inside the message wins over a successful HTTP status.
                response.message.apiException()?.let { e -> throw e }
            }
            // Failed call with an error body: 401 means the session is no longer valid
            if (!trackingResult.isSuccessful && trackingResult.errorBody() != null) {
                if (trackingResult.code() == 401) throw UnAuthorizedException()
                throw GenericException()
            }
        }
    }

    override suspend fun loadAnswers(service: Service): List<AssistanceAnswer> {
        return performRequest {
            val request = AssistanceAnswerRequest(service.type)
            val answerResult: Response<BaseResponse<List<AssistanceAnswerResponse>>> = apiService.listAssistanceServices(request)
            val answers = ArrayList<AssistanceAnswer>()

            // A failed call or an empty body gives an empty list here, never an exception.
            if (answerResult.isSuccessful) answerResult.body()?.let { response ->
                response.message.acknowledge()

                answers.addAll(response.payload.map { it.toAssistanceAnswer() })
            }
            answers
        }
    }

    override suspend fun loadSteps(type: String): List<StepItem> {
        return performRequest {
            val instructions = StepRequest(type)
            val instructionsResult: Response<BaseResponse<StepInstructionResponse>> =
                apiService.listAssistanceSteps(instructions)
            val steps = ArrayList<StepItem>()

            if (instructionsResult.isSuccessful) instructionsResult.body()?.let { response ->
                response.message.acknowledge()
                val content: StepInstructionResponse = response.payload

                steps.addAll(
                    content
                        .instructions
                        .map{ f -> f.toDomain() }
                )
            }
            steps
        }
    }

    override suspend fun loadAssistanceSummary(tracking: AssistanceTracking): AssistanceSummary = performRequest {
        val detailRequest = AssistanceTrackingDetailRequest(
            tracking.plate,
            tracking.serviceCode,
            tracking.width,
            tracking.offsetX
        )
        val summaryResult: Response<BaseResponse<AssistanceSummaryResponse>> =
            apiService.validateArrival(detailRequest)
        var summary: AssistanceSummary? = null

        // A summary is built only when the message has a payload, yet an error in the message is
        // still thrown after that.
        if (summaryResult.isSuccessful) summaryResult.body()?.let { value ->
            if (value.message.hasPayload()) {
                // The plate always comes from the tracking, overriding whatever the mapping set.
                summary = value.payload.toAssistanceSummary().apply { plate = tracking.plate }
            }

            value.message.apiException()?.let { e -> throw e }
        }
        if (!summaryResult.isSuccessful && summaryResult.errorBody() != null) {
            if (summaryResult.code() == 401) throw UnAuthorizedException()
            throw GenericException()
        }
        // No payload, or a failed call without an error body, ends in GenericException rather than
        // a null result.
        summary ?: throw GenericException()
    }

    override suspend fun loadAssistanceTrackingDetail(tracking: AssistanceTracking): AssistanceTrackingDetail = performRequest {
        val detailRequest = AssistanceTrackingDetailRequest(
            tracking.plate,
            tracking.serviceCode,
            tracking.width,
            tracking.offsetX
        )

        val detailResult: Response<BaseResponse<AssistanceTrackingDetailResponse>> =
            apiService.fetchTrackingDetail(detailRequest)
        var detail: AssistanceTrackingDetail? = null

        if (detailResult.isSuccessful) detailResult.body()?.let { info ->
            if (info.message.hasPayload()) {
                // Same rules as the summary: the payload is mapped first, and an error in the
                // message is still thrown.
                detail = info.payload.toAssistanceTracking()
            }

            info.message.apiException()?.let { e -> throw e }
        }
        if (!detailResult.isSuccessful && detailResult.errorBody() != null) {
            if (detailResult.code() == 401) throw UnAuthorizedException()
            throw GenericException()
        }
        detail ?: throw GenericException()
    }

    override suspend fun sendRequestReplaceDriver(
        request: ReplaceDriverRequest,
        email: String
    ) {
        performRequest {
            // A missing place gives an empty name and coordinates 0.0, 0.0, and a missing plate
            // gives empty strings, so the request is always built.
            val driverRequest = AssistanceReplaceDriverRequest(
                originAddress = request.place?.name.orEmpty(),
                originLon = request.place?.location?.longitude ?: 0.0,
                originLat = request.place?.location?.latitude ?: 0.0,
                destinationAddress = request.secondPlace?.name.orEmpty(),
                destinationLon = request.secondPlace?.location?.longitude ?: 0.0,
                destinationLat = request.secondPlace?.location?.latitude ?: 0.0,
                pickupDate = request.dateInfo,
                pickupTime = request.hourInfo,
                plate = request.plate?.plateNumber.orEmpty(),
                contactPhone = request.contactPhone,
                contactName = request.contactName,
                contactEmail = request.contactEmail,
                userEmail = email,
                answerList = request.answers.map { it.id },
                policyNumber = request.plate?.numberPolicy.orEmpty(),
                typeProduct = request.plate?.productCode.orEmpty(),
                coverageDate = request.plate?.coverageDate.orEmpty(),
                socName = request.plate?.headline.orEmpty()
            )

            val replaceResult: Response<BaseResponse<Nothing>> =
                apiService.saveReplacementDriver(driverRequest)

            if (replaceResult.isSuccessful) replaceResult.body()?.let { response ->
                response.message.hasPayload()

                response.message.apiException()?.let { e -> throw e }
            }
            if (!replaceResult.isSuccessful && replaceResult.errorBody() != null) {
                if (replaceResult.code() == 401) throw UnAuthorizedException()
                throw GenericException()
            }
        }
    }

    override suspend fun uploadImageS3(filePath: String, plate: String, step: String, serviceCode: String): String {
        return performRequest {
            // Only the first five ServiceType constants can match; any other code, or none, falls
            // back to CRANE_ASSISTANCE.
            val serviceType = ServiceType
                .values()
                .take(5)
                .find { it.key == serviceCode }
                ?: ServiceType.CRANE_ASSISTANCE
            // The file is compressed in place before the request body is built from it, so the
            // compressed bytes are the ones sent.
            val imageFile = File(filePath).apply { compressImage(this) }
            val fileMediaType = "multipart/form-data".toMediaType()
            val imageBody = imageFile.asRequestBody(fileMediaType)
            val filePart = MultipartBody.Part.createFormData("file", imageFile.name, imageBody)
            // Builds a quoted JSON string with escaped inner quotes: plate ABC123 and step 2 give
            // "{\"placa\":\"ABC123\",\"paso\":\"2\"}", with the outer quotes included.
            val metaDataString = buildString {
                append("\"{\\\"placa\\\":\\\"")
                append(plate)
                append("\\\",\\\"paso\\\":\\\"")
                append(step)
                append("\\\"}\"")
            }
            val metaDataPart = metaDataString.toRequestBody(fileMediaType)
            // Only SHOCK_ASSISTANCE is sent as "choque"; every other type, the crane fallback
            // included, is sent as "robo".
            val caseTypeStatic = if (serviceType == ServiceType.SHOCK_ASSISTANCE) "choque" else "robo"
            val caseTypePart = caseTypeStatic.toRequestBody(fileMediaType)
            // The first-load flag is always "no" for this upload.
            val firstLoadStatic = "no"
            val firstLoadPart = firstLoadStatic.toRequestBody(fileMediaType)
            val uploadResult: Response<BaseResponse<UploadImageS3Response>> =
                uploadService.uploadImage(
                    filePart,
                    caseTypePart,
                    firstLoadPart,
                    metaDataPart
                )
            var code: String? = null

            // The URL is kept only when the message has a payload, and an error in the message is
            // thrown even then.
            if (uploadResult.isSuccessful) uploadResult.body()?.let { f2 ->
                if (f2.message.hasPayload()) {
                    code = f2.payload.imageUrl
                }
                f2.message.apiException()?.let { e -> throw e }
            }
            if (!uploadResult.isSuccessful && uploadResult.errorBody() != null) {
                if (uploadResult.code() == 401) throw UnAuthorizedException()
                throw GenericException()
            }

            code ?: throw GeneralSecurityException()
        }

    }

    override suspend fun sendRequest(
        service: Service,
        plate: Plate,
        place: Place,
        answer: AssistanceAnswer,
        phone: String,
        involvedNames: List<String>
    ): AssistanceReportSummary = performRequest {
        val plateNumber = plate.plateNumber
        val longitude = place.location.longitude
        val latitude = place.location.latitude
        val activeStatus = true

        val assistanceId = answer.id
        val serviceType = service.type
        val placeName = place.name
        val easyAccess = answer.easyAccess
        val applicantsList = answer.involved.map { it.id }
        // The timestamp is read as epoch milliseconds and shown in the device's default locale and
        // time zone; 14:05 becomes "02:05 PM" in an English locale. With no timestamp, both time
        // and date are null.
        val accidentTime: String? = answer.timestamp?.let { time -> SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Date(time)) }
        // Day, month and a four-digit year, each two-digit part zero-padded and split by slashes.
        val accidentDate: String? = answer.timestamp?.let { date -> SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(date)) }
        val timing = answer.comment
        val nonListedApplicants = involvedNames

        val request = AssistanceRegisterRequest(
            placa = plateNumber,
            longitude = longitude,
            latitude = latitude,
            activeStatus = activeStatus,
            telefonoContacto = phone,
            answerId = assistanceId,
            serviceType = serviceType,
            tallerTentativo = placeName,
            accesoFacil = easyAccess,
            involucrados = applicantsList,
            horaSiniestro = accidentTime,
            fechaSiniestro = accidentDate,
            comentario = timing,
            involucradosNoListados = nonListedApplicants
        )

        val caseResult: Response<BaseResponse<AssistanceResponse>> = apiService.registerVehicleCase(request)
        var cond : AssistanceReportSummary? = null

        // The first pass keeps the mapped payload after acknowledge; the second pass below maps it
        // again and replaces it.
        if (caseResult.isSuccessful) caseResult.body()?.let {
            it.message.acknowledge()
            cond = it.payload.toSummary()
        }

        if (caseResult.isSuccessful) caseResult.body()?.let { response ->
            val info = response.payload.toSummary()
            cond = info
            response.message.hasPayload()

            // An error in the message is thrown even though a summary was already mapped.
            response.message.apiException()?.let { e -> throw e }
        }
        if (!caseResult.isSuccessful && caseResult.errorBody() != null) {
            if (caseResult.code() == 401) throw UnAuthorizedException()
            throw GenericException()
        }

        // A failed call without an error body leaves no summary and ends in GenericException.
        cond ?: throw GenericException()
    }

    override suspend fun loadServices(origin: AssistanceOrigin): List<Service> = performRequest {
        val service = AssistanceRequest(
            code = origin.code
        )

        val servicesResult: Response<BaseResponse<List<ServiceResponse>>> =
            apiService.getAssistanceMenu(service)
        val services = ArrayList<Service>()

        // A failed call or an empty body gives an empty menu here, never an exception.
        if (servicesResult.isSuccessful) servicesResult.body()?.let { response ->
            response.message.acknowledge()
            val content: List<ServiceResponse> = response.payload

            services.addAll(content.map { item -> item.toService() })
        }
        services
    }

    override suspend fun loadAnswerInvolved(service: Service): List<AssistanceAnswer> = performRequest {
        val request = AssistanceAnswerRequest(service.type)
        val answersResult: Response<BaseResponse<List<AssistanceAnswerResponse>>> = apiService.listInvolvedParties(request)
        val answers = ArrayList<AssistanceAnswer>()

        // A failed call or an empty body gives an empty list here, never an exception.
        if (answersResult.isSuccessful) answersResult.body()?.let { response ->
            response.message.acknowledge()

            answers.addAll(response.payload.map { item -> item.toAssistanceAnswer() })
        }
        answers
    }

    override suspend fun loadPlates(user: User, validateCoverageDate : Boolean): List<Plate> = performRequest {
        val request = AccountRequest(
            documentType = user.documentType.key,
            documentNumber = user.document,
            validateCoverageDate = validateCoverageDate
        )

        val platesResult: Response<BaseResponse<List<PlateResponse>>> =
            apiService.listAffiliatedPlates(request)
        val plates = ArrayList<Plate>()

        // Any failed call is an error here, with or without an error body
        if (!platesResult.isSuccessful) {
            throw if (platesResult.code() == 401) UnAuthorizedException() else GenericException()
        }
        // A successful call with no body gives an empty list.
        platesResult.body()?.let { response ->
            response.message.acknowledge()

            plates.addAll(PlateResponse.toPlates(response.payload))
        }
        plates
    }

    override suspend fun loadAssistanceTracking(plates: List<Plate>): List<AssistanceTracking> = performRequest {
        // Plate numbers are sent in the order of the given list, duplicates included.
        val plateStrings = ArrayList<String>().apply { plates.forEach { add(it.plateNumber) } }

        val platesRequest = PlatesRequest(plateStrings)
        val trackingsResult: Response<BaseResponse<List<AssistanceTrackingResponse>>> =
            apiService.listTrackingCases(platesRequest)
        var trackings: List<AssistanceTracking> = emptyList()

        // No payload gives an empty list rather than an error, and so does a failed call without
        // an error body.
        if (trackingsResult.isSuccessful) trackingsResult.body()?.let { response ->
            if (response.message.hasPayload()) {
                trackings = response.payload.map { it.toAssistanceTracking() }
            }
            response.message.apiException()?.let { e -> throw e }
        }
        if (!trackingsResult.isSuccessful && trackingsResult.errorBody() != null) {
            if (trackingsResult.code() == 401) throw UnAuthorizedException()
            throw GenericException()
        }
        trackings
    }

    override suspend fun loadDocuments(): List<AssistanceAnswer> = performRequest {
        val answersResult: Response<BaseResponse<List<AssistanceAnswerResponse>>> = apiService.listReplacementDriverDocuments()
        val answers = ArrayList<AssistanceAnswer>()

        // A failed call or an empty body gives an empty list here, never an exception.
        if (answersResult.isSuccessful) answersResult.body()?.let { response ->
            response.message.acknowledge()

            answers.addAll(response.payload.map { item -> item.toAssistanceAnswer() })
        }
        answers
    }

}
