/*
 * Implements the quote remote operations against a quotation API, and each public call picks
 * between an authenticated endpoint and a SigV4-signed log-off endpoint. A public method first
 * builds its request object where it has one. It then checks whether the preferences store holds a
 * user name. When the name is empty, it signs a path made of the Koin BASE_URL, a fixed route
 * prefix and an endpoint name, and hands the three signed values as headers to the log-off API
 * method. The reply is read the same way every time: a 401 with an empty status message raises
 * UnAuthorizedException, a 2xx body is mapped or checked, and anything else ends in
 * NotFoundException or GenericException.
 */
package com.seldetra.repository.network.implement

import app.data.assistance.checkCredentials
import app.insurance.response2.ActivePolicyResponse
import app.insurance.response2.InsuredResponse
import app.insurance.response2.QuoteDetailResponse
import app.insurance.response2.UrlResponse
import app.model.ami.Country
import app.network.QuoteRemote
import app.network.api.QuotationApi
import app.response.BaseResponse
import app.response.DepartmentResponse
import app.storage.PreferencesStore
import app.ami.request.AddClientRequest
import app.ami.request.DocumentRequest
import app.ami.request.FullPersonRequest
import app.ami.request.ImcQuoteRequest
import app.ami.request.InsuredBondRequest
import app.ami.request.InsuredDetailRequest
import app.ami.request.PersonsRequest
import app.ami.request.QuoteFileRequest
import app.ami.request.QuoteRequest
import app.ami.request.CreateQuoteRequest
import com.google.gson.Gson
import com.seldetra.entities.ami.Insured
import com.seldetra.entities.ami.QuoteDetail
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.repository.network.exceptions.NotFoundException
import com.seldetra.usecases.util.UnAuthorizedException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import lib.aws.signature.model.AwsCredentials
import org.koin.core.inject
import org.koin.core.context.GlobalContext
import retrofit2.Response
import soat.lead.request.UserContact
import util.aws.signing.AwsSigV4Client

class AmiNetwork : BaseNetwork(), QuoteRemote {
    /**
     * Resolved through Koin on first use, and supplies both the authenticated and the log-off
     * variant of every endpoint used below.
     */
    private val apiService by inject<QuotationApi>()
    /**
     * Read once when the object is built. If the BASE_URL property is absent it becomes empty, and
     * every signed path then starts with the bare route prefix.
     */
    private val baseUrl = getKoin().getProperty("BASE_URL").orEmpty()
    /**
     * Used only through loadUserName, whose emptiness decides in every method whether the signed
     * log-off branch runs.
     */
    private val tokenProvider by inject<PreferencesStore>()

    /**
     * Returns the department list mapped from the server payload. A missing response, a non-2xx
     * status or a 2xx reply with no body all end in NotFoundException.
     */
    override suspend fun fetchQuoteOptions(): List<Country> = performRequest {
        var departments: List<Country>? = null
        var response: Response<BaseResponse<List<DepartmentResponse>>>? = null
        // Without a stored user the request goes through the signed log-off endpoint
        if (tokenProvider.loadUserName().isEmpty()) {
            val url = "ubigeo-perfil"
            // The signed path is a plain concatenation: a base of "x/" gives
            // "x/app/parametros/log-off/ubigeo-perfil", so the base must end with a slash for the
            // route to join correctly.
            val path = baseUrl + "app/parametros/log-off/" + url
            val host = "quotation-api.example"
            // response is read right after signedRequest returns, so only a callback run before
            // that return can set it. Null credentials skip the call, leave response null and lead
            // to NotFoundException. The body is empty because this call sends no request object.
            AwsSigV4Client.signedRequest(
                region = "us-east-1",
                path = path,
                identityPoolId = "COGNITO_IDENTITY_POOL_ID",
                host = host,
                body = ""
            ) { credentials ->
                credentials?.let {
                    // The three SigV4 values travel as headers, and checkCredentials is applied to
                    // the response before it is stored.
                    response = apiService.getUbigeoProfileLogOff(
                        headers = mapOf(
                            "Authorization" to it.authorization,
                            "x-amz-date" to it.amzDate,
                            "x-amz-security-token" to it.securityToken
                        )
                    ).also { it.checkCredentials() }
                }
            }
        } else {
            // With a stored user name the authenticated endpoint is called directly, with no
            // signed headers.
            response = apiService.getUbigeoProfile()
        }

        response?.let {
            // A 401 counts as unauthorized only when its status message is empty. A 401 that
            // carries a message is not successful, so it falls through to NotFoundException
            // instead.
            if (it.code() == 401 && it.message().isEmpty()) {
                throw UnAuthorizedException()
            }
            if (it.isSuccessful) {
                // A 2xx reply with a body but a null payload throws from the non-null assertion
                // rather than NotFoundException.
                it.body()?.let { body ->
                    departments = body.payload!!.map { department -> department.toDepartment() }
                }
            }
        }
        departments ?: throw NotFoundException()
    }

    /**
     * Sends only each insured's document type and number. The returned list is built from the
     * server's policies, not from the input, so its length and order follow the response.
     */
    override suspend fun validateInsureds(insureds: List<Insured>): List<Insured> = performRequest {
        val request = PersonsRequest(insureds.map { person ->
            UserContact(
                documentType = person.documentType,
                documentNumber = person.documentNumber
            )
        })
        var validated: List<Insured>? = null
        var response: Response<BaseResponse<List<ActivePolicyResponse>>>? = null

        if (tokenProvider.loadUserName().isEmpty()) {
            val url = "validar-poliza"
            val path = baseUrl + "app-ventas-salud/cotizacion-ami/log-off/" + url
            val host = "quotation-api.example"
            // The signature covers this JSON text. The body sent by the API call for the same
            // request object has to serialize identically, or the signed request will not match.
            AwsSigV4Client.signedRequest(
                region = "us-east-1",
                path = path,
                identityPoolId = "COGNITO_IDENTITY_POOL_ID",
                host = host,
                body = Gson().toJson(request)
            ) { credentials ->
                credentials?.let {
                    response = apiService.validatePolicyLogOff(
                        request = request,
                        headers = mapOf(
                            "Authorization" to it.authorization,
                            "x-amz-date" to it.amzDate,
                            "x-amz-security-token" to it.securityToken
                        )
                    ).also { it.checkCredentials() }
                }
            }
        } else {
            response = apiService.validatePolicy(request = request)
        }

        response?.let {
            if (it.code() == 401 && it.message().isEmpty()) {
                throw UnAuthorizedException()
            }
            if (it.isSuccessful) {
                it.body()?.let { body ->
                    val policies = body.payload
                    // A null or empty policy list leaves validated null, so this method ends in
                    // NotFoundException instead of ever returning an empty list.
                    if (!policies.isNullOrEmpty()) {
                        validated = policies.map { policy -> policy.toInsured() }
                    }
                }
            }
        }
        validated ?: throw NotFoundException()
    }

    /**
     * Sends the full personal and location data of every insured, together with the holder's email
     * and the caller's IP address. It returns the mapped quote detail or throws NotFoundException.
     */
    override suspend fun createQuote(formData: QuoteFormData, ipAddress: String): QuoteDetail =
        performRequest {
            // Birth dates are formatted with the default locale, so 5 March 1990 becomes
            // "1990-03-05". Gender is uppercased with that same locale, so "f" becomes "F".
            val insureds = formData.insured.map { insured ->
                InsuredDetailRequest(
                    documentType = insured.documentType,
                    documentNumber = insured.documentNumber,
                    firstName = insured.firstName,
                    lastName = insured.lastName,
                    mothersLastName = insured.mothersLastName,
                    birthDate = SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.getDefault()
                    ).format(insured.birthDate),
                    gender = insured.gender.uppercase(Locale.getDefault()),
                    bond = insured.bond,
                    height = insured.height,
                    weight = insured.weight,
                    maritalStatus = insured.maritalStatus,
                    phone = insured.phone,
                    address = insured.address,
                    departmentCode = insured.departmentCode,
                    departmentName = insured.departmentName,
                    provinceCode = insured.provinceCode,
                    provinceName = insured.provinceName,
                    districtCode = insured.districtCode,
                    districtName = insured.districtName,
                    email = insured.email
                )
            }
            // Only the email comes from getHolder. The quote id, plan id and installments are
            // copied from the form as they are.
            val request = CreateQuoteRequest(
                quoteId = formData.quoteId,
                planId = formData.planId,
                installments = formData.installments,
                insuredList = insureds,
                email = formData.getHolder().email,
                ipAddress = ipAddress
            )
            var quoteDetail: QuoteDetail? = null
            var response: Response<BaseResponse<QuoteDetailResponse>>? = null

            if (tokenProvider.loadUserName().isEmpty()) {
                val url = "crear"
                val path = baseUrl + "app-ventas-salud/cotizacion-ami/log-off/" + url
                val host = "quotation-api.example"
                // The signed endpoint name "crear" is the same one that calculateQuote signs,
                // while the call here goes to the V2 log-off method with a CreateQuoteRequest.
                AwsSigV4Client.signedRequest(
                    region = "us-east-1",
                    path = path,
                    identityPoolId = "COGNITO_IDENTITY_POOL_ID",
                    host = host,
                    body = Gson().toJson(request)
                ) { credentials ->
                    credentials?.let {
                        response = apiService.createQuotationV2LogOff(
                            request = request,
                            headers = mapOf(
                                "Authorization" to it.authorization,
                                "x-amz-date" to it.amzDate,
                                "x-amz-security-token" to it.securityToken
                            )
                        ).also { it.checkCredentials() }
                    }
                }
            } else {
                response = apiService.createQuotationV2(request = request)
            }

            response?.let {
                if (it.code() == 401 && it.message().isEmpty()) {
                    throw UnAuthorizedException()
                }
                if (it.isSuccessful) {
                    // A null payload in a 2xx body fails the non-null assertion instead of
                    // reaching NotFoundException.
                    it.body()?.let { body ->
                        quoteDetail = body.payload!!.toQuoteDetail()
                    }
                }
            }
            quoteDetail ?: throw NotFoundException()
        }

    /**
     * Sends the quote id, the chosen plan and the holder's document type and number. It returns
     * nothing and signals failure only by throwing.
     */
    override suspend fun saveQuoteForm(formData: QuoteFormData, planId: String) {
        performRequest {
            val request = DocumentRequest(
                quoteId = formData.quoteId,
                planId = planId,
                document = formData.getHolder().documentNumber,
                typeDocument = formData.getHolder().documentType
            )
            // This stays false unless a 2xx response has a body and checkOrThrow on its message
            // returns. Every other path ends in GenericException.
            var selected = false
            // The payload type is a wildcard because only the message of the body is read here.
            var response: Response<out BaseResponse<*>>? = null

            if (tokenProvider.loadUserName().isEmpty()) {
                val url = "seleccionar-plan"
                val path = baseUrl + "app-ventas-salud/cotizacion-ami/log-off/" + url
                val host = "quotation-api.example"
                AwsSigV4Client.signedRequest(
                    region = "us-east-1",
                    path = path,
                    identityPoolId = "COGNITO_IDENTITY_POOL_ID",
                    host = host,
                    body = Gson().toJson(request)
                ) { credentials ->
                    credentials?.let {
                        response = apiService.selectPlanLogOff(
                            request = request, headers = mapOf(
                                "Authorization" to it.authorization,
                                "x-amz-date" to it.amzDate,
                                "x-amz-security-token" to it.securityToken
                            )
                        ).also { it.checkCredentials() }
                    }
                }

            } else {
                response = apiService.selectPlan(request = request)
            }

            response?.let {
                if (it.code() == 401 && it.message().isEmpty()) {
                    throw UnAuthorizedException()
                }
                if (it.isSuccessful) {
                    // A null message skips checkOrThrow and still counts as success. A message
                    // that fails the check throws before selected is set.
                    it.body()?.let { body ->
                        body.message?.checkOrThrow()
                        selected = true
                    }
                }
            }
            if (!selected) {
                throw GenericException()
            }
        }
    }

    /**
     * Prices a quote from each insured's birth date and bond, plus the form's indicator and
     * installments, without sending any personal data.
     */
    override suspend fun calculateQuote(formData: QuoteFormData): QuoteDetail = performRequest {
        val insureds = formData.insured.map {
            InsuredBondRequest(
                birthDate = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.getDefault()
                ).format(it.birthDate),
                bond = it.bond,
            )
        }
        // Birth dates use the same default-locale yyyy-MM-dd pattern as createQuote, so both
        // requests format a given date identically.
        val request = ImcQuoteRequest(
            quoteIndicator = formData.indicator,
            insuredList = insureds,
            installments = formData.installments
        )
        var quoteDetail: QuoteDetail? = null
        var response: Response<BaseResponse<QuoteDetailResponse>>? = null

        if (tokenProvider.loadUserName().isEmpty()) {
            // The signed endpoint name matches createQuote's, while the call itself goes to
            // createQuotationLogOff with an ImcQuoteRequest body.
            val url = "crear"
            val path = baseUrl + "app-ventas-salud/cotizacion-ami/log-off/" + url
            val host = "quotation-api.example"
            AwsSigV4Client.signedRequest(
                region = "us-east-1",
                path = path,
                identityPoolId = "COGNITO_IDENTITY_POOL_ID",
                host = host,
                body = Gson().toJson(request)
            ) { credentials ->
                credentials?.let {
                    response = apiService.createQuotationLogOff(
                        request = request,
                        headers = mapOf(
                            "Authorization" to it.authorization,
                            "x-amz-date" to it.amzDate,
                            "x-amz-security-token" to it.securityToken
                        )
                    ).also { it.checkCredentials() }
                }
            }

        } else {
            response = apiService.createQuotation(request = request)
        }

        response?.let {
            if (it.code() == 401 && it.message().isEmpty()) {
                throw UnAuthorizedException()
            }
            if (it.isSuccessful) {
                // A null payload fails the non-null assertion here as well.
                it.body()?.let { body ->
                    quoteDetail = body.payload!!.toQuoteDetail()
                }
            }
        }
        quoteDetail ?: throw NotFoundException()
    }

    /**
     * Posts the quote id and a file path to the add-route endpoint, and throws GenericException
     * unless a 2xx body passes its message check. Unlike the other public methods, it calls the
     * API directly and not inside performRequest.
     */
    override suspend fun deleteQuote(quoteId: String, path: String) {
        val request = QuoteFileRequest(quoteId = quoteId, path = path)
        var response: Response<out BaseResponse<*>>? = null
        // This stays false unless a 2xx reply has a body. A null message still counts as success,
        // as in saveQuoteForm.
        var added = false

        if (tokenProvider.loadUserName().isEmpty()) {
            val url = "agregar-ruta"
            // Named signedPath because the parameter path already holds the file path that goes
            // into the request body.
            val signedPath = baseUrl + "app-ventas-salud/cotizacion-ami/log-off/" + url
            val host = "quotation-api.example"
            AwsSigV4Client.signedRequest(
                region = "us-east-1",
                path = signedPath,
                identityPoolId = "COGNITO_IDENTITY_POOL_ID",
                host = host,
                body = Gson().toJson(request)
            ) { credentials ->
                credentials?.let {
                    response = apiService.addRouteLogOff(
                        request = request,
                        headers = mapOf(
                            "Authorization" to it.authorization,
                            "x-amz-date" to it.amzDate,
                            "x-amz-security-token" to it.securityToken
                        )
                    ).also { it.checkCredentials() }
                }
            }
        } else {
            // The authenticated branch sends the same QuoteFileRequest without signed headers.
            response = apiService.addRoute(request = request)
        }

        response?.let {
            if (it.code() == 401 && it.message().isEmpty()) {
                throw UnAuthorizedException()
            }
            if (it.isSuccessful) {
                // A message that fails checkOrThrow throws out of this method before added is set.
                it.body()?.let { body ->
                    body.message?.checkOrThrow()
                    added = true
                }
            }
        }
        if (!added) {
            throw GenericException()
        }
    }

    override suspend fun updateInsured(quoteId: String, insured: Insured) {
        // Success means a 2xx response with a body whose message passes checkOrThrow. Anything
        // else throws GenericException.
        performRequest {
            var added = false
            var response: Response<out BaseResponse<*>>? = null

            // Builds the full person record. The birth date goes through formatBirthDate with
            // yyyy-MM-dd, and ubigeo joins the three location codes with no separator, so the
            // codes "15", "01" and "01" give "150101".
            val client = FullPersonRequest(
                documentType = insured.documentType,
                documentNumber = insured.documentNumber,
                email = insured.email,
                name = insured.firstName,
                lastName = insured.lastName,
                mothersLastName = insured.mothersLastName,
                birthDate = insured.formatBirthDate("yyyy-MM-dd"),
                gender = insured.gender.uppercase(Locale.getDefault()),
                phone = insured.phone,
                address = insured.address,
                ubigeo = insured.departmentCode + insured.provinceCode + insured.districtCode,
                departmentCode = insured.departmentCode,
                departmentName = insured.departmentName,
                provinceCode = insured.provinceCode,
                provinceName = insured.provinceName,
                districtCode = insured.districtCode,
                districtName = insured.districtName
            )

            // The person is sent together with the quote id it belongs to.
            val request = AddClientRequest(
                quoteId = quoteId,
                client = client
            )

            if (tokenProvider.loadUserName().isEmpty()) {
                val url = "agregar-tercero"
                val path = baseUrl + "app-ventas-salud/cotizacion-ami/log-off/" + url
                val host = "quotation-api.example"
                AwsSigV4Client.signedRequest(
                    region = "us-east-1",
                    path = path,
                    identityPoolId = "COGNITO_IDENTITY_POOL_ID",
                    host = host,
                    body = Gson().toJson(request)
                ) { credentials ->
                    credentials?.let {
                        response = apiService.addThirdPartyLogOff(
                            request = request,
                            headers = mapOf(
                                "Authorization" to it.authorization,
                                "x-amz-date" to it.amzDate,
                                "x-amz-security-token" to it.securityToken
                            )
                        ).also { it.checkCredentials() }
                    }
                }
            } else {
                response = apiService.addThirdParty(request = request)
            }

            // The 401 and success checks follow the same rules as saveQuoteForm, and a null
            // message in a 2xx body counts as success.
            response?.let {
                if (it.code() == 401 && it.message().isEmpty()) {
                    throw UnAuthorizedException()
                }
                if (it.isSuccessful) {
                    it.body()?.let { body ->
                        body.message?.checkOrThrow()
                        added = true
                    }
                }
            }
            if (!added) {
                throw GenericException()
            }
        }
    }

    /**
     * Returns the url field of the PDF generation response. The same literal productId is sent on
     * every call.
     */
    override suspend fun fetchQuoteCode(quoteId: String): String = performRequest {
        val request = QuoteRequest(
            quoteId = quoteId,
            productId = "3461"
        )
        var pdfUrl: String? = null
        var response: Response<BaseResponse<UrlResponse>>? = null

        if (tokenProvider.loadUserName().isEmpty()) {
            val url = "generar-pdf"
            val path = baseUrl + "app-ventas-salud/cotizacion-ami/log-off/" + url
            val host = "quotation-api.example"
            AwsSigV4Client.signedRequest(
                region = "us-east-1",
                path = path,
                identityPoolId = "COGNITO_IDENTITY_POOL_ID",
                host = host,
                body = Gson().toJson(request)
            ) { credentials ->
                credentials?.let {
                    response = apiService.generatePdfLogOff(
                        request = request,
                        headers = mapOf(
                            "Authorization" to it.authorization,
                            "x-amz-date" to it.amzDate,
                            "x-amz-security-token" to it.securityToken
                        )
                    ).also { it.checkCredentials() }
                }
            }
        } else {
            response = apiService.generatePdf(request = request)
        }

        response?.let {
            if (it.code() == 401 && it.message().isEmpty()) {
                throw UnAuthorizedException()
            }
            if (it.isSuccessful) {
                // A null payload fails the non-null assertion. A null url leaves pdfUrl null and
                // ends in NotFoundException.
                it.body()?.let { body ->
                    pdfUrl = body.payload!!.url
                }
            }
        }
        pdfUrl ?: throw NotFoundException()
    }

    /**
     * Looks up a person by document type and number. Unlike the other lookups, every failure here
     * ends in GenericException rather than NotFoundException.
     */
    override suspend fun fetchInsuredByDocument(
        documentType: String,
        documentNumber: String
    ): Insured = performRequest {
        val userCtx =
            UserContact(
                documentType = documentType,
                documentNumber = documentNumber
            )
        var person: Insured? = null
        var response: Response<BaseResponse<InsuredResponse>>? = null

        if (tokenProvider.loadUserName().isEmpty()) {
            val url = "obtener-persona"
            // This one signs a path under app/usuario/seguridad instead of the quotation route
            // prefix used by the other quote calls.
            val path = baseUrl + "app/usuario/seguridad/log-off/" + url
            val host = "quotation-api.example"
            AwsSigV4Client.signedRequest(
                region = "us-east-1",
                path = path,
                identityPoolId = "COGNITO_IDENTITY_POOL_ID",
                host = host,
                body = Gson().toJson(userCtx),
            ) { credentials ->
                credentials?.let {
                    response = apiService.getPersonInfoLogOff(
                        request = userCtx,
                        headers = mapOf(
                            "Authorization" to it.authorization,
                            "x-amz-date" to it.amzDate,
                            "x-amz-security-token" to it.securityToken
                        )
                    )
                        .also { it.checkCredentials() }
                }
            }

        } else {
            response = apiService.getPersonInfo(request = userCtx)
        }

        response?.let {
            if (it.code() == 401 && it.message().isEmpty()) {
                throw UnAuthorizedException()
            }
            if (it.isSuccessful) {
                // Only the message code is compared, so code 10101 yields the bare insured even
                // when a payload is present, and any other code requires a non-null payload.
                it.body()?.let { body ->
                    // Code 10101: the person is not registered yet, only the document is kept
                    person = if (body.message?.code == 10101) {
                        Insured(
                            documentType = documentType,
                            documentNumber = documentNumber
                        )
                    } else {
                        body.payload!!.toInsured()
                    }
                }
            }
        }
        person ?: throw GenericException()
    }

    /**
     * Makes the signed add-route call for a given credentials value and writes the response into
     * the Ref holder, so code inside a callback can read it after the call. With null credentials
     * it returns at once and leaves result.element unchanged.
     */
    private suspend fun addDPSPath(credentials: AwsCredentials?, request: QuoteFileRequest,
                                   result: Ref.ObjectRef<Response<BaseResponse<Void>>?>) {
        if (credentials == null) return
        // Builds the same three SigV4 headers as the inline callbacks, using explicit pairs.
        val authHeaders: Map<String, String> = mapOf(
            Pair("Authorization", credentials.authorization),
            Pair("x-amz-date", credentials.amzDate),
            Pair("x-amz-security-token", credentials.securityToken)
        )
        val response = apiService.addRouteLogOff(
            request = request,
            headers = authHeaders
        )
        // checkCredentials runs before the result is stored, so if it throws, the holder keeps its
        // previous value.
        response.checkCredentials()
        result.element = response
    }
}
