/*
 * Searches workshops around a location and attaches review data to a workshop, using the injected
 * WorkshopApi inside the inherited performRequest. searchWorkshops flattens filter selections into
 * string codes, sends them with position, plate and radius, and maps each response item into a
 * Workshop, filling defaults for missing fields. updateWorkshop fetches comments by the workshop's
 * establishment code and writes the resulting qualification onto the same Workshop it returns.
 * Failed responses become UnAuthorizedException on 401 and GenericException otherwise, but the two
 * methods decide differently when a failure throws.
 */
package com.seldetra.repository.network.implement

import app.network.api.WorkshopApi
import app.request.WorkshopDetailRequest
import app.request.WorkshopRequest
import app.response.WorkshopCommentResponse
import app.response.WorkshopResponse
import app.network.WorkshopRemote
import com.seldetra.entities.Location
import com.seldetra.entities.Plate
import com.seldetra.entities.Workshop
import com.seldetra.entities.WorkshopQualification
import com.seldetra.entities.com.seldetra.entities.WorkshopFilter
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.util.Locale
import org.koin.core.inject

class WorkshopNetwork : BaseNetwork(), WorkshopRemote {
    private val workshopApi: WorkshopApi by inject()

    /**
     * The passed Workshop is changed in place and the same instance is returned, so any other
     * holder of that object sees the new qualification.
     */
    override suspend fun updateWorkshop(workshop: Workshop) = performRequest {
        workshopApi.getWorkshopComments(WorkshopDetailRequest(workshop.establishmentCode)).apply {
            if (isSuccessful) {
                body()?.let {
                    // Inside this apply the receiver is the message, so body() below resolves to
                    // the outer Response.
                    it.message?.takeIf { it.isSuccess() }?.apply {
                        workshop.apply {
                            // The body is read again from the response for the payload
                            (body()?.payload as WorkshopCommentResponse?)?.let { payload ->
                                qualification = payload.toWorkshopQualification()
                            } ?: run {
                                // A success message with no payload replaces any earlier
                                // qualification with a default WorkshopQualification rather than
                                // keeping it.
                                qualification = WorkshopQualification()
                            }
                        }
                    }
                    // This check comes after the qualification was written, so when it throws the
                    // workshop object stays modified.
                    it.message?.getApiExceptionOrNull()?.let {
                        throw it
                    }
                }
            }
            // A failure without an error body does not throw and returns the workshop unchanged.
            if (!isSuccessful && errorBody() != null) {
                when (code()) {
                    HTTP_UNAUTHORIZED -> {
                        throw UnAuthorizedException().also {
                            code()
                        }
                    }
                    else -> throw GenericException().also {
                        code()
                    }
                }

            }
        }

        return@performRequest workshop
    }

    override suspend fun searchWorkshops(
        clinicType: String,
        location: Location,
        radius: Int,
        plate: Plate,
        workshopFilter: WorkshopFilter
    ) = performRequest {
        // The type code is sent only when exactly one type is selected; with zero, two or more
        // types an empty string is sent instead.
        val typeCode = workshopFilter.run { if (this.workshopTypes.size == 1) this.workshopTypes[0].code.toString() else "" }
        // An unselected region level is sent as an empty string; tertiary, secondary and primary
        // levels go to district, provinde and department in the request.
        val tertiaryCode = (workshopFilter.tertiaryRegion?.getBaseId() ?: "")
        val secondaryCode = (workshopFilter.secondaryRegion?.getBaseId() ?: "")
        val primaryCode = (workshopFilter.primaryRegion?.getBaseId() ?: "")
        workshopApi.searchWorkshops(
            workshopRequest = WorkshopRequest(
                order = radius,
                description = clinicType,
                latitude = location.latitude,
                longitude = location.longitude,
                plateNumber = plate.plateNumber,
                type = typeCode,
                district = tertiaryCode,
                provinde = secondaryCode,
                department = primaryCode,
            )
        ).let { response ->
            mutableListOf<Workshop>().apply {
                // Unlike updateWorkshop, every non-successful response throws here, whether or not
                // it has an error body.
                if (!response.isSuccessful) {
                    when (response.code()) {
                        HTTP_UNAUTHORIZED -> throw UnAuthorizedException()
                        else -> throw GenericException()
                    }
                }
                // A null body yields an empty list; checkOrThrow is called on the message before
                // any payload is mapped.
                response.body()?.let { baseResponse ->
                    baseResponse.message?.checkOrThrow()
                    // The payload cast checks only the List type, so a mismatched item fails
                    // inside map. Missing fields become empty strings or zeros. type is lowercased
                    // before capitalizing, so GARAGE becomes Garage, while description only has
                    // its first letter raised. The response's distance is stored in altitude and
                    // start in rating.
                    addAll((baseResponse.payload as List<WorkshopResponse>).map { clinicResponse ->
                        Workshop(
                            code = clinicResponse.code ?: "",
                            establishmentCode = clinicResponse.establishmentCode ?: "",
                            establishment = clinicResponse.establishment ?: "",
                            description = clinicResponse.description?.capitalize(Locale.getDefault()) ?: "",
                            number = clinicResponse.typeCode ?: 0,
                            type = clinicResponse.type?.lowercase(Locale.getDefault())?.capitalize(Locale.getDefault()) ?: "",
                            address = clinicResponse.address ?: "",
                            latitude = clinicResponse.latitude ?: 0.0,
                            longitude = clinicResponse.longitude ?: 0.0,
                            altitude = clinicResponse.distance ?: 0.0,
                            contacts = clinicResponse.contacts?.toContacts() ?: arrayListOf(),
                            schedules = (clinicResponse.schedules ?: arrayListOf()).map { schedule ->
                                com.seldetra.entities.Schedule(schedule.days ?: "", schedule.hours ?: "")
                            },
                            rating = clinicResponse.start ?: 0f,
                            year = clinicResponse.years ?: ""
                        )
                    })
                }
            }
        }
    }
}
