/*
 * Backs the app's remote layer for a vehicle insurance flex flow: plate lookup, coverage and
 * summary, installment recalculation, user registration, quotation document, certificate and
 * issuance. getVelleRexState reads a default detail from a bundled JSON asset with no network
 * call. The network methods each turn their arguments into one request object, send it through the
 * injected SellVehicleFlexApi inside performRequest, and map the response payload into a domain
 * entity. All of them except clearFlexSession share one response ladder: a successful response
 * with a body returns the mapped payload; an error body yields UnAuthorizedException on 401 or an
 * exception parsed from that body; anything else throws GenericException. The only state held is
 * the lazily injected api, quotation ids are passed in by the caller, and this class enforces no
 * call order.
 */
package com.seldetra.repository.network.implement

import android.content.Context
import app.network.api.SellVehicleFlexApi
import app.request.GenericFeature
import app.request.VehicleSettings
import app.insurance.v1.CodeRequest
import app.insurance.v1.CoverageRequest
import app.insurance.v1.EmailRequest
import app.insurance.v1.InstallmentPlanRequest
import app.insurance.v1.IssueDateRequest
import app.insurance.v1.PayloadRequest
import app.insurance.v1.QuotationCoinRequest
import app.insurance.v1.QuotationContactRequest
import app.insurance.v1.SelectInstallmentPlanRequest
import app.insurance.v1.RegisterInspectionFlexRequest
import app.insurance.v1.VehicleData
import app.insurance.flex.CarInformationResponse
import app.insurance.flex.CoverageResponse
import app.insurance.flex.QuotationRequest as QuotationPayload
import app.data.assistance.parseAuthResponse
import app.insurance.flexdetail.VelleRexDetail
import app.insurance.request.QuotationRequest
import app.insurance.quotation.PlanQuotation
import app.network.VelleRexRemote
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.seldetra.entities.com.seldetra.entities.vellerex.ConstancyVelleRex
import com.seldetra.entities.vellerex.RegisterUserFlex
import com.seldetra.entities.vellerex.coverage.CoverageFlex
import com.seldetra.entities.vellerex.coverage.Quotation
import com.seldetra.entities.vellerex.fractional.GenerateQuotation
import com.seldetra.entities.vellerex.licenseplate.CarInformation
import com.seldetra.entities.vellerex.licenseplate.GeneralPropertyCar
import com.seldetra.entities.vellerex.summary.SummaryCoverageFlex
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.core.inject
import java.net.HttpURLConnection

/**
 *
 * [VelleRexRemote] implementation for gathering insurance flex data
 *
 */
class VelleRexNetwork : BaseNetwork(), VelleRexRemote {

    /**
     * Koin's inject() is lazy, so the SellVehicleFlexApi is resolved from the container on the
     * first network call rather than when this object is constructed.
     */
    private val api: SellVehicleFlexApi by inject()
    /**
     * Used only to reach the bundled assets in getVelleRexState.
     */

    override suspend fun getVelleRexState(): VelleRexDetail {
        // A new Gson is built on every call; only this method parses JSON itself, because the
        // network methods read typed payloads straight off the response body.
        val gson = Gson()

        // The asset is read whole into one string, and use closes the reader even when parsing
        // throws. A missing asset makes open throw an IOException, and malformed JSON makes Gson
        // throw; both reach the caller directly because this method is not wrapped in
        // performRequest. return@use hands the parsed value out of the lambda as the method's
        // result.
        return context.assets.open("coverageFlexDefault.json")
            .bufferedReader()
            .use { reader ->
                val coverageString = reader.readText()
                // The parse goes through CoverageFlexTypeToken so Gson builds an
                // VelleRexDetail rather than a generic map.
                return@use gson.fromJson(coverageString, CoverageFlexTypeToken().type)
            }
    }

    /**
     * Sends the chosen installment plan so the server can recompute the quotation, and returns the
     * recomputed Quotation. Unlike recalculateQuotationDues, it also sends planQuotation.id and
     * the selected flag.
     */
    override suspend fun recalculateQuotation(planQuotation: PlanQuotation): Quotation {
        // The when below leaves this lambda with return@performRequest. Every branch that does not
        // return throws, so the lambda can only yield the mapped payload.
        return performRequest {
            // The arguments are positional and must follow the SelectInstallmentPlanRequest constructor
            // order: id, quotationId, paymentCount, planId, coin, selected.
            val recalculationRequest = SelectInstallmentPlanRequest(
                planQuotation.id, planQuotation.quotationId, planQuotation.paymentCount,
                planQuotation.planId, planQuotation.coin, planQuotation.selected
            )
            // Only the response object is used from here on: isSuccessful, body(), errorBody() and
            // code() together decide the outcome.
            api.recalculateQuotation(recalculationRequest)
                .let { response ->
                    val body = response.body()

                    // Branch order matters. The first branch needs both isSuccessful and a
                    // non-null body, so a successful response with no body skips it. Such a
                    // response reaches the error-body branch only if errorBody() is non-null, and
                    // otherwise falls to GenericException. Example: a 200 with a body maps the
                    // payload, a 401 with an error body throws UnAuthorizedException, and a 500
                    // with an error body throws the parsed exception.
                    when {
                        response.isSuccessful && body != null -> {
                            body.message?.code
                            // payload is forced with !!, so a successful body whose payload is
                            // null throws NullPointerException here instead of reaching the
                            // GenericException branch.
                            return@performRequest body.payload!!.toQuotation()
                        }
                        response.errorBody() != null -> {
                            // errorBody() is a call, so the null check above does not carry over
                            // to this value. It is read again, and the elvis turns a null second
                            // read into GenericException.
                            val errorBody = response.errorBody() ?: throw GenericException()
                            when (response.code()) {
                                // 401 is checked only inside the error-body branch, so a 401 with
                                // no error body ends in GenericException instead.
                                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                    throw UnAuthorizedException()
                                }
                                else -> {
                                    // throw applies to the whole elvis expression. If
                                    // parseAuthResponse returns null, its message is null, or
                                    // toException yields null, a bare Exception with no message is
                                    // thrown. Example: a 500 whose error body has no parsable
                                    // message gives Exception().
                                    throw errorBody.parseAuthResponse()?.message?.toException() ?: Exception()
                                }
                            }
                        }
                        else -> throw GenericException()
                    }
                }
        }
    }

    /**
     * Attaches the given code and contact email to an existing quotation and maps the reply to
     * RegisterUserFlex. Failures follow the same ladder as recalculateQuotation.
     */
    override suspend fun registerFlexUser(
        quotationId: String,
        code: String,
        email: String
    ): RegisterUserFlex {
        return performRequest {
            // The positional order sent is quotationId, then code, then email.
            val userRequest = QuotationContactRequest(quotationId, code, email)
            api.registerFlexUser(userRequest)
                .let { response ->
                    val body = response.body()

                    when {
                        response.isSuccessful && body != null -> {
                            body.message?.code
                            return@performRequest body.payload!!.toRegisterUserFlex()
                        }
                        response.errorBody() != null -> {
                            val errorBody = response.errorBody() ?: throw GenericException()
                            when (response.code()) {
                                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                    throw UnAuthorizedException()
                                }
                                else -> {
                                    throw errorBody.parseAuthResponse()?.message?.toException() ?: Exception()
                                }
                            }
                        }
                        else -> throw GenericException()
                    }
                }
        }
    }

    /**
     * Quotes coverage from the full vehicle record and returns it as CoverageFlex.
     */
    override suspend fun getCoverage(carInformation: CarInformation): CoverageFlex {
        return performRequest {
            // The fifteen values are positional and must match the VehicleData constructor order.
            // Price is sent as its string form for the amount, and the commercial value gives the
            // currency.
            val request = VehicleData(
                carInformation.licensePlate,
                carInformation.motorNumber,
                carInformation.serialNumber,
                carInformation.yearProduction,
                carInformation.model,
                carInformation.modelCode,
                carInformation.brand,
                carInformation.codeBrand,
                carInformation.price.toString(),
                carInformation.commercialValue.coin,
                carInformation.type,
                carInformation.codeType,
                carInformation.esHaGas,
                carInformation.clase,
                carInformation.codeClase
            )

            // getQuotationInfo receives the whole vehicle record. Its payload is read as a
            // coverage response, not as vehicle data.
            api.getQuotationInfo(request)
                .let { response ->
                    var coverageFlex = CoverageFlex()
                    val body = response.body()

                    when {
                        response.isSuccessful && body != null -> {
                            body.message?.code
                            // The conversion is the static CoverageResponse.toCoverageFlex applied
                            // to the forced payload, the same mapper fetchCoverage uses. The
                            // CoverageFlex() default set above is replaced before anything is
                            // returned.
                            coverageFlex = CoverageResponse.toCoverageFlex(body.payload!!)
                            return@performRequest coverageFlex
                        }
                        response.errorBody() != null -> {
                            val errorBody = response.errorBody() ?: throw GenericException()
                            when (response.code()) {
                                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                    throw UnAuthorizedException()
                                }
                                else -> {
                                    throw errorBody.parseAuthResponse()?.message?.toException() ?: Exception()
                                }
                            }
                        }
                        else -> throw GenericException()
                    }
                }
        }
    }

    /**
     * Fetches coverage for an existing quotation filtered by typeCoverage. It returns the same
     * CoverageFlex shape as getCoverage, but keyed by quotation id instead of vehicle data.
     */
    override suspend fun fetchCoverage(quotationId: String, typeCoverage: String): CoverageFlex {
        return performRequest {
            val coverageRequest = CoverageRequest(quotationId, typeCoverage)
            api.getFlexCoverages(coverageRequest)
                .let { response ->
                    var coverageFlex = CoverageFlex()
                    val body = response.body()

                    when {
                        response.isSuccessful && body != null -> {
                            body.message?.code
                            coverageFlex = CoverageResponse.toCoverageFlex(body.payload!!)
                            return@performRequest coverageFlex
                        }
                        response.errorBody() != null -> {
                            val errorBody = response.errorBody() ?: throw GenericException()
                            when (response.code()) {
                                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                    throw UnAuthorizedException()
                                }
                                else -> {
                                    throw errorBody.parseAuthResponse()?.message?.toException() ?: Exception()
                                }
                            }
                        }
                        else -> throw GenericException()
                    }
                }
        }
    }

    /**
     * Requests the quotation summary priced in the given coin and maps the payload through
     * toSummaryCoverageFlex.
     */
    override suspend fun fetchSummary(quotationId: String, coin: String): SummaryCoverageFlex {
        return performRequest {
            val quotationRequest = QuotationCoinRequest(quotationId, coin)
            api.getQuotationSummary(quotationRequest)
                .let { response ->
                    val body = response.body()

                    when {
                        response.isSuccessful && body != null -> {
                            body.message?.code
                            return@performRequest body.payload!!.toSummaryCoverageFlex()
                        }
                        response.errorBody() != null -> {
                            val errorBody = response.errorBody() ?: throw GenericException()
                            when (response.code()) {
                                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                    throw UnAuthorizedException()
                                }
                                else -> {
                                    throw errorBody.parseAuthResponse()?.message?.toException() ?: Exception()
                                }
                            }
                        }
                        else -> throw GenericException()
                    }
                }
        }
    }

    /**
     * Looks up vehicle data by plate. The plate alone is wrapped in CodeRequest and sent to
     * getFlexSaleData.
     */
    override suspend fun getCarInformation(plate: String): CarInformation {
        return performRequest {
            val codeRequest = CodeRequest(plate)
            api.getFlexSaleData(codeRequest)
                .let { response ->
                    var carInformation = CarInformationResponse.toCarInformation(CarInformationResponse())
                    val body = response.body()

                    when {
                        response.isSuccessful && body != null -> {
                            body.message?.code
                            // The placeholder built from an empty CarInformationResponse is
                            // overwritten with the mapped payload before returning. Callers
                            // therefore only receive data from a successful response, and every
                            // other outcome throws.
                            carInformation = CarInformationResponse.toCarInformation(body.payload!!)
                            return@performRequest carInformation
                        }
                        response.errorBody() != null -> {
                            val errorBody = response.errorBody() ?: throw GenericException()
                            when (response.code()) {
                                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                    throw UnAuthorizedException()
                                }
                                else -> {
                                    throw errorBody.parseAuthResponse()?.message?.toException() ?: Exception()
                                }
                            }
                        }
                        else -> throw GenericException()
                    }
                }
        }
    }

    /**
     * Requests the quotation document for the quotation id and email, and maps the reply to
     * GenerateQuotation.
     */
    override suspend fun generateQuotation(
        quotationId: String,
        email: String
    ): GenerateQuotation {
        return performRequest {
            val request = EmailRequest(quotationId, email)
            api.generateFlexQuotation(request)
                .let { response ->
                    val body = response.body()

                    when {
                        response.isSuccessful && body != null -> {
                            body.message?.code
                            return@performRequest body.payload!!.toGenerateQuotation()
                        }
                        response.errorBody() != null -> {
                            val errorBody = response.errorBody() ?: throw GenericException()
                            when (response.code()) {
                                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                    throw UnAuthorizedException()
                                }
                                else -> {
                                    throw errorBody.parseAuthResponse()?.message?.toException() ?: Exception()
                                }
                            }
                        }
                        else -> throw GenericException()
                    }

                }
        }

    }

    /**
     * Fetches the certificate for a quotation and maps it to ConstancyVelleRex.
     */
    override suspend fun getConstancy(quotationId: String): ConstancyVelleRex {
        return performRequest {
            // QuotationPayload is the import alias for app.insurance.flex.QuotationRequest. The
            // alias is needed because the other imported QuotationRequest is the type
            // fetchFlexDetail returns.
            api.getFlexCertificate(QuotationPayload(quotationId))
                .let { response ->
                    val body = response.body()

                    when {
                        response.isSuccessful && body != null -> {
                            body.message?.code
                            return@performRequest body.payload!!.toConstancyVelleRex()
                        }
                        response.errorBody() != null -> {
                            val errorBody = response.errorBody() ?: throw GenericException()
                            when (response.code()) {
                                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                    throw UnAuthorizedException()
                                }
                                else -> {
                                    throw errorBody.parseAuthResponse()?.message?.toException() ?: Exception()
                                }
                            }
                        }
                        else -> throw GenericException()
                    }
                }
        }
    }

    /**
     * Recomputes only the installments. InstallmentPlanRequest carries quotationId, paymentCount,
     * planId and coin, but not planQuotation.id or selected. The call goes to recalculateDues
     * instead of recalculateQuotation, and both map the payload with toQuotation.
     */
    override suspend fun recalculateQuotationDues(planQuotation: PlanQuotation): Quotation {
        return performRequest {
            val recalculationRequest = InstallmentPlanRequest(planQuotation.quotationId, planQuotation.paymentCount,
                planQuotation.planId, planQuotation.coin)
            api.recalculateDues(recalculationRequest)
                .let { response ->
                    val body = response.body()

                    when {
                        response.isSuccessful && body != null -> {
                            body.message?.code
                            return@performRequest body.payload!!.toQuotation()
                        }
                        response.errorBody() != null -> {
                            val errorBody = response.errorBody() ?: throw GenericException()
                            when (response.code()) {
                                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                    throw UnAuthorizedException()
                                }
                                else -> {
                                    throw errorBody.parseAuthResponse()?.message?.toException() ?: Exception()
                                }
                            }
                        }
                        else -> throw GenericException()
                    }
                }
        }
    }

    /**
     * Returns the property options the server lists for the given car's code and name.
     */
    override suspend fun listPropertyCars(car: GeneralPropertyCar): List<GeneralPropertyCar> {
        return performRequest {
            // Only the first GenericFeature carries data, the given car's code and name; the
            // second is sent with both fields empty.
            val payload = PayloadRequest(
                VehicleSettings(
                    GenericFeature(car.code, car.name), GenericFeature("", "")
                )
            )
            api.getPropertyCarData(payload)
                .let { response ->
                    var propertyCars: List<GeneralPropertyCar> = ArrayList()
                    val body = response.body()

                    when {
                        response.isSuccessful && body != null -> {
                            body.message?.code
                            // Unlike the other methods, a null payload is not forced here: orEmpty
                            // turns it into an empty list, so a successful reply without items
                            // returns an empty list. A null code or name in an item becomes an
                            // empty string, and the third argument is always false. Example: an
                            // item with code A1 and a null name maps to GeneralPropertyCar("A1",
                            // "", false).
                            propertyCars = body.payload.orEmpty().map {
                                GeneralPropertyCar(
                                    it.code ?: "",
                                    it.name ?: "",
                                    false
                                )
                            }
                            return@performRequest propertyCars
                        }
                        response.errorBody() != null -> {
                            val errorBody = response.errorBody() ?: throw GenericException()
                            when (response.code()) {
                                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                    throw UnAuthorizedException()
                                }
                                else -> {
                                    throw errorBody.parseAuthResponse()?.message?.toException() ?: Exception()
                                }
                            }
                        }
                        else -> throw GenericException()
                    }
                }
        }

    }

    /**
     * Sends RegisterInspectionFlexRequest for the quotation and never reads the response. No
     * status branch runs, so the method returns Unit whenever the call itself completes.
     */
    override suspend fun clearFlexSession(quotationId: String) {
        performRequest {
            api.registerVehicleInspection(RegisterInspectionFlexRequest(quotationId))
        }
    }

    /**
     * Sends the quotation id and issueDate to emitSoat and maps the payload with
     * toQuotationRequest into app.insurance.request.QuotationRequest. Failures use the shared
     * response ladder.
     */
    override suspend fun fetchFlexDetail(quotationId: String, issueDate: String): QuotationRequest {
        return performRequest {
            val issueDateRequest = IssueDateRequest(quotationId, issueDate)
            api.emitSoat(issueDateRequest)
                .let { response ->
                    val body = response.body()

                    when {
                        response.isSuccessful && body != null -> {
                            body.message?.code
                            return@performRequest body.payload!!.toQuotationRequest()
                        }
                        response.errorBody() != null -> {
                            val errorBody = response.errorBody() ?: throw GenericException()
                            when (response.code()) {
                                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                    throw UnAuthorizedException()
                                }
                                else -> {
                                    throw errorBody.parseAuthResponse()?.message?.toException() ?: Exception()
                                }
                            }
                        }
                        else -> throw GenericException()
                    }
                }
        }
    }


    /**
     * Gson needs the full generic type at runtime, and type erasure removes it, so this TypeToken
     * subclass records VelleRexDetail for the asset parse above.
     */
    class CoverageFlexTypeToken : TypeToken<VelleRexDetail>()
}
