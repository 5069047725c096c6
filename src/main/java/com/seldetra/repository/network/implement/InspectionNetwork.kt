/*
 * Sends vehicle inspection data to two remote APIs: a case service for parameters, plate lookups,
 * case updates, image records and declarations, and a storage service for photo uploads. Each
 * override builds a request, calls the API, and turns the response into a domain value or an
 * exception. Photos are uploaded first through fetchInspection, and the triples it returns are
 * what saveInspectionItems later records against a case. The class keeps no state between calls
 * beyond the two injected API clients.
 */
package com.seldetra.repository.network.implement

import app.network.api.StorageApi
import app.network.api.VehicleInspectionApi
import u.a.c.a.c.a.request.CaseUpdateRequest
import u.a.c.a.c.a.request.CreateStatementRequest
import u.a.c.a.c.a.request.ImagesRequest
import u.a.c.a.c.a.request.PlateRequest
import u.a.c.a.c.a.request.StatementRequest
import u.a.c.a.c.a.request.TypeDamageOrChangeRequest
import u.a.c.a.c.a.request.UploadImageRequest
import app.data.model.InspectionObservedResponse
import app.data.model.InspectionResponse
import app.data.model.PlateValidationResponse
import app.data.model.UploadImageS3Response
import app.data.assistance.compressImage
import app.model.Guidelines
import app.model.PageParams
import app.model.StringTriple
import app.model.VehicleClient
import app.network.InspectionRemote
import com.seldetra.entities.inspection.InspectionObserved
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.repository.network.exceptions.NotFoundException
import com.seldetra.usecases.util.UnAuthorizedException
import java.io.File
import java.security.GeneralSecurityException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Every call runs inside performRequest and reads a response the same way. A successful response whose
 * message is ok yields the payload, and any apiException on that message is thrown. A failed
 * response with an error body throws UnAuthorizedException for 401 and GenericException otherwise.
 */
class InspectionNetwork: BaseNetwork(), KoinComponent, InspectionRemote {

    /**
     * Resolved lazily through Koin on first access, so the API must be registered in the container
     * before any method here runs.
     */
    private val inspectionApi by inject<VehicleInspectionApi>()
    /**
     * Used only by fetchInspection; every other call goes through inspectionApi.
     */
    private val s3Api by inject<StorageApi>()

    /**
     * Returns the server's parameter set converted with toRequest, and never returns null.
     */
    override suspend fun fetchProfile(): Guidelines = performRequest {
        inspectionApi.listParameters().let { response ->
            var profile: Guidelines? = null
            if (response.isSuccessful) response.body()?.let {
                if (it.message?.isSuccess() == true) profile = (it.payload as InspectionResponse).toRequest()
                // This is checked after the payload is read, so an exception on the message wins
                // even when isSuccess produced a profile.
                it.message?.getApiExceptionOrNull()?.let { throw it }
            }

            // Failed call with an error body: 401 means the session is no longer authorized
            if (!response.isSuccessful && response.errorBody() != null) {
                if (response.code() == 401) throw UnAuthorizedException()
                throw GenericException()
            }
            // Reached when no guideline was produced. A 401 with no error body still maps to
            // UnAuthorizedException, while a 200 whose message is not ok and carries no exception
            // ends in GeneralSecurityException.
            profile ?: throw if (response.code() == 401) UnAuthorizedException() else GeneralSecurityException()
        }
    }

    /**
     * Uploads one photo as a four-part multipart request and returns the triple built by
     * toPhoto(type) for the stored file.
     */
    override suspend fun fetchInspection(filePath: String, plate: String, type: String): StringTriple = performRequest {
        File(filePath).run {
            // Runs before the file part is built, so the part refers to the file after
            // compressImage has worked on it.
            compressImage()

            // The form field name is "file", and the file's own name becomes the uploaded
            // filename.
            val filePart = asRequestBody("multipart/form-data".toMediaTypeOrNull()).run { MultipartBody.Part.createFormData("file", name, this) }

            // Escaped JSON carrying the plate and the photo type
            val platePart = "\"{\\\"placa\\\":\\\"${plate}\\\",\\\"tipo\\\":\\\"${type}\\\"}\""
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())

            "inspeccion".toRequestBody("multipart/form-data".toMediaTypeOrNull()).let { idPart ->
                "".toRequestBody("multipart/form-data".toMediaTypeOrNull()).let { yearPart ->
                    s3Api.uploadCasePhoto(filePart, idPart, yearPart, platePart).let { response ->
                        var profile: StringTriple? = null
                        // Same reading as fetchProfile, except that a missing result always ends
                        // in GeneralSecurityException, even for a 401 without an error body.
                        if (response.isSuccessful) response.body()?.let {
                            if (it.message?.isSuccess() == true) profile = (it.payload as UploadImageS3Response).toPhoto(type)
                            it.message?.getApiExceptionOrNull()?.let { throw it }
                        }

                        if (!response.isSuccessful && response.errorBody() != null) {
                            if (response.code() == 401) throw UnAuthorizedException()
                            throw GenericException()
                        }
                        // Unlike fetchProfile, no 401 check is made here.
                        profile ?: throw GeneralSecurityException()
                    }
                }
            }
        }
    }

    /**
     * Records already uploaded photos against a case. Triples map third to nameImage, first to
     * nameThumb and second to typeImage; a null second gives a null typeImage, and non-numeric
     * text makes toInt throw NumberFormatException before any request is sent.
     */
    override suspend fun saveInspectionItems(idCase: Int, userCreation: String, images: List<StringTriple>) = performRequest {
        UploadImageRequest(
            idCase = idCase,
            path = "https://s3.example/inspection-bucket/public/Inspeccion/$userCreation/",
            userCreation = userCreation,
            imagesRequest = images.map { triple ->
                ImagesRequest(
                    nameImage = triple.third,
                    nameThumb = triple.first,
                    typeImage = triple.second?.toInt()
                )
            }
        ).let { request ->
            inspectionApi.uploadImages(request).let { response ->
                if (response.isSuccessful) response.body()?.let {
                    // A successful body changes no result; the call completes normally unless one
                    // of the throws below fires.
                    if (it.message?.isSuccess() == true) Unit
                    it.message?.getApiExceptionOrNull()?.let { throw it }
                }
                if (!response.isSuccessful && response.errorBody() != null) {
                    if (response.code() == 401) throw UnAuthorizedException()
                    throw GenericException()
                }
            }
        }
    }

    /**
     * The plate fills both userName and plateNumber, and vehicleId becomes the case id.
     */
    override suspend fun saveVehicleClient(vehicleClient: VehicleClient) = performRequest {
        CaseUpdateRequest(
            userName = vehicleClient.plate,
            plateNumber = vehicleClient.plate,
            client = vehicleClient.client,
            phone = vehicleClient.phone,
            email = vehicleClient.email,
            id = vehicleClient.vehicleId
        ).let { request ->
            inspectionApi.updateCase(request).let { response ->
                if (response.isSuccessful) response.body()?.let {
                    if (it.message?.isSuccess() == true) Unit
                    it.message?.getApiExceptionOrNull()?.let { throw it }
                }
                if (!response.isSuccessful && response.errorBody() != null) {
                    if (response.code() == 401) throw UnAuthorizedException()
                    throw GenericException()
                }
            }
        }
    }

    /**
     * Looks up the case for a plate and returns the VehicleClient built by toCase.
     */
    override suspend fun loadInspection(plate: String): VehicleClient? = performRequest {
        PlateRequest(
            plate = plate
        ).let { request ->
            inspectionApi.validatePlate(request).let { response ->
                var profile: VehicleClient? = null
                if (response.isSuccessful) response.body()?.let {
                    if (it.message?.isSuccess() == true) profile = (it.payload as PlateValidationResponse).toCase()
                    it.message?.getApiExceptionOrNull()?.let { throw it }
                }

                if (!response.isSuccessful && response.errorBody() != null) {
                    if (response.code() == 401) throw UnAuthorizedException()
                    throw GenericException()
                }
                // A missing or not-ok payload with no error body yields null instead of an
                // exception, so callers must handle null.
                profile
            }
        }
    }

    /**
     * Each page becomes one declaration: page goes to idType, pageSize to idArea and label to
     * description, and every type is copied as its code and label pair.
     */
    override suspend fun saveInspectionResults(idCase: Int, plate: String, statements: List<PageParams>) = performRequest {
        CreateStatementRequest(
            idCase = idCase,
            plate = plate,
            declarations = statements.map { page ->
                StatementRequest(
                    idType = page.page,
                    idArea = page.pageSize,
                    description = page.label,
                    types = page.types.map { type ->
                        TypeDamageOrChangeRequest(type.code, type.label)
                    }
                )
            }.toMutableList()
        ).let { request ->
            inspectionApi.createStatement(request).let { response ->
                var success: Boolean? = null
                if (response.isSuccessful) response.body()?.let {
                    if (it.message?.isSuccess() == true) success = true
                    it.message?.getApiExceptionOrNull()?.let { throw it }
                }

                if (!response.isSuccessful && response.errorBody() != null) {
                    if (response.code() == 401) throw UnAuthorizedException()
                    throw GenericException()
                }
                // Throws when no ok message arrived. For example, a 200 body with a non-ok message
                // and no exception raises NotFoundException, while a 401 without an error body
                // raises UnAuthorizedException.
                success ?: throw if (response.code() == 401) UnAuthorizedException() else NotFoundException()
                // The flag is only checked for null, so on success the method returns Unit.
                Unit
            }
        }
    }

    /**
     * Fetches the observed-photo details for a plate and converts the payload with toObserved.
     */
    override suspend fun getObservedInspection(plate: String): InspectionObserved = performRequest {
        PlateRequest(
            plate = plate
        ).let { request ->
            inspectionApi.getObservedPhotos(request).let { response ->

                var observed: InspectionObserved? = null
                if (response.isSuccessful) response.body()?.let {
                    if (it.message?.isSuccess() == true) observed = (it.payload as InspectionObservedResponse).toObserved()
                    it.message?.getApiExceptionOrNull()?.let { throw it }
                }

                if (!response.isSuccessful && response.errorBody() != null) {
                    if (response.code() == 401) throw UnAuthorizedException()
                    throw GenericException()
                }
                // A missing result always raises GenericException, whatever the status code, so a
                // 401 reaches callers as UnAuthorizedException only when it has an error body.
                observed ?: throw GenericException()
            }
        }
    }
}
