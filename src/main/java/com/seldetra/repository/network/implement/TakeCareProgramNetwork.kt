/*
 * Reads the care program details and enrolls a user through an injected care program API, mapping
 * each response to an entity. A success body is converted after its message check. A missing
 * result becomes UnAuthorizedException for HTTP 401 and GenericException for any other code.
 */
package com.seldetra.repository.network.implement

import app.network.api.CareProgramApi
import app.takecare.request.TakeCareProgramRequest
import app.takecare.TakeCareProgramResponse
import app.network.TakeCareRemote
import com.seldetra.entities.take_care_program.TakeCareProgram
import com.seldetra.entities.take_care_program.TakeCareSuccess
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.core.inject

class TakeCareProgramNetwork : BaseNetwork(), TakeCareRemote {

    private val takeCareApi: CareProgramApi by inject()

    override suspend fun fetchTakeCareProgram(): TakeCareProgram = performRequest {
        val response = takeCareApi.fetchCareProgramDetail()
        val body = if (response.isSuccessful) response.body() else null
        // Runs only on a received body, and the payload must be a TakeCareProgramResponse for the
        // conversion.
        val info = body?.run {
            message?.checkOrThrow()
            (payload as TakeCareProgramResponse).toProgram()
        }
        info ?: throw if (response.code() == 401) UnAuthorizedException() else GenericException()
    }

    override suspend fun enrollTakeCare(
        phone: String,
        mail: String,
        city: String,
        diagnosticList: List<String>
    ): TakeCareSuccess = performRequest {
        val request = TakeCareProgramRequest(
            phone = phone,
            email = mail,
            city = city,
            diagnostic = diagnosticList
        )
        val response = takeCareApi.registerCareProgram(request)
        val info = response.run {
            if (isSuccessful) {
                body()?.run {
                    // Only a message code of 10100 counts as enrolled. It returns straight out of
                    // performRequest with the message's title, code and description.
                    if (message?.code == 10100) {
                        return@performRequest TakeCareSuccess(
                            message!!.title,
                            message!!.code,
                            message!!.description
                        )
                    }
                }
            }
            // A failed response that has an error body throws here. Every other case falls through
            // as null to the same status mapping below.
            if (!isSuccessful && errorBody() != null) {
                if (code() == 401) throw UnAuthorizedException() else throw GenericException()
            }
            null
        }
        // A successful response whose message code is not 10100 reaches this line with a non-401
        // status, so it ends in GenericException.
        info ?: throw if (response.code() == 401) UnAuthorizedException() else GenericException()
    }
}
