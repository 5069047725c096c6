/*
 * Sends a list of insured people to a validation service and maps the returned entries to claim
 * results, in two parallel flows: preexistence checks and batch claim checks. Both flows build the
 * same PreexistenceRequest and pick a route from the stored digital id. With an empty id the call
 * is SigV4-signed and sent with the signing headers; otherwise the plain API method is used. The
 * response is then checked the same way in both flows, inside performRequest, and every path that
 * yields no list ends in an exception.
 */
package com.seldetra.repository.network.implement

import app.security.EncryptedStore
import app.network.api.ValidationApi
import app.data.assistance.toInsuredRequest
import app.ami.request.PreexistenceRequest
import app.response.BaseResponse
import app.insurance.response2.ClaimsValidationResponse
import app.insurance.response2.ValidatePreexistenceResponse
import app.network.InsuredListRemote
import com.google.gson.Gson
import util.aws.signing.AwsSigV4Client
import com.seldetra.entities.ami.Insured
import com.seldetra.repository.network.exceptions.NotFoundException
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.core.inject
import retrofit2.Response

class AmiPreexistenceRepositoryNetwork : BaseNetwork(), InsuredListRemote {

    private val apiService: ValidationApi by inject()
    private val preferences: EncryptedStore by inject()
    /**
     * Read once from Koin when the object is built and joined directly with the path, so it has to
     * end in a separator; a missing property becomes an empty prefix.
     */
    private val baseUrl = getKoin().getProperty("BASE_URL").orEmpty()

    override suspend fun fetchQuotesByInsured(insured: List<Insured>) =
        performRequest {
            val request = PreexistenceRequest(insured.toInsuredRequest())
            // Nullable var because the signed branch sets it inside the signing callback; if
            // nothing sets it, the method ends in NotFoundException.
            var responseApi: Response<BaseResponse<ValidatePreexistenceResponse>>? = null
            // Without a digital id the request goes to the signed log-off endpoint
            if (preferences.getString("PREFERENCES_DIGITAL_ID").isEmpty()) {
                val uri = "${baseUrl}app-salud/validacion/log-off/preexistencias"
                // The signature is computed over this Gson text, so the body sent for request has
                // to serialize to the same text for the signature to match.
                val jsonRequest = Gson().toJson(request)
                AwsSigV4Client.signedRequest(
                    region = "us-east-1",
                    identityPoolId = "IDENTITY_POOL_ID",
                    path = uri,
                    host = "gateway.example",
                    body = jsonRequest
                ) { credentials ->
                    credentials?.let {
                        // Runs only when the callback gets non-null credentials; null credentials
                        // leave responseApi unset.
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
                    // A 401 counts as unauthorized only when its status message is empty; a 401
                    // with a message is not successful and falls through to NotFoundException.
                    throw UnAuthorizedException()
                }
                if (restResponse.isSuccessful) {
                    restResponse.body()?.let {
                        // payload!! throws if a successful body has no payload, while a null
                        // response list gives an empty result; a null body falls through to the
                        // final throw.
                        return@performRequest it.payload!!.response.orEmpty()
                            .map { value -> value.toClaimResult() }
                    }
                }
            }
            // Reached with no response, with any failure other than the empty-message 401, or with
            // a null body.
            throw NotFoundException()
        }

    /**
     * Same flow as fetchQuotesByInsured, but it uses the siniestros log-off path and the claims
     * API methods, with ClaimsValidationResponse as the body type.
     */
    override suspend fun fetchQuotesByInsuredBatch(insured: List<Insured>) =
        performRequest {
            val request = PreexistenceRequest(insured.toInsuredRequest())
            var responseApi: Response<BaseResponse<ClaimsValidationResponse>>? = null
            // Without a digital id the request goes to the signed log-off endpoint
            if (preferences.getString("PREFERENCES_DIGITAL_ID").isEmpty()) {
                val uri = "${baseUrl}app-salud/validacion/log-off/siniestros"
                val jsonRequest = Gson().toJson(request)
                AwsSigV4Client.signedRequest(
                    region = "us-east-1",
                    identityPoolId = "IDENTITY_POOL_ID",
                    path = uri,
                    host = "gateway.example",
                    body = jsonRequest
                ) { credentials ->
                    credentials?.let {
                        // Runs only for non-null credentials, so responseApi stays null otherwise.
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
                    // Same rule as the preexistence flow: only a 401 with an empty message is
                    // unauthorized.
                    throw UnAuthorizedException()
                }
                if (restResponse.isSuccessful) {
                    restResponse.body()?.let {
                        // The claims payload keeps its list under response, as the preexistence
                        // payload does.
                        return@performRequest it.payload!!
                            .response.orEmpty()
                            .map { value -> value.toClaimResult() }
                    }
                }
            }
            // Covers a missing response, a failed status or a null body.
            throw NotFoundException()
        }
}
