/*
 * Sends SOAT vehicle insurance requests through an injected API client and turns each HTTP
 * response into an entity or an exception. requestSoatQuote builds a quote from vehicle data and
 * returns the first quote in the payload. registerPlate and updateVehicle both take a quote id, to
 * set a start date and to attach a client. listUserPlates lists the plates for a user's document.
 * Every call runs inside performRequest, and a failed response mostly ends in NotFoundException; a
 * 401 gives UnAuthorizedException only where it is checked explicitly.
 */
package com.seldetra.repository.network.implement

import app.network.api.SoatSalesApi
import app.data.assistance.toVehicleFeatureEntity
import app.request.AccountRequest
import app.request.BaseRequest
import app.request.VehicleQuoteRequest
import soat.quote.request.AddSoatClientRequest
import soat.quote.request.CreateSoatScheduleRequest
import soat.quote.request.SoatUserRequest
import app.response.PlateResponse
import app.response.SoatQuoteResponse
import app.network.SoatRemote
import com.seldetra.entities.Plate
import com.seldetra.entities.SoatQuote
import com.seldetra.entities.User
import com.seldetra.entities.soat.VehicleSoat
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.repository.network.exceptions.NotFoundException
import com.seldetra.usecases.util.UnAuthorizedException
import java.text.SimpleDateFormat
import java.util.Date
import org.koin.core.inject

class SoatNetwork : BaseNetwork(), SoatRemote {

    /**
     * Resolved lazily from Koin the first time it is read, so the API binding must be registered
     * before any request runs.
     */
    private val soatApi: SoatSalesApi by inject()

    override suspend fun requestSoatQuote(
        vehicle: VehicleSoat,
        startDate: Date,
        documentNumber: String,
        email: String,
        clientIP: String
    ): SoatQuote = performRequest {
        // fixed product code sent with every SOAT quote
        val codeProduct = 3844L

        val plate = vehicle.plateSoat.normalizedPlate
        val serialNumber = vehicle.serialNumber
        val year = vehicle.year.toString()
        val seats = vehicle.numberSeats.toString()
        // The quote date is always today in day-first form, while the chosen start date below is
        // sent year-first, so the two fields use different patterns.
        val date = SimpleDateFormat("dd/MM/yyyy").format(Date())
        val vehicleType = vehicle.vehicleClass.toVehicleFeatureEntity()
        val type = vehicle.type.toVehicleFeatureEntity()
        val brand = vehicle.brand.toVehicleFeatureEntity()
        val model = vehicle.model.toVehicleFeatureEntity()
        val use = vehicle.use.toVehicleFeatureEntity()
        val startDateString = SimpleDateFormat("yyyy-MM-dd").format(startDate)

        val request = VehicleQuoteRequest(
            productId = codeProduct,
            plate = plate,
            serialNumber = serialNumber,
            year = year,
            numberOfSeats = seats,
            quoteDate = date,
            vehicleClass = vehicleType,
            type = type,
            brand = brand,
            model = model,
            use = use,
            financingStartDate = startDateString,
            email = email,
            clientIP = clientIP,
            engineNumber = vehicle.engineNumber,
            docNumber = documentNumber
        )

        val response = soatApi.createSoatQuote(request)
        // Only a 401 with an empty HTTP status message counts as unauthorized. A 401 with a
        // message is not successful either, so its body stays null and the call ends in
        // NotFoundException.
        if (response.code() == 401 && response.message().isEmpty()) {
            throw UnAuthorizedException()
        }

        val body = if (response.isSuccessful) response.body() else null

        // The payload must be a collection, and an empty one leads to NotFoundException just as a
        // missing body does. When several quotes come back, only the first is converted.
        val quote = if (body != null && (body.payload as Collection<*>).isNotEmpty()) {
            val response = body.payload as List<SoatQuoteResponse>
            response.first().toSoatQuote()
        } else {
            null
        }

        quote ?: throw NotFoundException()
    }

    override suspend fun registerPlate(quoteId: String, date: String) {
        performRequest {

            val request = BaseRequest(
                CreateSoatScheduleRequest(quoteId = quoteId, startDate = date)
            )

            val response = soatApi.createSoatSchedule(request)
            // A failed response yields a null body, which throws NotFoundException. A received
            // body whose message is null passes with no check.
            val body = if (response.isSuccessful) response.body() else null

            // checkOrThrow() runs only on a received body.
            body?.also {
                it.message?.checkOrThrow()
            } ?: throw NotFoundException()
        }
    }

    override suspend fun updateVehicle(
        quoteId: String,
        documentType: String,
        documentNumber: String,
        mobileNumber: String
    ) {
        performRequest {
            val user = SoatUserRequest(documentType, documentNumber, mobileNumber)
            val request = BaseRequest(AddSoatClientRequest(quoteId = quoteId, user = user))

            val response = soatApi.addSoatClient(request)
            val body = if (response.isSuccessful) response.body() else null

            // Same handling as registerPlate, but it sends the client's document and mobile number
            // for the quote.
            body?.also {
                it.message?.checkOrThrow()
            } ?: throw NotFoundException()
        }
    }

    override suspend fun listUserPlates(user: User): List<Plate> = performRequest {
        val plates = mutableListOf<Plate>()

        val request = AccountRequest(
            documentType = user.documentType.code,
            documentNumber = user.document
        )

        val response = soatApi.listVehiclePlates(request)
        if (response.isSuccessful) {

            // A successful response with no body returns an empty list rather than throwing.
            response.body()?.let {
                it.message?.checkOrThrow()
                // A null payload is treated as no plates.
                plates.addAll(PlateResponse.toPlates((it.payload as List<PlateResponse>?).orEmpty()))
            }
        } else {
            // Here a failure is split into unauthorized for 401 and GenericException for every
            // other code, unlike the NotFoundException the other methods throw.
            throw if (response.code() == 401) UnAuthorizedException() else GenericException()
        }
        plates
    }

}
