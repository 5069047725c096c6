/*
 * Implements the assistance remote by building request objects from domain entities, calling two
 * Retrofit APIs resolved lazily from Koin, and mapping the payloads of BaseResponse wrappers back
 * to domain entities. Each method runs its call inside performRequest from the base class. Most
 * methods share one check: on HTTP success the body's message is checked and any exception it
 * yields is thrown, and on HTTP failure with an error body a 401 becomes UnAuthorizedException
 * while any other code becomes GenericException. Methods that return one object throw
 * GenericException when nothing was mapped, while list methods return whatever was collected,
 * which may be empty. The photo upload uses the inspection API, and every other call uses the
 * assistance API.
 */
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
 * Its only state is the two lazily resolved API services; nothing from one request is kept for the
 * next.
 */
class AssistanceNetwork : BaseNetwork(), AssistanceRemote {
    /**
     * LazyThreadSafetyMode.SYNCHRONIZED locks first access, so the Koin lookup runs once on first
     * use, even when two threads reach it at once.
     */
    private val apiService : VehicularAssistanceApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<VehicularAssistanceApi>() }

    /**
     * Resolved the same way as apiService, but only fetchAssistanceCode touches it, so this lookup
     * happens only once an image is uploaded.
     */
    private val uploadService : VehicleInspectionApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<VehicleInspectionApi>()
    }

    /**
     * Sends a CancelAssistanceRequest built from the tracking's width and the given email. Nothing
     * is returned; when the HTTP call fails without an error body, no exception is raised and the
     * call simply completes.
     */
    override suspend fun updateAssistanceTracking(
        tracking: AssistanceTracking,
        email : String
    ) {
        performRequest {
            val trackingRequest = CancelAssistanceRequest(tracking.width, email)
            val trackingResult: Response<BaseResponse<Nothing>> =
                apiService.cancelTracking(trackingRequest)

            if (trackingResult.isSuccessful) trackingResult.body()?.let { response ->
                response.message?.isSuccess()

                response.message?.getApiExceptionOrNull()?.let { e -> throw e }
            }
            // Failed call with an error body: 401 means the session is no longer valid
            if (!trackingResult.isSuccessful && trackingResult.errorBody() != null) {
                if (trackingResult.code() == 401) throw UnAuthorizedException()
                throw GenericException()
            }
        }
    }

    /**
     * Lists answers for the service type through listAssistanceServices. checkOrThrow runs before
     * mapping, so a rejected message throws before any answer is added. A failed HTTP call or a
     * null body gives an empty list, and a null payload maps to no answers.
     */
    override suspend fun fetchServiceAnswers(service: Service): List<AssistanceAnswer> {
        return performRequest {
            val request = AssistanceAnswerRequest(service.type)
            val answerResult: Response<BaseResponse<List<AssistanceAnswerResponse>>> = apiService.listAssistanceServices(request)
            val answers = ArrayList<AssistanceAnswer>()

            if (answerResult.isSuccessful) answerResult.body()?.let { response ->
                response.message?.checkOrThrow()

                answers.addAll(response.payload.orEmpty().map { it.toAssistanceAnswer() })
            }
            answers
        }
    }

    /**
     * Fetches the step instructions for a type. The payload is forced non-null, so a successful
     * body without a payload raises NullPointerException. A null instructions list maps to no
     * steps, and a failed HTTP call gives an empty list.
     */
    override suspend fun fetchAssistanceItems(type: String): List<StepItem> {
        return performRequest {
            val instructions = StepRequest(type)
            val instructionsResult: Response<BaseResponse<StepInstructionResponse>> =
                apiService.listAssistanceSteps(instructions)
            val steps = ArrayList<StepItem>()

            if (instructionsResult.isSuccessful) instructionsResult.body()?.let { response ->
                response.message?.checkOrThrow()
                val content: StepInstructionResponse = response.payload!!

                steps.addAll(
                    content
                        .instructions.orEmpty()
                        .map{ f -> f.toDomain() }
                )
            }
            steps
        }
    }

    /**
     * Builds the same four-field request as fetchAssistanceDetail (plate, serviceCode, width,
     * offsetX) but sends it to validateArrival. A summary is kept only when the message reports
     * success, and the mapped summary then gets the tracking's plate.
     */
    override suspend fun fetchAssistanceSummary(tracking: AssistanceTracking): AssistanceSummary = performRequest {
        val detailRequest = AssistanceTrackingDetailRequest(
            tracking.plate,
            tracking.serviceCode,
            tracking.width,
            tracking.offsetX
        )
        val summaryResult: Response<BaseResponse<AssistanceSummaryResponse>> =
            apiService.validateArrival(detailRequest)
        var summary: AssistanceSummary? = null

        if (summaryResult.isSuccessful) summaryResult.body()?.let { value ->
            if (value.message?.isSuccess() == true) {
                summary = value.payload!!.toAssistanceSummary().apply { plate = tracking.plate }
            }

            value.message?.getApiExceptionOrNull()?.let { e -> throw e }
        }
        if (!summaryResult.isSuccessful && summaryResult.errorBody() != null) {
            if (summaryResult.code() == 401) throw UnAuthorizedException()
            throw GenericException()
        }
        // Reached without a summary when the message was not successful, the body was null, or the
        // call failed without an error body; each of these ends in GenericException.
        summary ?: throw GenericException()
    }

    /**
     * Same flow as fetchAssistanceSummary, with the request sent to fetchTrackingDetail and the
     * payload mapped by toAssistanceTracking. No plate is copied onto the result.
     */
    override suspend fun fetchAssistanceDetail(tracking: AssistanceTracking): AssistanceTrackingDetail = performRequest {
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
            if (info.message?.isSuccess() == true) {
                detail = info.payload!!.toAssistanceTracking()
            }

            info.message?.getApiExceptionOrNull()?.let { e -> throw e }
        }
        if (!detailResult.isSuccessful && detailResult.errorBody() != null) {
            if (detailResult.code() == 401) throw UnAuthorizedException()
            throw GenericException()
        }
        detail ?: throw GenericException()
    }

    /**
     * Flattens the replacement request into one flat body. A missing origin or destination place
     * sends an empty name and 0.0 for both coordinates. A missing plate sends empty strings for
     * the plate number, policy number, product code, coverage date and headline. Documents are
     * sent as their ids only.
     */
    override suspend fun replaceDriver(
        request: ReplaceDriverRequest,
        email: String
    ) {
        performRequest {
            val driverRequest = AssistanceReplaceDriverRequest(
                addressOrigin = request.place?.name.orEmpty(),
                longitudeOrigin = request.place?.location?.longitude ?: 0.0,
                latitudeOrigin = request.place?.location?.latitude ?: 0.0,
                addressDestination = request.secondPlace?.name.orEmpty(),
                longitudeDestination = request.secondPlace?.location?.longitude ?: 0.0,
                latitudeDestination = request.secondPlace?.location?.latitude ?: 0.0,
                date = request.dateInfo,
                hour = request.hourInfo,
                plate = request.plate?.plateNumber.orEmpty(),
                contactPhone = request.contactPhone,
                contactName = request.contactName,
                contactEmail = request.contactEmail,
                userEmail = email,
                documents = request.documents.map { it.id },
                numberPolicy = request.plate?.numberPolicy.orEmpty(),
                productCode = request.plate?.productCode.orEmpty(),
                coverageDate = request.plate?.coverageDate.orEmpty(),
                headline = request.plate?.headline.orEmpty()
            )

            val replaceResult: Response<BaseResponse<Nothing>> =
                apiService.saveReplacementDriver(driverRequest)

            if (replaceResult.isSuccessful) replaceResult.body()?.let { response ->
                response.message?.isSuccess()

                response.message?.getApiExceptionOrNull()?.let { e -> throw e }
            }
            if (!replaceResult.isSuccessful && replaceResult.errorBody() != null) {
                if (replaceResult.code() == 401) throw UnAuthorizedException()
                throw GenericException()
            }
        }
    }

    /**
     * Uploads a photo for one plate and step and returns the imageUrl from the payload as the
     * resulting code.
     */
    override suspend fun fetchAssistanceCode(filePath: String, plate: String, step: String, serviceCode: String?): String {
        return performRequest {
            // Only the first five ServiceType constants, in declaration order, are searched by
            // key. A null serviceCode, or a key found only among later constants, falls back to
            // CRANE_ASSISTANCE.
            val serviceType = ServiceType
                .values()
                .take(5)
                .find { it.key == serviceCode }
                ?: ServiceType.CRANE_ASSISTANCE
            // compressImage runs on the file before asRequestBody wraps it. That body reads the
            // file from its path when the request is written.
            val imageFile = File(filePath).apply { compressImage() }
            // The file part and all three text parts are sent with this same multipart/form-data
            // media type.
            val fileMediaType = "multipart/form-data".toMediaType()
            val imageBody = imageFile.asRequestBody(fileMediaType)
            val filePart = MultipartBody.Part.createFormData("file", imageFile.name, imageBody)
            // Produces a quoted string that holds escaped JSON with the keys placa and paso. For
            // example, plate ABC123 and step 2 give "{\"placa\":\"ABC123\",\"paso\":\"2\"}" with
            // the outer quotes and backslashes included.
            val metaDataString = buildString {
                append("\"{\\\"placa\\\":\\\"")
                append(plate)
                append("\\\",\\\"paso\\\":\\\"")
                append(step)
                append("\\\"}\"")
            }
            val metaDataPart = metaDataString.toRequestBody(fileMediaType)
            // Only SHOCK_ASSISTANCE sends the first literal. Every other type, including the
            // CRANE_ASSISTANCE fallback, sends the second.
            val caseTypeStatic = if (serviceType == ServiceType.SHOCK_ASSISTANCE) "choque" else "robo"
            val caseTypePart = caseTypeStatic.toRequestBody(fileMediaType)
            // The first-load part carries the same constant on every upload.
            val firstLoadStatic = "no"
            val firstLoadPart = firstLoadStatic.toRequestBody(fileMediaType)
            val uploadResult: Response<BaseResponse<UploadImageS3Response>> =
                uploadService.uploadImage(
                    filePart,
                    caseTypePart,
                    firstLoadPart,
                    metaDataPart
                )
            // Set only when the message reports success, and the payload is then forced non-null.
            // Otherwise code stays null and the method ends in GenericException after the error
            // checks.
            var code: String? = null

            if (uploadResult.isSuccessful) uploadResult.body()?.let { uploadResponse ->
                if (uploadResponse.message?.isSuccess() == true) {
                    code = uploadResponse.payload!!.imageUrl
                }
                uploadResponse.message?.getApiExceptionOrNull()?.let { e -> throw e }
            }
            if (!uploadResult.isSuccessful && uploadResult.errorBody() != null) {
                if (uploadResult.code() == 401) throw UnAuthorizedException()
                throw GenericException()
            }

            code ?: throw GenericException()
        }

    }

    /**
     * Registers a new case from the chosen service, plate, place and answer, and returns the
     * mapped summary.
     */
    override suspend fun createAssistanceReport(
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
        // The panic button flag is sent as true on every report.
        val activeStatus = true

        val assistanceId = answer.id
        val serviceType = service.type
        val placeName = place.name
        val easyAccess = answer.easyAccess
        val applicantsList = answer.involved.map { it.id }
        // Both values come from the same timestamp, formatted with the default locale and time
        // zone. A null timestamp leaves the hour and the date null. For example, a moment at 14:30
        // gives "02:30 PM" for the hour; the AM/PM text depends on the locale, and the date uses
        // day/month/year order.
        val accidentTime: String? = answer.timestamp?.let { time -> SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Date(time)) }
        val accidentDate: String? = answer.timestamp?.let { date -> SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(date)) }
        val timing = answer.comment
        // The involvedNames list is sent unchanged in the request's images field.
        val nonListedApplicants = involvedNames

        val request = AssistanceRegisterRequest(
            plate = plateNumber,
            longitude = longitude,
            latitude = latitude,
            panicButton = activeStatus,
            phone = phone,
            serviceId = assistanceId,
            type = serviceType,
            address = placeName,
            easyAccess = easyAccess,
            involved = applicantsList,
            sinisterHour = accidentTime,
            sinisterDate = accidentDate,
            eventDescription = timing,
            images = nonListedApplicants
        )

        // Sent to registerVehicleCase. Both passes below force the payload non-null, so a
        // successful body without a payload raises NullPointerException.
        val caseResult: Response<BaseResponse<AssistanceResponse>> = apiService.registerVehicleCase(request)
        var cond : AssistanceReportSummary? = null

        // The first pass keeps the mapped payload after checkOrThrow; the second pass below maps it
        // again and replaces it.
        if (caseResult.isSuccessful) caseResult.body()?.let {
            it.message?.checkOrThrow()
            cond = it.payload!!.toSummary()
        }

        if (caseResult.isSuccessful) caseResult.body()?.let { response ->
            val info = response.payload!!.toSummary()
            cond = info
            response.message?.isSuccess()

            response.message?.getApiExceptionOrNull()?.let { e -> throw e }
        }
        // Error mapping matches the other methods: 401 becomes UnAuthorizedException, and any
        // other failed call with an error body becomes GenericException.
        if (!caseResult.isSuccessful && caseResult.errorBody() != null) {
            if (caseResult.code() == 401) throw UnAuthorizedException()
            throw GenericException()
        }

        // Null only if the HTTP call failed without an error body or the body was null, because
        // any successful body sets cond in both passes.
        cond ?: throw GenericException()
    }

    /**
     * Requests the service menu for the origin's code. checkOrThrow runs before mapping, and a
     * failed call or a null payload gives an empty list.
     */
    override suspend fun fetchServicesByOrigin(origin: AssistanceOrigin): List<Service> = performRequest {
        val service = AssistanceRequest(
            origin = origin.code
        )

        val servicesResult: Response<BaseResponse<List<ServiceResponse>>> =
            apiService.getAssistanceMenu(service)
        val services = ArrayList<Service>()

        if (servicesResult.isSuccessful) servicesResult.body()?.let { response ->
            response.message?.checkOrThrow()
            val content: List<ServiceResponse> = response.payload.orEmpty()

            services.addAll(content.map { item -> item.toService() })
        }
        services
    }

    /**
     * Same shape as fetchServiceAnswers, but the answers come from listInvolvedParties.
     */
    override suspend fun fetchServiceAnswerList(service: Service): List<AssistanceAnswer> = performRequest {
        val request = AssistanceAnswerRequest(service.type)
        val answersResult: Response<BaseResponse<List<AssistanceAnswerResponse>>> = apiService.listInvolvedParties(request)
        val answers = ArrayList<AssistanceAnswer>()

        if (answersResult.isSuccessful) answersResult.body()?.let { response ->
            response.message?.checkOrThrow()

            answers.addAll(response.payload.orEmpty().map { item -> item.toAssistanceAnswer() })
        }
        answers
    }

    /**
     * Sends the user's document type code, document number and the coverage-date flag unchanged.
     */
    override suspend fun fetchUserPlates(user: User, validateCoverageDate : Boolean): List<Plate> = performRequest {
        val request = AccountRequest(
            documentType = user.documentType.code,
            documentNumber = user.document,
            validateCoverageDate = validateCoverageDate
        )

        val platesResult: Response<BaseResponse<List<PlateResponse>>> =
            apiService.listAffiliatedPlates(request)
        val plates = ArrayList<Plate>()

        // Any failed call is an error here, with or without an error body
        if (!platesResult.isSuccessful) {
            // The choice here uses only the status code, whether or not an error body is present.
            throw if (platesResult.code() == 401) UnAuthorizedException() else GenericException()
        }
        // A successful call with a null body still returns the empty list.
        platesResult.body()?.let { response ->
            response.message?.checkOrThrow()

            // PlateResponse.toPlates converts the whole payload list in one call rather than
            // mapping item by item.
            plates.addAll(PlateResponse.toPlates(response.payload.orEmpty()))
        }
        plates
    }

    /**
     * Plate numbers are collected in input order, so an empty input list sends an empty list of
     * plates.
     */
    override suspend fun fetchTrackingsForPlates(plates: List<Plate>): List<AssistanceTracking> = performRequest {
        val plateStrings = ArrayList<String>().apply { plates.forEach { add(it.plateNumber) } }

        val platesRequest = PlatesRequest(plateStrings)
        val trackingsResult: Response<BaseResponse<List<AssistanceTrackingResponse>>> =
            apiService.listTrackingCases(platesRequest)
        // Stays empty unless the message reports success. A failed call without an error body also
        // returns this empty list.
        var trackings: List<AssistanceTracking> = emptyList()

        if (trackingsResult.isSuccessful) trackingsResult.body()?.let { response ->
            if (response.message?.isSuccess() == true) {
                trackings = response.payload.orEmpty().map { it.toAssistanceTracking() }
            }
            response.message?.getApiExceptionOrNull()?.let { e -> throw e }
        }
        if (!trackingsResult.isSuccessful && trackingsResult.errorBody() != null) {
            if (trackingsResult.code() == 401) throw UnAuthorizedException()
            throw GenericException()
        }
        trackings
    }

    /**
     * Sends no request body and lists the replacement-driver documents, mapping each one to an
     * AssistanceAnswer. checkOrThrow runs first, and a failed call gives an empty list.
     */
    override suspend fun fetchAllAssistanceAnswers(): List<AssistanceAnswer> = performRequest {
        val answersResult: Response<BaseResponse<List<AssistanceAnswerResponse>>> = apiService.listReplacementDriverDocuments()
        val answers = ArrayList<AssistanceAnswer>()

        if (answersResult.isSuccessful) answersResult.body()?.let { response ->
            response.message?.checkOrThrow()

            answers.addAll(response.payload.orEmpty().map { item -> item.toAssistanceAnswer() })
        }
        answers
    }

}
