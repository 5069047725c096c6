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
import app.core.data.remote.util.compressImage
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
 * Every call runs inside apiCall and reads a response the same way. A successful response whose
 * message is ok yields the payload, and any apiException on that message is thrown. A failed
 * response with an error body throws UnAuthorizedException for 401 and GenericException otherwise.
 */
class InspectionNetwork: BaseNetwork(), KoinComponent, InspectionRemote {

    /**
     * Both APIs are resolved through Koin on first use, not at construction.
     */
    private val inspectionApi by inject<VehicleInspectionApi>()
    private val s3Api by inject<StorageApi>()

    override suspend fun fetchInspectionData(): Guidelines = apiCall {
        inspectionApi.listParameters().let { response ->
            var profile: Guidelines? = null
            if (response.isSuccessful) response.body()?.let {
                // The unchecked cast throws ClassCastException if the payload is of another type.
                if (it.message.isOk) profile = (it.payload as InspectionResponse).toRequest()
                // This is checked after the payload is read, so an exception on the message wins
                // even when isOk produced a profile.
                it.message.apiException?.let { throw it }
            }

            // Failed call with an error body: 401 means the session is no longer authorized
            if (!response.isSuccessful && response.errorBody() != null) {
                if (response.code() == 401) throw UnAuthorizedException()
                throw GenericException()
            }
            // Reached with no profile when the body is missing, the message is not ok, or a failed
            // response has no error body. In that case 401 still maps to UnAuthorizedException and
            // anything else to GeneralSecurityException.
            profile ?: throw if (response.code() == 401) UnAuthorizedException() else GeneralSecurityException()
        }
    }

    override suspend fun uploadImageS3(filePath: String, plate: String, type: String): StringTriple = apiCall {
        File(filePath).run {
            // Runs before the request body is built from this same file.
            compressImage(this)

            // Sent under the form field "file" with the file's own name as filename.
            val filePart = asRequestBody("multipart/form-data".toMediaTypeOrNull()).run { MultipartBody.Part.createFormData("file", name, this) }

            // Escaped JSON carrying the plate and the photo type
            val platePart = "\"{\\\"placa\\\":\\\"${plate}\\\",\\\"tipo\\\":\\\"${type}\\\"}\""
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())

            "inspeccion".toRequestBody("multipart/form-data".toMediaTypeOrNull()).let { idPart ->
                "".toRequestBody("multipart/form-data".toMediaTypeOrNull()).let { yearPart ->
                    s3Api.uploadCasePhoto(filePart, idPart, yearPart, platePart).let { response ->
                        var profile: StringTriple? = null
                        if (response.isSuccessful) response.body()?.let {
                            if (it.message.isOk) profile = (it.payload as UploadImageS3Response).toPhoto(type)
                            it.message.apiException?.let { throw it }
                        }

                        if (!response.isSuccessful && response.errorBody() != null) {
                            if (response.code() == 401) throw UnAuthorizedException()
                            throw GenericException()
                        }
                        // Unlike fetchInspectionData, a missing photo here is always
                        // GeneralSecurityException, even for a 401 without an error body.
                        profile ?: throw GeneralSecurityException()
                    }
                }
            }
        }
    }

    override suspend fun uploadImages(idCase: Int, userCreation: String, images: List<StringTriple>) = apiCall {
        // Each triple's second value must parse as an Int or toInt throws NumberFormatException,
        // while null passes through as null.
        UploadImageRequest(
            idDocumento = idCase,
            rutaServicio = "https://s3.example/inspection-bucket/public/Inspeccion/$userCreation/",
            usuarioCreacion = userCreation,
            listImages = images.map { triple ->
                ImagesRequest(
                    idTipo = triple.third,
                    acuerdo = triple.first,
                    idInspeccion = triple.second?.toInt()
                )
            }
        ).let { request ->
            inspectionApi.uploadImages(request).let { response ->
                if (response.isSuccessful) response.body()?.let {
                    if (it.message.isOk) Unit
                    it.message.apiException?.let { throw it }
                }
                // Nothing is returned, so completing without an exception is the only sign of
                // success.
                if (!response.isSuccessful && response.errorBody() != null) {
                    if (response.code() == 401) throw UnAuthorizedException()
                    throw GenericException()
                }
            }
        }
    }

    override suspend fun updateCase(vehicleClient: VehicleClient) = apiCall {
        CaseUpdateRequest(
            idDocumento = vehicleClient.plate,
            apellidoPaterno = vehicleClient.plate,
            nombreCliente = vehicleClient.client,
            numeroTelefono = vehicleClient.phone,
            correoElectronico = vehicleClient.email,
            modeloVehiculo = vehicleClient.vehicleId
        ).let { request ->
            inspectionApi.updateCase(request).let { response ->
                if (response.isSuccessful) response.body()?.let {
                    if (it.message.isOk) Unit
                    it.message.apiException?.let { throw it }
                }
                if (!response.isSuccessful && response.errorBody() != null) {
                    if (response.code() == 401) throw UnAuthorizedException()
                    throw GenericException()
                }
            }
        }
    }

    override suspend fun validatePlate(plate: String): VehicleClient? = apiCall {
        PlateRequest(
            placa = plate
        ).let { request ->
            inspectionApi.validatePlate(request).let { response ->
                var profile: VehicleClient? = null
                if (response.isSuccessful) response.body()?.let {
                    if (it.message.isOk) profile = (it.payload as PlateValidationResponse).toCase()
                    it.message.apiException?.let { throw it }
                }

                if (!response.isSuccessful && response.errorBody() != null) {
                    if (response.code() == 401) throw UnAuthorizedException()
                    throw GenericException()
                }
                // A missing plate is reported as null, not thrown, whenever the message is not ok,
                // the body is empty, or a failure has no error body.
                profile
            }
        }
    }

    override suspend fun createDeclarations(idCase: Int, plate: String, statements: List<PageParams>) = apiCall {
        CreateStatementRequest(
            idDocumento = idCase,
            placa = plate,
            statementsList = statements.map { page ->
                StatementRequest(
                    page = page.page,
                    pageSize = page.pageSize,
                    agreement = page.label,
                    typesList = page.types.map { type ->
                        TypeDamageOrChangeRequest(type.code, type.label)
                    }
                )
            }
        ).let { request ->
            inspectionApi.createStatement(request).let { response ->
                var success: Boolean? = false
                if (response.isSuccessful) response.body()?.let {
                    if (it.message.isOk) success = true
                    it.message.apiException?.let { throw it }
                }

                if (!response.isSuccessful && response.errorBody() != null) {
                    if (response.code() == 401) throw UnAuthorizedException()
                    throw GenericException()
                }
                success ?: throw if (response.code() == 401) UnAuthorizedException() else NotFoundException()
                Unit
            }
        }
    }

    override suspend fun fetchInspectionByPlate(plate: String): InspectionObserved = apiCall {
        PlateRequest(
            placa = plate
        ).let { request ->
            inspectionApi.getObservedPhotos(request).let { response ->

                var observed: InspectionObserved? = null
                if (response.isSuccessful) response.body()?.let {
                    if (it.message.isOk) observed = (it.payload as InspectionObservedResponse).toObserved()
                    it.message.apiException?.let { throw it }
                }

                if (!response.isSuccessful && response.errorBody() != null) {
                    if (response.code() == 401) throw UnAuthorizedException()
                    throw GenericException()
                }
                // Any case that leaves nothing observed becomes GenericException, whatever the
                // status code.
                observed ?: throw GenericException()
            }
        }
    }
}
