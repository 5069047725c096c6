package com.seldetra.repository.network.implement

import app.security.EncryptedStore
import app.network.api.ValidationApi
import com.app.data.network.mapper.toInsuredRequest
import app.ami.request.PreexistenceRequest
import app.response.BaseResponse
import app.insurance.response2.ClaimsValidationResponse
import app.insurance.response2.ValidatePreexistenceResponse
import app.network.InsuredListRemote
import com.google.gson.Gson
import com.requestsigner.core.AwsSigV4Client
import com.seldetra.entities.ami.Insured
import com.seldetra.repository.network.exceptions.NotFoundException
import com.seldetra.usecases.util.UnAuthorizedException
import config.GlobalProperties
import org.koin.core.inject
import retrofit2.Response

/**
 * Sends insured lists to the preexistence and claims validation endpoints, choosing a signed
 * log-off call or a plain call depending on whether a digital id is stored.
 */
class AmiPreexistenceRepositoryNetwork : BaseNetwork(), InsuredListRemote {

    private val apiService: ValidationApi by inject()
    private val preferences: EncryptedStore by inject()
    private val baseUrl = GlobalProperties.get().getProperty("BASE_URL")

    override suspend fun validatePreexistence(insured: List<Insured>) =
        performRequest {
            val request = PreexistenceRequest(insured.toInsuredRequest())
            // Assigned inside the signer callback, so it stays null when no credentials come back,
            // and the request then ends in NotFoundException.
            var responseApi: Response<BaseResponse>? = null
            // Without a digital id the request goes to the signed log-off endpoint
            if (preferences.getString("PREFERENCES_DIGITAL_ID").isEmpty()) {
                val uri = "${baseUrl}app-salud/validacion/log-off/preexistencias"
                val jsonRequest = Gson().toJson(request)
                AwsSigV4Client.executeSigned(
                    region = "us-east-1",
                    identityPoolId = "IDENTITY_POOL_ID",
                    url = uri,
                    host = "gateway.example",
                    body = jsonRequest
                ) { credentials ->
                    credentials?.let {
                        // Only runs with non-null credentials; the three headers carry the SigV4
                        // signature built over uri and jsonRequest.
                        responseApi = apiService.validatePreexistencesLogOff(request, mapOf(
                            "Authorization" to it.authorization,
                            "x-amz-date" to it.amzDate,
                            "x-amz-security-token" to it.securityToken))
                    }
                }
            } else {
                responseApi = apiService.validatePreexistences(request)
            }
            responseApi?.let { restResponse ->
                if (restResponse.code() == 401 && restResponse.message().isEmpty()) {
                    throw UnAuthorizedException()
                }
                if (restResponse.isSuccessful) {
                    restResponse.body()?.let {
                        // Returns from the performRequest lambda, skipping the throw below.
                        return@performRequest it.resolveValue<ValidatePreexistenceResponse>().results
                            .map { value -> value.toClaimResult() }
                    }
                }
            }
            // Reached for a null response, a non-success code or an empty body.
            throw NotFoundException()
        }

    override suspend fun validateClaims(insured: List<Insured>) =
        performRequest {
            val request = PreexistenceRequest(insured.toInsuredRequest())
            var responseApi: Response<BaseResponse>? = null
            // Without a digital id the request goes to the signed log-off endpoint
            if (preferences.getString("PREFERENCES_DIGITAL_ID").isEmpty()) {
                val uri = "${baseUrl}app-salud/validacion/log-off/siniestros"
                val jsonRequest = Gson().toJson(request)
                AwsSigV4Client.executeSigned(
                    region = "us-east-1",
                    identityPoolId = "IDENTITY_POOL_ID",
                    url = uri,
                    host = "gateway.example",
                    body = jsonRequest
                ) { credentials ->
                    credentials?.let {
                        responseApi = apiService.validateClaimsLogOff(request, mapOf(
                            "Authorization" to it.authorization,
                            "x-amz-date" to it.amzDate,
                            "x-amz-security-token" to it.securityToken))
                    }
                }
            } else {
                responseApi = apiService.validateClaims(request)
            }

            responseApi?.let { restResponse ->
                if (restResponse.code() == 401 && restResponse.message().isEmpty()) {
                    throw UnAuthorizedException()
                }
                if (restResponse.isSuccessful) {
                    restResponse.body()?.let {
                        // The claims payload keeps its list under response, not results as in the
                        // preexistence payload.
                        return@performRequest it.resolveValue<ClaimsValidationResponse>()
                            .response
                            .map { value -> value.toClaimResult() }
                    }
                }
            }
            throw NotFoundException()
        }
}
