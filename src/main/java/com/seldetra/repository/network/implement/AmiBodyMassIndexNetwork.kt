/*
 * Sends a body mass index validation for a list of persons and maps the answer to validation
 * results, all inside performRequest. When the stored user name is empty, the request is
 * serialized, signed through AwsSigV4Client and sent to the log-off endpoint with the signing
 * headers; otherwise it goes to the regular endpoint. Both paths write one shared response
 * variable, which is then checked for a 401, for success and for a body.
 */
package com.seldetra.repository.network.implement

import util.aws.signing.AwsSigV4Client
import app.network.api.HealthValidationApi
import app.ami.request.ImcRequest
import app.ami.request.PersonMassIndexRequest
import app.response.BaseResponse
import app.insurance.response2.ValidateImcResponse
import app.data.assistance.checkCredentials
import app.storage.PreferencesStore
import app.network.RequestSource
import app.model.ami.GeneralValidationResponse
import app.model.ami.PersonMassIndex
import com.google.gson.Gson
import com.seldetra.repository.network.exceptions.NotFoundException
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.core.inject
import retrofit2.Response

/**
 * Implementation of the AmiBodyMassIndexNetwork interface using network calls.
 */
internal class AmiBodyMassIndexNetwork : BaseNetwork(), RequestSource {

    /**
     * REST client used to make all the calls to the server.
     */
    private val apiClient by inject<HealthValidationApi>()

    /**
     * Preferences from which the stored user name is read.
     */
    private val signer by inject<PreferencesStore>()

    /**
     * Base Url of the application.
     */
    private val baseUrl: String = getKoin().getProperty("BASE_URL").orEmpty()

    /**
     * Validates the body mass index of the given persons. Without a stored user name
     * the request is signed and sent to the log-off endpoint.
     */
    override suspend fun fetchChargeDetails(
        persons: List<PersonMassIndex>
    ): List<GeneralValidationResponse> = performRequest {
        // Each person becomes one PersonMassIndexRequest in the same order, with documentType sent
        // as its toString() text.
        val request = ImcRequest(
            persons.map {
                PersonMassIndexRequest(
                    birthDate = it.birthDate,
                    size = it.size,
                    weight = it.weight,
                    documentType = it.documentType.toString(),
                    documentNumber = it.documentNumber
                )
            }
        )

        // Stays null unless a successful response with a body arrives, which makes the last line
        // throw NotFoundException.
        var result: List<GeneralValidationResponse>? = null

        // Written by either branch; it stays null when the signing callback receives null
        // credentials.
        var response: Response<BaseResponse<ValidateImcResponse>>? = null

        if (signer.loadUserName().isEmpty()) {
            // The signed URL is baseUrl plus the log-off path; with no BASE_URL property only the
            // path remains.
            val url = "${baseUrl}app-salud/validacion/log-off/imc"
            // Serializes the same request object the call below sends, so the signed body and the
            // sent body come from one source.
            val body = Gson().toJson(request)
            AwsSigV4Client.signedRequest(
                region = "us-east-1",
                identityPoolId = "IDENTITY_POOL_ID",
                path = url,
                host = "signing-api.example",
                body = body
            ) { credentials ->
                if (credentials != null) {
                    val signedResponse = apiClient.validateImcLogOff(
                        request,
                        mapOf(
                            "Authorization" to credentials.authorization,
                            "x-amz-date" to credentials.amzDate,
                            "x-amz-security-token" to credentials.securityToken
                        )
                    )
                    signedResponse.checkCredentials()
                    // Assigned only after checkCredentials returns without throwing.
                    response = signedResponse
                }
            }
        } else {
            response = apiClient.validateImc(request)
        }

        response?.let {
            // A 401 throws UnAuthorizedException only when its status message is empty; a 401 with
            // a message is not successful and ends in NotFoundException.
            if (it.code() == 401) {
                if (it.message().isEmpty()) {
                    throw UnAuthorizedException()
                }
            }

            if (it.isSuccessful) {
                // The payload is cast to ValidateImcResponse; a null response list gives an empty
                // result list rather than an exception.
                it.body()?.let { parsedResponse ->
                    result = (parsedResponse.payload as ValidateImcResponse).response.orEmpty().map { r ->
                        r.toClaimResult()
                    }
                }
            }
        }

        result ?: throw NotFoundException()
    }
}
