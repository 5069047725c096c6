/*
 * Sends insurance data by mail, choosing the route by whether a user name is stored.
 * saveInsuranceData wraps the key, type code and data in one envelope. A logged-in user goes
 * through the plain send endpoint; otherwise the envelope's JSON and the log-off URL are signed
 * with SigV4, and the signature headers go with the request. A missing or unsuccessful response
 * ends in NotFoundException.
 */
package com.seldetra.repository.network.implement

import app.network.InsuranceDataRemote
import app.network.api.MailerApi
import app.request.envelope.RequestEnvelope
import app.storage.PreferencesStore
import util.aws.signing.AwsSigV4Client
import com.google.gson.GsonBuilder
import com.seldetra.entities.TypeInsurance
import com.seldetra.repository.network.exceptions.NotFoundException
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.core.KoinComponent
import org.koin.core.inject
import retrofit2.Response

class EmailSenderNetwork : BaseNetwork(),
    InsuranceDataRemote,
    KoinComponent {

    private val mailerApi: MailerApi by inject()

    private val tokenApi: PreferencesStore by inject()

    /**
     * Read once at construction; a missing property leaves an empty prefix on the log-off URL.
     */
    private val baseUrl = getKoin().getProperty("BASE_URL").orEmpty()

    override suspend fun saveInsuranceData(
        key: String,
        type: TypeInsurance?,
        data: Any?
    ) {
        // HTML escaping is off, so characters such as < or = stay literal in the JSON string that
        // is signed.
        val gson = GsonBuilder().disableHtmlEscaping().create()
        performRequest {
            val code = type?.code ?: ""
            val request = RequestEnvelope(key, code, data)
            val result: Response<*>? = when {
                // Without a logged-in user the mail goes through the signed log-off endpoint
                tokenApi.loadUserName().isEmpty() -> {
                    var response : Response<*>? = null
                    val finalUrl = "${baseUrl}app-utils/mailer/log-off/send"
                    val body = gson.toJson(request)
                    AwsSigV4Client.signedRequest(
                        region = "us-east-1",
                        identityPoolId = "IDENTITY_POOL_ID_PLACEHOLDER",
                        path = finalUrl,
                        host = "mailer-api.example",
                        body = body) {
                            // If signing hands back null, nothing is sent and result stays null,
                            // which becomes NotFoundException.
                            if (it != null){
                                response = mailerApi.sendMailLogOff(
                                    request = request,
                                    mapOf(
                                        "Authorization" to it.authorization,
                                        "x-amz-date" to it.amzDate,
                                        "x-amz-security-token" to it.securityToken
                                    )
                                )
                            }
                    }
                    response
                }
                else -> mailerApi.sendMail(request)
            }
            val isSuccess = result?.run {
                // Only a 401 with an empty status message throws UnAuthorizedException; with a
                // message it counts as unsuccessful and yields NotFoundException.
                if (this.code() == 401) {
                    if (message().isEmpty()) {
                        throw UnAuthorizedException()
                    }
                }
                if (this.isSuccessful) true else null
            }
            isSuccess ?: throw NotFoundException()
        }
    }
}
