/*
 * Sends a quote's personal health statement and its subscription answers to remote endpoints,
 * picking either a signed log-off route or the regular API. Each method first builds request
 * objects from the quote form and statement. When no user name is stored, it serializes the
 * request to JSON, signs it with SigV4 and calls the log-off endpoint inside the signer's
 * callback; otherwise it calls the normal endpoint. The captured response is then read the same
 * way in both methods: a 401 with an empty message throws UnAuthorizedException, a success yields
 * a flag from the payload, and every other outcome ends in NotFoundException.
 */
package com.seldetra.repository.network.implement

import app.network.api.AmiQuotationApi
import app.ami.request.AddSubscriptionRequest
import app.ami.request.AmiAnswerRequest
import app.ami.request.AmiDpsRequest
import app.ami.request.AmiInsuredRequest
import app.ami.request.AmiPaymentRequest
import app.ami.request.AnswerSubscription
import app.ami.request.ContractorRequest
import app.ami.request.DpsRequest
import app.ami.request.ImcAnswerRequest
import app.response.BaseResponse
import app.response.GeneralResponse
import app.insurance.response2.SubscriptionResponse
import app.data.assistance.checkCredentials
import app.storage.PreferencesStore
import app.network.HealthStatementRemote
import app.model.ami.AmiMethodPayment
import com.google.gson.Gson
import com.seldetra.entities.ami.PersonalHealthStatement
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.repository.network.exceptions.NotFoundException
import com.seldetra.usecases.util.UnAuthorizedException
import util.aws.signing.AwsSigV4Client
import org.koin.core.inject
import retrofit2.Response

/**
 * Implements HealthStatementRemote, with the API client and the preferences store resolved lazily
 * through Koin.
 */
class AmiDpsRepositoryNetwork : BaseNetwork(), HealthStatementRemote {

    private val api: AmiQuotationApi by inject()
    private val authService: PreferencesStore by inject()
    private val baseUrl: String = getKoin().getProperty("BASE_URL").orEmpty()

    override suspend fun submitHealthStatement(
        quoteForm: QuoteFormData,
        statement: PersonalHealthStatement,
        payment: AmiMethodPayment
    ): Boolean = performRequest {

        // Document type code "2" maps to "DNI" and any other value maps to "C.E."; gender "f" maps
        // to "FEMENINO" and anything else to "MASCULINO". Birth dates are sent as yyyy-MM-dd.
        val contractorRequest = quoteForm.getHolder().let { holder ->
            ContractorRequest(
                documentType = if (holder.documentType == "2") {
                    "DNI"
                } else {
                    "C.E."
                },
                documentNumber = holder.documentNumber,
                fullName = holder.fullName(),
                birthDate = holder.formatBirthDate(pattern = "yyyy-MM-dd"),
                gender = if (holder.gender == "f") {
                    "FEMENINO"
                } else {
                    "MASCULINO"
                },
                phone = holder.phone,
                email = holder.email,
                address = holder.address,
                districtName = holder.districtName,
                provinceName = holder.provinceName,
                departmentName = holder.departmentName
            )
        }
        // Builds one request per insured person using the same document and gender mappings as the
        // holder. Height and weight go out as strings through toString.
        val insured = quoteForm.insured.map {
            AmiInsuredRequest(
                name = it.firstName,
                documentType = if (it.documentType == "2") {
                    "DNI"
                } else {
                    "C.E."
                },
                documentNumber = it.documentNumber,
                birthDate = it.formatBirthDate(pattern = "yyyy-MM-dd"),
                gender = if (it.gender == "f") {
                    "FEMENINO"
                } else {
                    "MASCULINO"
                },
                height = it.height.toString(),
                weight = it.weight.toString(),
                cellphone = it.phone,
                email = it.email,
                address = it.address,
                familyBond = it.normalizedBondDescription(),
                district = it.districtName,
                province = it.provinceName,
                department = it.departmentName
            )
        }

        // The list is typed MutableList<Any> so that the IMC entry, which is a different request
        // type, can be appended after the yes/no answers. A true answer becomes "Si" and a false
        // one becomes "No".
        val answers: MutableList<Any> = statement.answers.map {
            AmiAnswerRequest(
                questionId = it.code,
                answer = if (it.answer) "Si" else "No"
            )
        }.toMutableList<Any>()

        // Question P02 carries the height, weight and bond of each insured person instead of a
        // yes/no answer. For example, three statement answers plus this entry give four items in
        // the list.
        val answerIMC = AmiDpsRequest(
            questionId = "P02",
            answer = quoteForm.insured.map {
                ImcAnswerRequest(
                    familyBond = it.normalizedBondDescription(),
                    height = it.height.toString(),
                    weight = it.weight.toString()
                )
            }
        )

        answers.add(answerIMC)

        val detailPayment = AmiPaymentRequest(
            method = payment.method,
            dues = payment.dues,
            tea = payment.tea
        )

        val dpsRequest = DpsRequest(
            idQuote = quoteForm.quoteId,
            contractor = contractorRequest,
            insured = insured,
            answers = answers,
            detailPayment = detailPayment
        )

        // Declared as a nullable var because it may be assigned inside the signing callback. It is
        // read only after signedRequest returns, so it holds a value only if the callback has run
        // by then.
        var response: Response<*>? = null
        // Without a stored user name the log-off endpoint is called with SigV4-signed headers
        if (authService.loadUserName().isEmpty()) {
            val url = "${baseUrl}app-ventas-salud/cotizacion-ami/log-off/registrar-dps"
            val body = Gson().toJson(dpsRequest)
            AwsSigV4Client
                .signedRequest(
                    region = "us-east-1",
                    identityPoolId = "IDENTITY_POOL_ID",
                    path = url,
                    host = "dps-api.example",
                    body = body
                ) { awsV4Headers ->
                    if (awsV4Headers != null) {
                        // If the signer passes null headers, no call is made, response stays null
                        // and the method ends in NotFoundException.
                        val headers: Map<String, String> = mapOf(
                            "Authorization" to awsV4Headers.authorization,
                            "x-amz-date" to awsV4Headers.amzDate,
                            "x-amz-security-token" to awsV4Headers.securityToken
                        )
                        response = api.logOffRegisterDps(
                            request = dpsRequest,
                            headers = headers
                        ).also { it.checkCredentials() }
                    }
                }
        } else {
            response = api.registerDps(
                request = dpsRequest
            )
        }

        // A null response, a failed call or a successful call with a null body all produce null
        // here, which the elvis turns into NotFoundException.
        response?.run {

            // A 401 that carries a non-empty message does not throw here. It falls through as an
            // unsuccessful response and becomes NotFoundException.
            if (code() == 401) {
                if (message().isEmpty()) {
                    throw UnAuthorizedException()
                }
            }

            if (isSuccessful()) {
                val baseResponse = body() as BaseResponse<*>?
                baseResponse?.run {
                    // The payload is cast to GeneralResponse, so a payload of any other type
                    // throws ClassCastException. The result is true only when status.success is
                    // true; a null status gives false.
                    val generalResponse = payload as GeneralResponse
                    generalResponse.status?.success == true
                }
            } else null
        } ?: throw NotFoundException()
    }

    override suspend fun validateHealthStatement(
        quoteId: String,
        statement: PersonalHealthStatement
    ): Boolean = performRequest {
        // Builds the subscription answers in a different way from submitHealthStatement. The code
        // comes from codeSubscription, and the letters are inverted: true becomes "N" and false
        // becomes "S".
        val request = AddSubscriptionRequest(
            idQuote = quoteId,
            answerSubscription = statement.answers.map {
                AnswerSubscription(
                    questionCode = it.codeSubscription.toString(),
                    answer = if (it.answer) "N" else "S"
                )
            }.take(4)
        )

        // Follows the same route choice and callback assignment as submitHealthStatement, but
        // against the add-subscription endpoints.
        var response: Response<*>? = null
        // Without a stored user name the log-off endpoint is called with SigV4-signed headers
        if (authService.loadUserName().isEmpty()) {
            val url = "${baseUrl}app-ventas-salud/cotizacion-ami/log-off/agregar-suscripcion"
            val body = Gson().toJson(request)
            AwsSigV4Client
                .signedRequest(
                    region = "us-east-1",
                    identityPoolId = "IDENTITY_POOL_ID",
                    path = url,
                    host = "dps-api.example",
                    body = body
                ) { awsV4Headers ->
                    if (awsV4Headers != null) {
                        val headers: Map<String, String> = mapOf(
                            "Authorization" to awsV4Headers.authorization,
                            "x-amz-date" to awsV4Headers.amzDate,
                            "x-amz-security-token" to awsV4Headers.securityToken
                        )
                        response = api.logOffAddSubscription(
                            request = request,
                            headers = headers
                        ).also { it.checkCredentials() }
                    }
                }
        } else {
            response = api.addSubscription(
                request = request
            )
        }

        // Reads the response with the same rules as submitHealthStatement: a 401 with an empty
        // message throws, and a null or failed response throws NotFoundException.
        response?.run {

            if (code() == 401) {
                if (message().isEmpty()) {
                    throw UnAuthorizedException()
                }
            }

            if (isSuccessful()) {
                val baseResponse = body() as BaseResponse<*>?
                baseResponse?.run {
                    // The payload must be a SubscriptionResponse. A code of 0 yields true and any
                    // other code yields false.
                    val result = payload as SubscriptionResponse
                    result.code == 0
                }
            } else null
        } ?: throw NotFoundException()
    }
}
