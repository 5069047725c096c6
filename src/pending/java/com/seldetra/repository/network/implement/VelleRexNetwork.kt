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
import com.app.data.network.model.request.flex.RecalculationRequest
import app.insurance.v1.RegisterInspectionFlexRequest
import app.insurance.v1.VehicleData
import app.insurance.flex.CarInformationResponse
import com.app.data.network.model.response.flex.QuotationPayload
import com.app.data.network.util.parseAuthResponse
import app.insurance.flexdetail.VelleRexDetail
import com.app.model.insuranceflex.emission.QuotationRequest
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
     * Koin resolves this lazily on first access, so a missing definition fails at the first API
     * call rather than at construction.
     */
    private val api: SellVehicleFlexApi by inject()
    /**
     * Used only to reach the bundled assets in getVelleRexState.
     */
    private val context: Context by inject()

    /**
     * Reads no network data. The detail comes from a JSON file bundled in the app assets.
     */
    override suspend fun getVelleRexState(): VelleRexDetail {
        val gson = Gson()

        // AssetManager.open throws an IOException if the asset is absent. `use` closes the reader
        // even when reading or parsing throws.
        return context.assets.open("coverageFlexDefault.json")
            .bufferedReader()
            .use { reader ->
                val coverageString = reader.readText()
                // The parse goes through CoverageFlexTypeToken so Gson builds an
                // VelleRexDetail rather than a generic map.
                return@use gson.fromJson(coverageString, CoverageFlexTypeToken().type)
            }
    }

    override suspend fun getRecalculationQuotation(planQuotation: PlanQuotation): Quotation {
        return executeCall {
            // The arguments are positional and must follow the RecalculationRequest constructor
            // order: id, quotationId, paymentCount, planId, coin, selected.
            val recalculationRequest = RecalculationRequest(
                planQuotation.id, planQuotation.quotationId, planQuotation.paymentCount,
                planQuotation.planId, planQuotation.coin, planQuotation.selected
            )
            api.recalculateQuotation(recalculationRequest)
                .let { response ->
                    val body = response.body()

                    // Branch order matters. Only a successful response with a body returns. An
                    // error response goes to the error-body branch. Anything else, such as a 2xx
                    // with no body, ends in GenericException.
                    when {
                        response.isSuccessful && body != null -> {
                            body.header.code
                            // Returning to the executeCall label leaves the lambda, not the
                            // function. The mapped payload becomes executeCall's result.
                            return@executeCall body.payload.toQuotation()
                        }
                        response.errorBody() != null -> {
                            // The branch condition already checked errorBody(). Reading it again
                            // into a val gives a non-null value for the calls below.
                            val errorBody = response.errorBody() ?: throw GenericException()
                            when (response.code()) {
                                // A 401 is turned into UnAuthorizedException before the body is
                                // parsed, so callers can tell an expired session from a
                                // server-side message.
                                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                    throw UnAuthorizedException()
                                }
                                else -> {
                                    // The server's message becomes the thrown exception. If the
                                    // body cannot be parsed or has no message, a plain Exception
                                    // with no message is thrown instead.
                                    throw errorBody.parseAuthResponse()?.message?.toException() ?: Exception()
                                }
                            }
                        }
                        else -> throw GenericException()
                    }
                }
        }
    }

    override suspend fun goRegisterUser(
        quotationId: String,
        code: String,
        email: String
    ): RegisterUserFlex {
        return executeCall {
            // The arguments are positional in QuotationContactRequest order: quotationId, code,
            // email.
            val userRequest = QuotationContactRequest(quotationId, code, email)
            api.registerFlexUser(userRequest)
                .let { response ->
                    val body = response.body()

                    when {
                        response.isSuccessful && body != null -> {
                            body.header.code
                            return@executeCall body.payload.toRegisterUserFlex()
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

    override suspend fun loadListCoverage(carInformation: CarInformation): CoverageFlex {
        return executeCall {
            // The fifteen values are positional and must match the VehicleData constructor order.
            // Price is sent as its string form, while the commercial value passes its amount field
            // as is.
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
                carInformation.commercialValue.amount,
                carInformation.type,
                carInformation.codeType,
                carInformation.hasGas,
                carInformation.clase,
                carInformation.codeClase
            )

            api.getQuotationInfo(request)
                .let { response ->
                    var coverageFlex = CoverageFlex()
                    val body = response.body()

                    // Only the success branch returns. Every other branch throws, so the
                    // CoverageFlex() starting value never reaches the caller.
                    when {
                        response.isSuccessful && body != null -> {
                            body.header.code
                            coverageFlex = body.payload.toCoverageFlex()
                            return@executeCall coverageFlex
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

    override suspend fun getListCoverage(quotationId: String, typeCoverage: String): CoverageFlex {
        return executeCall {
            // Both values go to the server unchanged. The coverage type is not checked here.
            val coverageRequest = CoverageRequest(quotationId, typeCoverage)
            api.getFlexCoverages(coverageRequest)
                .let { response ->
                    var coverageFlex = CoverageFlex()
                    val body = response.body()

                    when {
                        response.isSuccessful && body != null -> {
                            body.header.code
                            coverageFlex = body.payload.toCoverageFlex()
                            return@executeCall coverageFlex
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

    override suspend fun getSummaryQuotation(quotationId: String, coin: String): SummaryCoverageFlex {
        return executeCall {
            // The coin value is forwarded as given. No currency mapping happens here.
            val quotationRequest = QuotationCoinRequest(quotationId, coin)
            api.getQuotationSummary(quotationRequest)
                .let { response ->
                    val body = response.body()

                    when {
                        response.isSuccessful && body != null -> {
                            body.header.code
                            return@executeCall body.payload.toSummaryCoverageFlex()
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

    override suspend fun loadDetailCar(plate: String): CarInformation {
        return executeCall {
            val codeRequest = CodeRequest(plate)
            api.getFlexSaleData(codeRequest)
                .let { response ->
                    var carInformation = CarInformationResponse().toCarInformation()
                    val body = response.body()

                    // Only the success branch returns. The error branches throw, so the default
                    // built from an empty CarInformationResponse never reaches the caller.
                    when {
                        response.isSuccessful && body != null -> {
                            body.header.code
                            carInformation = body.payload.toCarInformation()
                            return@executeCall carInformation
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

    override suspend fun getGenerateQuotation(
        quotationId: String,
        email: String
    ): GenerateQuotation {
        return executeCall {
            val request = EmailRequest(quotationId, email)
            api.generateFlexQuotation(request)
                .let { response ->
                    val body = response.body()

                    when {
                        response.isSuccessful && body != null -> {
                            body.header.code
                            return@executeCall body.payload.toGenerateQuotation()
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

    override suspend fun getConstancyPay(quotationId: String): ConstancyVelleRex {
        return executeCall {
            // The certificate request is only the quotation id, wrapped in QuotationPayload.
            api.getFlexCertificate(QuotationPayload(quotationId))
                .let { response ->
                    val body = response.body()

                    when {
                        response.isSuccessful && body != null -> {
                            body.header.code
                            return@executeCall body.payload.toConstancyVelleRex()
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

    override suspend fun getRecalculationQuotationDues(planQuotation: PlanQuotation): Quotation {
        return executeCall {
            // Unlike getRecalculationQuotation, this request sends no plan id or selected flag. It
            // has only quotationId, paymentCount, planId and coin, in that order.
            val recalculationRequest = InstallmentPlanRequest(planQuotation.quotationId, planQuotation.paymentCount,
                planQuotation.planId, planQuotation.coin)
            api.recalculateDues(recalculationRequest)
                .let { response ->
                    val body = response.body()

                    when {
                        response.isSuccessful && body != null -> {
                            body.header.code
                            return@executeCall body.payload.toQuotation()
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

    override suspend fun loadVehicleModel(car: GeneralPropertyCar): List<GeneralPropertyCar> {
        return executeCall {
            // Only the first GenericFeature carries the chosen car's code and name.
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
                            body.header.code
                            // A null code or name from the server becomes an empty string. Every
                            // item starts unselected. An empty payload gives an empty list.
                            propertyCars = body.payload.map {
                                GeneralPropertyCar(
                                    it.code ?: "",
                                    it.name ?: "",
                                    false
                                )
                            }
                            return@executeCall propertyCars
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
     * Returns Unit. Only exceptions thrown by the API call or by executeCall reach the caller.
     */
    override suspend fun goRegisterInspection(quotationId: String) {
        executeCall {
            api.registerVehicleInspection(RegisterInspectionFlexRequest(quotationId))
        }
    }

    /**
     * The issue date is passed through unchanged as a string. No parsing or formatting happens
     * here.
     */
    override suspend fun getEmitInsurance(quotationId: String, issueDate: String): QuotationRequest {
        return executeCall {
            val issueDateRequest = IssueDateRequest(quotationId, issueDate)
            api.emitSoat(issueDateRequest)
                .let { response ->
                    val body = response.body()

                    when {
                        response.isSuccessful && body != null -> {
                            body.header.code
                            return@executeCall body.payload.toQuotationRequest()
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
