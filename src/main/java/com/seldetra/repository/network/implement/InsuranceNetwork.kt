/*
 * Implements the remote insurance data source by calling two injected HTTP APIs and mapping their
 * payloads to domain entities. Most methods follow the same path inside performRequest. They build
 * a request from User and Product fields, call the API, and reject a non-successful response: 401
 * becomes UnAuthorizedException, and other codes become GenericException or NotFoundException
 * depending on the method. They then pass the body's message to checkOrThrow and convert the
 * payload. When the mapped value is still null, most methods throw. getDisclaimerCoverages and
 * listServices return empty results instead, and getInsuranceType falls back to a default
 * PaymentInformation. listInsuranceTypes never touches the network, and exportTickets writes a
 * decoded PDF into the app's external documents folder.
 */
package com.seldetra.repository.network.implement

import android.content.Context
import android.os.Environment
import android.util.Base64
import app.network.api.AppApi
import app.network.api.PaymentApi
import app.request.CodeRequest
import app.request.CoverageLifeFlexRequest
import app.request.CoverageRequest
import app.request.InsuranceInformationRequest
import app.request.InsuranceRequest
import app.request.PaymentRequest
import app.request.PolicyProductRequest
import app.request.PolicyRequest
import app.request.PolicyDetailRequest
import app.request.ProductRequest
import app.insurance.w1.FilteredCodeRequest
import app.insurance.w1.TicketProductRequest
import app.response.CoverageResponse
import app.response.ServiceResponse
import app.network.InsuranceRemote
import app.model.InsuranceGroup
import app.model.PaymentInformation
import app.model.PaymentManagement
import com.seldetra.entities.Coverage
import com.seldetra.entities.Disclaimer
import com.seldetra.entities.Insured
import com.seldetra.entities.Payment
import com.seldetra.entities.Policy
import com.seldetra.entities.Product
import com.seldetra.entities.Service
import com.seldetra.entities.TypeInsurance
import com.seldetra.entities.User
import com.seldetra.entities.insurancedomi.DataQuestionInsurance
import com.seldetra.entities.ixvonex.DataListTicket
import com.seldetra.entities.ixvonex.TicketsLife
import com.seldetra.entities.bravotia.CoverageParenLifeFlex
import com.seldetra.entities.bravotia.DataBeneficiary
import com.seldetra.entities.bravotia.DataInvestment
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.repository.network.exceptions.NotFoundException
import com.seldetra.seldetra_belrodex.R
import com.seldetra.usecases.util.UnAuthorizedException
import java.io.File
import java.io.FileOutputStream
import org.koin.core.inject

/**
 * Holds no mutable state of its own; every network method builds its own request and response
 * locally, so calls do not depend on each other's order.
 */
class InsuranceNetwork: BaseNetwork(), InsuranceRemote {

    companion object {
        /**
         * Appended to the app's external Documents directory, so a ticket named "Life Ticket" is
         * written to that directory plus "/documents/LifeTicket.pdf".
         */
        private const val RELATIVE_URL_FILE = "/documents"
        /**
         * Prefix joined directly with the caller's year text to form the filter argument for the
         * pension ticket request.
         */
        private const val KEY_ANIO = "boleta[anio]="
    }

    /**
     * Resolved lazily through Koin, so a missing binding only fails at the first call that touches
     * this property.
     */
    private val insuranceApi: AppApi by inject()
    /**
     * Used only by createPayment and getInsuranceType; all other calls go through insuranceApi.
     */
    private val paymentApi: PaymentApi by inject()
    /**
     * Needed only to locate the app-specific external files directory when exportTickets saves a
     * PDF.
     */
    private val appContext: Context by inject()

    /**
     * Return a list of insurance groups
     * According to the user logged
     */
    override suspend fun getDisclaimerCoverages(
        user: User, products: List<String>?
    ): Pair<List<InsuranceGroup>, Disclaimer?> = performRequest {
        // A null product list asks for every insurance tied to the user's document. A non-null
        // list, even an empty one, goes to the filtered endpoint together with those product
        // codes.
        val response = if (products == null) {
            insuranceApi.listUserInsurances(CodeRequest(user.document))
        } else {
            insuranceApi.listInsurances(InsuranceRequest(user.document, products))
        }
        // Default returned unchanged when the body is null, so callers get an empty list and no
        // disclaimer rather than an exception.
        var result =  Pair<List<InsuranceGroup>, Disclaimer?>(emptyList(), null)
        val information = mutableListOf<InsuranceGroup>()

        // check if the response was successful
        if (!response.isSuccessful) {
            // validate if the error code is unauthorized
            throw if (response.code() == 401) {
                UnAuthorizedException()
            } else {
                GenericException()
            }
        }
        val body = response.body()
        body?.let { baseResponse ->
            baseResponse.message?.checkOrThrow()

            // A null payload yields an empty list; each payload item is converted with toInsurance
            // in the server's order.
            information.addAll(baseResponse.payload.orEmpty().map { it.toInsurance() })
            // The disclaimer is independent of the list, so a result can carry groups with a null
            // disclaimer or a disclaimer with no groups.
            val disclaimer = baseResponse.disclaimer?.toDisclaimer()
            result = Pair(information, disclaimer)
        }
        result
    }

    /**
     * Get beneficiaries of life insurance
     */
    override suspend fun getBeneficiary(user: User, product: Product): DataBeneficiary =
        performRequest {
            // The user argument is not used; beneficiaries are looked up only by the product's
            // policy number and code.
            val result = PolicyProductRequest(product.policyNumber, product.code)

            // connect with the API to fetch beneficieries detail
            val response = insuranceApi.fetchBeneficiaryDetail(result)
            // Stays null if the body or payload is missing, which sends control to the throw after
            // the body handling.
            var details: DataBeneficiary? = null

            // check if the response was successful
            if (!response.isSuccessful) {
                // validate if the error code is unauthorized
                throw if (response.code() == 401) {
                    UnAuthorizedException()
                } else {
                    NotFoundException()
                }
            }
            val body = response.body()
            body?.let { baseResponse ->
                baseResponse.message?.checkOrThrow()

                // get the details
                details =
                    baseResponse.payload?.toDataBeneficiary()
            }

            // Only reachable after a successful response, so a missing body or payload ends in
            // NotFoundException here.
            details ?: throw if (response.code() == 401) {
                UnAuthorizedException()
            } else {
                NotFoundException()
            }
        }

    override suspend fun createPayment(
        user: User, product: Product, isNewCard: Boolean
    ): Payment = performRequest {
        // Arguments are positional, so their order must match the PaymentRequest constructor. The
        // user's document is followed by twelve product fields plus the isNewCard flag.
        val result = PaymentRequest(
            user.document,
            product.policyNumber,
            product.groupCode,
            isNewCard,
            product.companyCode,
            product.code,
            product.minAge,
            product.name,
            product.taxable,
            product.originSystem,
            product.core,
            product.visible
        )

        // connect with the API
        val response = paymentApi.listInstallments(result)
        var details: Payment? = null

        // check if the response was successful
        if (!response.isSuccessful) {
            // validate if the error code is unauthorized
            throw if (response.code() == 401) {
                // Failures of the HTTP call map to GenericException, while a successful call with
                // no payload ends in NotFoundException below.
                UnAuthorizedException()
            } else {
                GenericException()
            }
        }
        val body = response.body()
        body?.let { baseResponse ->
            baseResponse.message?.checkOrThrow()

            // get the details
            details =
                baseResponse.payload?.toPayment()
        }

        details ?: throw if (response.code() == 401) {
            UnAuthorizedException()
        } else {
            NotFoundException()
        }
    }

    /**
     * Returns a fixed three-entry menu without any API call or performRequest. Every entry is
     * visible, and all three share the same trailing arrow icon.
     */
    override suspend fun listInsuranceTypes(): List<PaymentManagement> {
        return listOf(
            PaymentManagement(
                title = "Plan de pagos",
                iconStart = R.drawable.ui_kit_ic_payment_calendar,
                iconEnd = R.drawable.ui_kit_ic_arrow_right,
                description = "Consulta y modifica tu plan",
                isShow = true
            ),
            PaymentManagement(
                title = "Historial de pagos",
                iconStart = R.drawable.ui_kit_ic_payment_history,
                iconEnd = R.drawable.ui_kit_ic_arrow_right,
                description = "Consulta tus pagos realizados",
                isShow = true
            ),
            PaymentManagement(
                title = "Medios de pago",
                iconStart = R.drawable.ui_kit_ic_payment_method,
                iconEnd = R.drawable.ui_kit_ic_arrow_right,
                description = "Cambia tu tarjeta",
                isShow = true
            )
        )
    }

    /**
     * Get details of coverage life flex
     */
    override suspend fun getCoverageLife(user: User, product: Product): CoverageParenLifeFlex =
        performRequest {
            // Positional arguments in the order policy number, user document, core, product code.
            val result = CoverageLifeFlexRequest(
                product.policyNumber, user.document, product.core, product.code
            )

            // connect with the API to fecth coverage detail
            val response = insuranceApi.fetchLifeFlexCoverage(result)
            var details: CoverageParenLifeFlex? = null

            // Unlike most methods here, a failed status is not thrown immediately; details stays
            // null and the shared throw below decides between UnAuthorizedException for 401 and
            // GenericException.
            if (response.isSuccessful) {
                val body = response.body()
                body?.let { baseResponse ->
                    baseResponse.message?.checkOrThrow()

                    // get the details
                    details = baseResponse.payload?.toEntity()
                }
            }

            details ?: throw if (response.code() == 401) {
                UnAuthorizedException()
            } else {
                GenericException()
            }
        }

    override suspend fun listServices(
        user: User, product: Product
    ): List<Service> = performRequest {
        // The product's single group code is wrapped in a one-element list, so the search covers
        // only that group.
        val result = ProductRequest(
            user.document, listOf(product.groupCode)
        )

        // connect with the API to fetch list of services
        val response = insuranceApi.searchProducts(result)
        val informationResult = mutableListOf<Service>()

        // check if the response was successful
        if (!response.isSuccessful) {
            // validate if the error code is unauthorized
            throw if (response.code() == 401) {
                UnAuthorizedException()
            } else {
                GenericException()
            }
        }
        val body = response.body()
        body?.let { baseResponse ->
            baseResponse.message?.checkOrThrow()

            // get the list of services
            val serviceResponse = mutableListOf<ServiceResponse>()
            // Flattens the services of every payload entry; null entries or null service lists add
            // nothing. Two entries with 2 and 3 services give 5 results.
            baseResponse.payload?.forEach {
                serviceResponse.addAll(it?.services.orEmpty())
            }
            informationResult.addAll(serviceResponse.map { it.toService() })

        }
        // Empty when the body is null; no exception is raised for a missing body.
        informationResult
    }

    /**
     * Get ticket list of life insurance
     */
    override suspend fun getTicketList(
        user: String, year: String, product: Product
    ): DataListTicket = performRequest {
        // validate the year
        val dateValue: String = if (year.isNotEmpty()) {
            // The year is inserted verbatim after the prefix; an empty year produces an empty
            // filter argument instead.
            StringBuilder().append(KEY_ANIO).append(year).toString()
        } else {
            ""
        }

        // The user is a plain String identifier here. The product is not sent and is only passed
        // to the payload mapping below.
        val result = FilteredCodeRequest(user, dateValue)

        // connect with the API to fetch ticket list
        val response = insuranceApi.fetchPensionTicket(result)
        var details: DataListTicket? = null

        // check if the response was successful
        if (!response.isSuccessful) {
            // validate if the error code is unauthorized
            throw if (response.code() == 401) {
                UnAuthorizedException()
            } else {
                NotFoundException()
            }
        }
        val body = response.body()
        body?.let { baseResponse ->
            baseResponse.message?.checkOrThrow()

            // get the details
            details = baseResponse.payload?.toDataListTicket(product)
        }

        details ?: throw if (response.code() == 401) {
            UnAuthorizedException()
        } else {
            NotFoundException()
        }
    }

    /**
     * Download the ticket of life insurance as a PDF file and return its path
     */
    override suspend fun exportTickets(
        user: String, ticket: TicketsLife, nameTicket: String
    ): String = performRequest {
        // Identifies the ticket by user, the ticket's product code and its id.
        val result = TicketProductRequest(
            user, ticket.codeProduct, ticket.idTicket
        )

        // connect with the API to fetch export tickets
        val response = insuranceApi.downloadPensionTicket(result)
        var file: String? = null

        // check if the response was successful
        if (!response.isSuccessful) {
            // validate if the error code is unauthorized
            throw if (response.code() == 401) {
                UnAuthorizedException()
            } else {
                NotFoundException()
            }
        }
        val body = response.body()
        body?.let { baseResponse ->
            baseResponse.message?.checkOrThrow()

            // Base64 text of the PDF; when it is null, no file is written but a path is still
            // produced below.
            val details = baseResponse.payload?.base64
            // Spaces are stripped from the caller's name, so "Life Ticket 01" becomes
            // "LifeTicket01", and an empty name falls back to "document".
            val fileName = if (nameTicket.isNotEmpty()) {
                nameTicket.replace(" ", "")
            } else {
                "document"
            }

            // create a folder if it doesn't exists
            val folder: File = File(
                appContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).toString() + RELATIVE_URL_FILE
            )
            // Creates the documents subfolder and any missing parents before the file is opened.
            if (!folder.exists()) {
                folder.mkdirs()
            }
            // Assigned whenever a body is present, so the throw after this block happens only when
            // the body itself is null.
            file = "${folder.absolutePath}/$fileName.pdf"

            // convert the base64 to file
            details?.let {
                // Opening the stream creates the file or truncates an existing one with the same
                // name, so repeated exports of one ticket overwrite it.
                val fileOutputStream = FileOutputStream(file)
                // Decoded with NO_WRAP; the bytes are written in one call, and use closes the
                // stream afterwards.
                val decodedString: ByteArray = Base64.decode(details, Base64.NO_WRAP)
                fileOutputStream.use { it.write(decodedString) }
            }
        }

        // if the file path not exists throw an exception
        file ?: throw if (response.code() == 401) {
            UnAuthorizedException()
        } else {
            NotFoundException()
        }
    }

    /**
     * Returns the list of questions of the product
     */
    override suspend fun getQuestionnaire(product: Product): DataQuestionInsurance {
        // The questionnaire depends only on the product code; no user data is sent.
        return performRequest {
            // connect with the API to list the questions
            val response = insuranceApi.fetchFaq(product.code)
            var result: DataQuestionInsurance? = null

            // check if the response was successful
            if (!response.isSuccessful) {
                // validate if the error code is unauthorized
                throw if (response.code() == 401) {
                    UnAuthorizedException()
                } else {
                    NotFoundException()
                }
            }
            val body = response.body()
            body?.let { baseResponse ->
                baseResponse.message?.checkOrThrow()

                // get the questions
                result = baseResponse.payload?.toDataQuestionInsurance()
            }

            // if the questions not exist throw an exception
            result ?: throw if (response.code() == 401) {
                UnAuthorizedException()
            } else {
                NotFoundException()
            }
        }
    }

    override suspend fun getInvestment(user: User, product: Product): DataInvestment =
        performRequest {
            // Positional arguments send the policy number, user document, the product's start and
            // end dates, and its code.
            val result = PolicyRequest(
                product.policyNumber, user.document, product.startDate, product.endDate, product.code
            )

            // connect with the API to fetch investment details
            val response = insuranceApi.fetchInvestmentDetail(result)
            var details: DataInvestment? = null

            // check if the response was successful
            if (!response.isSuccessful) {
                // validate if the error code is unauthorized
                throw if (response.code() == 401) {
                    UnAuthorizedException()
                } else {
                    NotFoundException()
                }
            }
            val body = response.body()
            body?.let { baseResponse ->
                baseResponse.message?.checkOrThrow()

                // get the details
                details =
                    baseResponse.payload?.toDataInvestment()
            }

            // Only reached after a successful status, so a missing body or payload ends in
            // NotFoundException.
            details ?: throw if (response.code() == 401) {
                UnAuthorizedException()
            } else {
                NotFoundException()
            }
        }

    override suspend fun getInsuranceType(
        typeInsurance: TypeInsurance
    ): PaymentInformation = performRequest {
        // connect with the API to fetch the information
        val response = paymentApi.listPaymentInfo(
            InsuranceInformationRequest(
                typeInsurance = typeInsurance.code
            )
        )
        // Fallback value returned when the call fails without an error body, the message is not a
        // success, or the payload lacks payment information.
        var result = PaymentInformation()

        if (response.isSuccessful) {
            response.body()?.let { baseResponse ->
                if (baseResponse.message?.isSuccess() == true) {
                    val payload = baseResponse.payload
                    result = payload?.paymentInformation?.toPaymentInformation() ?: result
                }
                // Checked after the payload is read, so an exception carried by the message still
                // wins over an already mapped result.
                baseResponse.message?.getApiExceptionOrNull()?.let {
                    throw it
                }
            }
        }

        // A failed call with no error body does not throw and returns the default
        // PaymentInformation.
        if (!response.isSuccessful && response.errorBody() != null) {
            // validate if the error code is unauthorized
            if (response.code() == 401) {
                throw UnAuthorizedException()
            } else {
                throw GenericException()
            }
        }
        result
    }

    /**
     * Return a list of insured and coverages.
     */
    override suspend fun getInsuredCoverage(
        user: User, product: Product, insured: Insured, policy: Policy
    ): Pair<Insured, List<Coverage>> = performRequest {
        // Named arguments map fields that differ from their names. planNumber comes from the
        // insured id as text, versionPlan from the insured's age, certificateNumber from minAge,
        // and isPkm from renewable. An insured with id 7 sends planNumber "7".
        val result = CoverageRequest(
            productCode = product.code,
            core = product.core,
            planNumber = insured.insuredId.toString(),
            versionPlan = insured.age,
            externalCode = user.document,
            policyId = product.idPolicy,
            certificateNumber = product.minAge,
            businessType = product.businessType,
            isPkm = product.renewable,
            companyCode = product.companyCode,
            policyNumber = product.policyNumber,
            originSystem = product.originSystem
        )

        // connect with the API to fetch the coverages
        val response = insuranceApi.fetchCoverage(result)
        // Stays null for failed responses or a missing body, both of which reach the throw at the
        // end.
        var coverages: Pair<Insured, List<Coverage>>? = null

        // check if the response was successful
        if (response.isSuccessful) {
            response.body()?.let { baseResponse ->
                baseResponse.message?.checkOrThrow()

                // get the coverages
                val coverageResponse: CoverageResponse = baseResponse.payload!!
                // Mapping receives the given insured and the product's insurance type, and returns
                // the insured paired with its coverages.
                coverages = coverageResponse.toInsuredCoverages(insured, product.typeInsurance)
            }
        }

        // if the coverages not exist throw an exception
        coverages ?: throw if (response.code() == 401) {
            UnAuthorizedException()
        } else {
            GenericException()
        }
    }

    override suspend fun getPolicy(user: User, product: Product): Policy =
        performRequest {
            // Arguments are positional, so their order must match the PolicyDetailRequest constructor.
            val result = PolicyDetailRequest(
                product.companyCode,
                product.idPolicy,
                product.originSystem,
                user.document,
                product.policyNumber,
                product.code,
                product.expiry,
                product.businessType,
                product.premium,
                product.core,
                product.groupCode,
                product.minAge,
                product.proposalId,
                product.renewable
            )

            // connect with the API to fetch policy details
            val response = insuranceApi.fetchPolicyDetail(result)
            // Stays null if the body or payload is missing, leading to NotFoundException after the
            // successful status check.
            var details: Policy? = null

            // check if the response was successful
            if (!response.isSuccessful) {
                // validate if the error code is unauthorized
                throw if (response.code() == 401) {
                    UnAuthorizedException()
                } else {
                    NotFoundException()
                }
            }
            val body = response.body()
            body?.let { baseResponse ->
                baseResponse.message?.checkOrThrow()

                // get the details
                details =
                    baseResponse.payload?.toPolicy()
            }

            // Only reached with a successful status, so this ends in NotFoundException when no
            // policy could be mapped.
            details ?: throw if (response.code() == 401) {
                UnAuthorizedException()
            } else {
                NotFoundException()
            }
        }
}
