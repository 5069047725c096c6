/*
 * Five suspend methods each build a request from their arguments, call the Koin-injected QrCodeApi
 * inside performRequest and turn the reply into a domain model. They share one response flow: a
 * successful HTTP reply whose message reports success has its payload cast to the expected
 * response type and converted. Any exception the message carries is then thrown. A failed reply
 * with an error body becomes UnAuthorizedException for 401 and GenericException otherwise. In
 * every other case the method returns the default-constructed model it started with.
 */
package com.seldetra.repository.network.implement

import app.network.api.QrCodeApi
import app.request.InsuranceRequest
import app.request.QREmailRequest
import app.request.QRRequest
import app.response.BasicPagingResponse
import app.response.QRCodeResponse
import app.response.QRHowResponse
import app.response.QRRequestResultResponse
import app.network.EstablishmentRemote
import app.model.PagingResult
import app.model.QRCode
import app.model.QRHow
import app.model.QRRequestResult
import app.model.QRVehicle
import com.seldetra.entities.Establishment
import com.seldetra.entities.User
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.core.inject

class QRRequestNetwork : BaseNetwork(), EstablishmentRemote {
    /**
     * The `by inject()` delegate resolves the API from Koin on first access, so the Koin graph
     * must hold a QrCodeApi before any method here runs.
     */
    private val qrApiLazy: QrCodeApi by inject()

    override suspend fun fetchEstablishmentList(): QRHow = performRequest  {
        // This default object is returned unchanged when the body is null, or when the message is
        // not a success and yields no exception.
        var result =  QRHow()

        val resultRequest = qrApiLazy.getQrInfo()
        if (resultRequest.isSuccessful) {
            resultRequest.body()?.let { response ->

                if (response.message?.isSuccess() == true) {
                    response.payload.let {
                        // The cast throws if the payload is not a QRHowResponse, so the API
                        // response type must match this mapping.
                        result = (it as QRHowResponse).toQrHow()
                    }
                }
                // This check runs even after a successful mapping, so a message that yields an
                // exception discards the converted result.
                response.message?.getApiExceptionOrNull()?.let { throw it }
            }
        }

        // A failed reply with a null error body skips both throws and falls through to return the
        // default result.
        if (!resultRequest.isSuccessful && resultRequest.errorBody() != null) {
            if (resultRequest.code() == 401) {
                throw UnAuthorizedException()
            }
            throw GenericException()
        }

        result
    }

    override suspend fun fetchEstablishmentByCode(externalCode: String): QRCode = performRequest  {
        var result  = QRCode()

        // The external code is sent together with the fixed list of type codes shown here.
        val resultRequest = qrApiLazy.searchQr(InsuranceRequest(externalCode, listOf("VEH", "SOA")))
        if (resultRequest.isSuccessful) {
            resultRequest.body()?.let { response ->

                if (response.message?.isSuccess() == true) {
                    response.payload.let {
                        result = (it as QRCodeResponse).toDomain()
                    }
                }
                response.message?.getApiExceptionOrNull()?.let { throw it }
            }
        }

        if (!resultRequest.isSuccessful && resultRequest.errorBody() != null) {
            if (resultRequest.code() == 401) {
                throw UnAuthorizedException()
            }
            throw GenericException()
        }

        result
    }

    override suspend fun fetchEstablishmentResult(): PagingResult<Establishment> = performRequest  {
        // The result is a `val` filled in place, so it stays empty (no total, no data) unless the
        // success branch runs.
        val result = PagingResult<Establishment>()

        val resultRequest = qrApiLazy.getEstablishments()
        if (resultRequest.isSuccessful) {
            resultRequest.body()?.let { response ->

                if (response.message?.isSuccess() == true) {
                    response.payload.let {
                        val payload = it as BasicPagingResponse

                        result.total = payload.total
                        // A null data list maps to an empty list, while the total is copied as the
                        // server sent it, so the total can differ from data.size.
                        result.data = payload.data.orEmpty().map { it.toEstablishment() }
                    }
                }
                response.message?.getApiExceptionOrNull()?.let { throw it }
            }
        }

        if (!resultRequest.isSuccessful && resultRequest.errorBody() != null) {
            if (resultRequest.code() == 401) {
                throw UnAuthorizedException()
            }
            throw GenericException()
        }
        result
    }

    override suspend fun searchEstablishments(
        userName: String,
        email: String,
        qrCode: String
    ): QRRequestResult = performRequest  {
        var qrRequestResult = QRRequestResult()
        // The email request is built directly from the three arguments.
        val request = QREmailRequest(
            userName = userName,
            email = email,
            qrCode = qrCode
        )

        val resultRequest = qrApiLazy.sendQrEmail(request)
        if (resultRequest.isSuccessful) {
            resultRequest.body()?.let { response ->
                if (response.message?.isSuccess() == true) {
                    response.payload.let {
                        qrRequestResult = (it as QRRequestResultResponse).toQrRequestResult()
                    }
                }
                response.message?.getApiExceptionOrNull()?.let { throw it }
            }
        }

        if (!resultRequest.isSuccessful && resultRequest.errorBody() != null) {
            if (resultRequest.code() == 401) {
                throw UnAuthorizedException()
            }
            throw GenericException()
        }

        qrRequestResult
    }

    override suspend fun searchEstablishmentsByUser(
        qrVehicle: QRVehicle,
        user: User,
    ): QRRequestResult = performRequest  {
        var qrRequestResult = QRRequestResult()
        // Policy fields come from the vehicle and contact fields from the user. Both name fields
        // use the same three-part join: "Ana", "Ruiz", "Soto" gives "Ana Ruiz Soto", while an
        // empty last part gives "Ana Ruiz " with a trailing space.
        val request = QRRequest(
            plate = qrVehicle.plate,
            policyNumber = qrVehicle.policyNumber,
            certifiedNumber = qrVehicle.certifiedNumber,
            productCode = qrVehicle.productCode,
            productName = qrVehicle.productName,
            effectiveStartDate = qrVehicle.effectiveStartDate,
            effectiveEndDate = qrVehicle.effectiveEndDate,
            documentType = user.documentType.code,
            documentNumber = user.document,
            cellphone = user.phone,
            email = user.email,
            nameInsured = "${user.name} ${user.lastName} ${user.lastMotherName}",
            nameCustomer = "${user.name} ${user.lastName} ${user.lastMotherName}"
        )

        val resultRequest = qrApiLazy.requestQr(request)
        if (resultRequest.isSuccessful) {
            resultRequest.body()?.let { response ->
                if (response.message?.isSuccess() == true) {
                    response.payload.let {
                        qrRequestResult = (it as QRRequestResultResponse).toQrRequestResult()
                    }
                }
                response.message?.getApiExceptionOrNull()?.let { throw it }
            }
        }

        // The status-to-exception mapping matches the other four methods, with 401 checked before
        // the generic case.
        if (!resultRequest.isSuccessful && resultRequest.errorBody() != null) {
            if (resultRequest.code() == 401) {
                throw UnAuthorizedException()
            }
            throw GenericException()
        }

        // This is either the converted response or the empty QRRequestResult created at the start.
        qrRequestResult
    }
}
