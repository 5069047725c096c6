/*
 * Looks up an insured person over the network by document type and number and wraps the outcome in
 * a Result. Both lookups build a UserContact, run the call inside performRequest, map the payload
 * to Insured, and report success only when the mapped person's full name is non-empty. Otherwise
 * they return the exception recorded during the call, which starts as GenericException. The policy
 * lookup picks a signed log-off call when no user name is stored, and the authenticated call
 * otherwise.
 */
package com.seldetra.repository.network.implement

import app.network.api.SecurityApi
import soat.lead.request.UserContact
import app.response.BaseResponseTechnicalDetail
import app.insurance.response2.InsuredResponse
import app.insurance.response2.ThirdPersonResponse
import app.data.assistance.checkCredentials
import app.model.Result
import app.model.ami.AmiDocumentType
import app.storage.PreferencesStore
import app.network.InsuredRemote
import com.google.gson.Gson
import com.seldetra.entities.ami.Insured
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.repository.network.exceptions.NotFoundException
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.core.inject
import retrofit2.Response
import util.aws.signing.AwsSigV4Client

class AmiPersonRepositoryNetwork : BaseNetwork(), InsuredRemote {

    private val apiClient: SecurityApi by inject()
    private val authService: PreferencesStore by inject()
    /**
     * Falls back to an empty string when the property is missing, so the log-off path would then
     * start directly with "app/".
     */
    private val baseUrl: String = getKoin().getProperty("BASE_URL").orEmpty()

    override suspend fun fetchInsuredByQuote(documentInfo: AmiDocumentType): Result<Insured?> {
        val userContact = UserContact(
            documentType = documentInfo.documentType.code,
            documentNumber = documentInfo.documentNumber)
        // Set inside the request lambda and read after it, so the error reported is whatever the
        // last matching branch recorded.
        var exception: Exception = GenericException()
        val person = performRequest {
            var person = Insured()
            val result = apiClient.getThirdParty(userContact)
            // Only a 401 with an empty status message becomes UnAuthorizedException; a 401 with a
            // message keeps GenericException.
            if (result.code() == 401) {
                if (result.message().isEmpty()) {
                    exception = UnAuthorizedException()
                }
            }
            if (result.isSuccessful) {
                result.body()?.let {
                    person = (it.payload as ThirdPersonResponse).toInsured()
                }
            }
            person
        }
        // A successful response with a null body leaves person as a blank Insured, so it is
        // reported as an Error, not as Success.
        return if (person.fullName().isNotEmpty()) {
            Result.Success(person)
        } else {
            Result.Error(exception)
        }
    }

    override suspend fun fetchInsuredByPolicy(documentInfo: AmiDocumentType): Result<Insured?> {
        val userContact = UserContact(
            documentType = documentInfo.documentType.code,
            documentNumber = documentInfo.documentNumber)
        var exception: Exception = GenericException()
        val person = performRequest {
            var person = Insured()
            var result: Response<BaseResponseTechnicalDetail<InsuredResponse>>? = null
            // An empty stored user name is treated as not logged in, which selects the signed
            // log-off endpoint.
            if (authService.loadUserName().isEmpty()) {
                // Request is not logged in
                val pathUrl = "${baseUrl}app/usuario/seguridad/log-off/obtener-persona"
                val bodyString = Gson().toJson(userContact)
                AwsSigV4Client.signedRequest(
                    region = "us-east-1",
                    path = pathUrl,
                    identityPoolId = "YOUR_IDENTITY_POOL_ID",
                    host = "api-gateway.example",
                    body = bodyString) {
                    // result is assigned only when the callback receives non-null signing data;
                    // otherwise it stays null and the default exception is returned.
                    it?.run {
                        val headerValues = mapOf("Authorization" to authorization, "x-amz-date" to amzDate, "x-amz-security-token" to securityToken)
                        val response = apiClient.getPersonLogOff(userContact, headerValues)
                        response.checkCredentials()
                        result = response
                    }
                }
            } else {
                result = apiClient.getPerson(userContact)
            }

            result?.let {
                if (it.code() == 401) {
                    if (it.message().isEmpty()) {
                        exception = UnAuthorizedException()
                    }
                }
                if (it.isSuccessful) {
                    it.body()?.let { response ->
                        val technicalDetail = response.message?.technicalDetail
                        // When a technical detail is present no person is mapped, and only that
                        // specific message turns the error into NotFoundException.
                        if (technicalDetail != null) {
                            if (technicalDetail.messages.orEmpty().contains("La Persona no existe.")) {
                                exception = NotFoundException()
                            }
                        } else {
                            // validateCode is called before the payload is cast and mapped.
                            response.message?.validateCode()
                            person = (response.payload as InsuredResponse).toInsured()
                        }
                    }
                }
            }
            person
        }
        // Same success rule as the quote lookup, so a not-found or unauthorized outcome surfaces
        // only through the blank name.
        return if (person.fullName().isNotEmpty()) {
            Result.Success(person)
        } else {
            Result.Error(exception)
        }
    }
}
