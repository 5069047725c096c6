/*
 * Sends workshop check-ins and re-sends their confirmation emails through WorkshopCheckInApi. Both
 * methods read responses the same way. A successful response with a body has its message checked,
 * and any exception it yields is thrown. An unsuccessful response carrying an error body becomes
 * UnAuthorizedException for HTTP 401 and GenericException for any other code. Any other case falls
 * through to a default result: false, or the check-in unchanged.
 */
package com.seldetra.repository.network.implement

import com.seldetra.entities.CheckIn
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import app.network.CheckInRemote
import app.network.api.WorkshopCheckInApi
import app.request.CheckInEmailRequest
import app.request.WorkshopCheckInRequest
import app.response.SinisterEntryDate
import org.koin.core.inject

class CheckInNetwork : BaseNetwork(), CheckInRemote {
    private val checkInApi by inject<WorkshopCheckInApi>()

    /**
     * Returns true only when the message reports success and yields no exception; a body whose
     * message is null gives false.
     */
    override suspend fun validateCheckIn(checkIn: CheckIn, email: String): Boolean = performRequest {
        checkInApi.resendCheckInEmail(CheckInEmailRequest(checkIn, email)).run {
            if (isSuccessful()) {
                body()?.run {
                    // Read before getApiExceptionOrNull(); if that yields an exception it is thrown and this
                    // flag is never returned.
                    val success = message?.isSuccess() == true
                    message?.getApiExceptionOrNull()?.let { throw it }
                    return@performRequest success
                }
            } else if (errorBody() != null) {
                // HTTP 401 is singled out so callers can tell an expired session apart from other
                // failures.
                if (code() == 401) {
                    throw UnAuthorizedException()
                } else throw GenericException()
            }
        }
        // Reached for a successful response with a null body, or a failed one without an error
        // body.
        return@performRequest false
    }

    /**
     * Both sinisterDate and startDate come from the procedure's formatted sinister date. The brand
     * is the first word of the plate's brand and the model is the second. The method returns the
     * same CheckIn instance it received, possibly with checkInDate set.
     */
    override suspend fun submitCheckIn(checkIn: CheckIn): CheckIn =
        performRequest {
            checkInApi.saveCheckIn(
                checkIn.run {
                    WorkshopCheckInRequest(
                        workshop.code,
                        workshop.description,
                        workshop.establishmentCode,
                        workshop.establishment,
                        phone = phoneNumber,
                        email = email,
                        sinisterNumber = this.procedure.sinisterCode,
                        sinisterDate = this.procedure.formatSinisterDateTime(),
                        startDate = this.procedure.formatSinisterDateTime(),
                        plateNumber = plate.plateNumber,
                        model = plate.brandSecondWord(),
                        brand = plate.brandFirstWord()
                    )
                }
            ).run {
                if (isSuccessful()) {
                    body()?.run {
                        if (message?.isSuccess() == true) {
                            ((payload as SinisterEntryDate).entryDate ?: "").apply {
                                // On success the server's entry date is written into the caller's
                                // object, or an empty string when it is null.
                                checkIn.checkInDate = this
                            }
                        }
                        // This runs after the date assignment, so checkIn may already be modified
                        // when this throws.
                        message?.getApiExceptionOrNull()?.run { throw this }
                        return@performRequest checkIn
                    }
                } else if (errorBody() != null) {
                    if (code() == 401) {
                        throw UnAuthorizedException()
                    } else throw GenericException()
                }
            }
            // The fall-through returns the check-in without an entry date being set.
            return@performRequest checkIn
        }
}
