/*
 * Loads the current user's loyalty data by sending the user's document type id and document number
 * to BeldavoApi inside performRequest. A successful body is passed through checkOrThrow before its
 * payload is mapped to a Beldavo domain object. Any other outcome is turned into an exception.
 */
package com.seldetra.repository.network.implement

import app.network.api.BeldavoApi
import app.request.DocumentInfo
import app.beldavo.Beldavo
import app.network.LoyaltyRemote
import com.seldetra.entities.User
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.core.inject

internal class BeldavoNetwork : LoyaltyRemote, BaseNetwork() {

    private val beldavoApi by inject<BeldavoApi>()

    override suspend fun fetchLoyaltyInfo(currentUser: User): Beldavo {
        return performRequest {
            val response = beldavoApi.fetchBeldavoService(DocumentInfo(currentUser.documentType.id, currentUser.document))
            if (response.isSuccessful && response.body() != null) {

                response.body()!!.message?.checkOrThrow()
                return@performRequest response.body()!!.payload!!.toDomainModel()

            }

            // A success with no body, or a failure with no error body, ends as GenericException
            // without its status code being read.
            if (response.isSuccessful || response.errorBody() == null) {
                throw GenericException()
            }

            if (response.code() == 401) {
                throw UnAuthorizedException()
            } else {
                throw GenericException()
            }
        }
    }
}
