package com.seldetra.repository.network.implement

import app.network.api.UserApi
import app.request.AccountRequest
import app.response.UserResponse
import app.network.AccountRepository
import com.seldetra.entities.Account
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.core.inject

/**
 * Implementation of the AccountRepository interface using network calls.
 */
internal class AccountNetwork : BaseNetwork(), AccountRepository {

    /**
     * Account API used to make all the calls to the server.
     */
    private val apiClient by inject<UserApi>()


    /**
     * Checks the user of the given account by making a network call to the API.
     * @param account the account to be checked
     * @return true when the server answered successfully with a body, false otherwise
     */
    override suspend fun checkUser(account: Account): Boolean = performRequest {
        val response = apiClient.checkUser(
            AccountRequest(
                email = account.email,
                cellPhone = account.cellPhone,
                marketingConsent = account.marketingConsent,
                verified = account.verified,
                session = account.session
            )
        )


        // isValid starts false and is never set to null, so a failed or bodyless response returns
        // false instead of throwing.
        var isValid: Boolean? = false
        if (response.isSuccessful) {
            response.body()?.let {
                it.message.status
                isValid = true
            }
        }

        isValid ?: throw GenericException()
    }

    /**
     * Registers the user of the given account.
     * @param account the account
     * @return pair containing the session and the digital id returned by the server
     */
    override suspend fun registerUser(
        account: Account
    ): Pair<String, String> =
        performRequest {
            // Registration sends only the password and the session from the account.
            val response = apiClient.register(
                AccountRequest(
                    securityPassword = account.password,
                    session = account.session
                )
            )

            // Stays null unless the call succeeded with a body; a null result becomes
            // GenericException.
            var result: Pair<String, String>? = null

            if (response.isSuccessful) {
                response.body()?.let { parsedResponse ->
                    parsedResponse.message.status
                    result = Pair(
                        parsedResponse.message.session,
                        parsedResponse.message.digitalId
                    )
                }
            }

            result ?: throw GenericException()
        }

    /**
     * Validates the user identified by the document of the given account.
     * @return pair containing the session and the digital id returned by the server
     */
    override suspend fun validateUser(account: Account,session: String): Pair<String, String> =
        performRequest {
            val response = apiClient.validateUser(
                AccountRequest(
                    documentType = account.documentType.code,
                    documentNumber = account.documentNumber,
                    digitalId = session,
                    category = account.category
                )
            )

            var result: Pair<String, String>? = null

            if (response.isSuccessful) {
                // The payload is cast to UserResponse, so any other payload type throws
                // ClassCastException.
                response.body()?.let { parsedResponse ->
                    parsedResponse.message.status
                    result = Pair(
                        (parsedResponse.payload as UserResponse).session,
                        (parsedResponse.payload as UserResponse).digitalId
                    )
                }
            }

            // Only a 401 maps to UnAuthorizedException. Any other failure, including a success
            // without a body, gives GenericException.
            result ?: throw if (response.code() == 401) UnAuthorizedException() else GenericException()
        }
}
