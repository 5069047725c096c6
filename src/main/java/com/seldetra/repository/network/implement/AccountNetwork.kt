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
    override suspend fun validateAccount(account: Account): Boolean = performRequest {
        val response = apiClient.checkUser(
            AccountRequest(
                email = account.email,
                cellPhone = account.cellPhone,
                acceptTerms = account.marketingConsent,
                acceptPolicies = account.verified,
                session = account.session
            )
        )


        // isValid starts false and is never set to null, so a failed or bodyless response returns
        // false instead of throwing.
        var isValid: Boolean? = false
        if (response.isSuccessful) {
            response.body()?.let {
                it.message?.checkOrThrow()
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
    override suspend fun fetchAccountCredentials(
        account: Account
    ): Pair<String, String> =
        performRequest {
            // Registration sends only the password and the session from the account.
            val response = apiClient.register(
                AccountRequest(
                    password = account.password,
                    session = account.session
                )
            )

            // Stays null unless the call succeeded with a body; a null result becomes
            // GenericException.
            var result: Pair<String, String>? = null

            if (response.isSuccessful) {
                response.body()?.let { parsedResponse ->
                    parsedResponse.message?.checkOrThrow()
                    result = Pair(
                        (parsedResponse.payload as UserResponse).session.orEmpty(),
                        (parsedResponse.payload as UserResponse).digitalId.orEmpty()
                    )
                }
            }

            result ?: throw GenericException()
        }

    /**
     * Validates the user identified by the document of the given account.
     * @return pair containing the session and the digital id returned by the server
     */
    override suspend fun fetchAccountPair(account: Account,session: String): Pair<String, String> =
        performRequest {
            val response = apiClient.validateUser(
                AccountRequest(
                    documentType = account.documentType.code,
                    documentNumber = account.documentNumber,
                    session = session,
                    origin = account.category
                )
            )

            var result: Pair<String, String>? = null

            if (response.isSuccessful) {
                // The payload is cast to UserResponse, so any other payload type throws
                // ClassCastException.
                response.body()?.let { parsedResponse ->
                    parsedResponse.message?.checkOrThrow()
                    result = Pair(
                        (parsedResponse.payload as UserResponse).session.orEmpty(),
                        (parsedResponse.payload as UserResponse).digitalId.orEmpty()
                    )
                }
            }

            // Only a 401 maps to UnAuthorizedException. Any other failure, including a success
            // without a body, gives GenericException.
            result ?: throw if (response.code() == 401) UnAuthorizedException() else GenericException()
        }
}
