/*
 * Logs an account in and renews its tokens through the injected UserApi, with each call run inside
 * performRequest so nothing is sent while offline. fetchAccountUser sends the document type code,
 * document number, password and category as origin, and maps the token payload to a User plus an
 * access token. fetchUserCredentials trades the user's refresh token for a new token pair. In both
 * methods a response that is unsuccessful or has no body falls through to a trailing throw.
 */
package com.seldetra.repository.network.implement

import com.seldetra.entities.Account
import com.seldetra.entities.User
import com.seldetra.repository.network.exceptions.UserNotFoundException
import com.seldetra.usecases.util.UnAuthorizedException
import app.network.AccountSessionRemote
import app.network.api.UserApi
import app.request.AccountRequest
import app.request.TokenRequest
import app.response.TokenResponse
import org.koin.core.inject

class AuthNetwork : BaseNetwork(), AccountSessionRemote {
    private val authApi by inject<UserApi>()

    /**
     * Returns Pair(user, accessToken): the User is built from userResponse with digitalId and
     * refreshToken attached, and any null token becomes an empty string.
     */
    override suspend fun fetchAccountUser(account: Account): Pair<User, String> = performRequest {
        with(account) {
            authApi.login(
                AccountRequest(
                    documentType.code, documentNumber, password, origin = category
                )
            ).run {
                if (isSuccessful()) {
                    body()?.run {
                        message?.checkOrThrow()
                        (payload as TokenResponse).run {
                            // The labelled return leaves the performRequest lambda with the pair;
                            // without it control would reach the throw below.
                            return@performRequest Pair(
                                userResponse!!.toUser(digitalId.orEmpty(), refreshToken.orEmpty()), accessToken.orEmpty()
                            )
                        }
                    }
                }
            }
        }
        // Reached on a non-2xx response or a null body.
        throw UserNotFoundException()
    }

    /**
     * Returns Pair(refreshToken, accessToken) in that order, with nulls mapped to empty strings.
     */
    override suspend fun fetchUserCredentials(user: User): Pair<String, String> = performRequest {
        val res = authApi.updateCredential(TokenRequest(user.refreshToken))
        if (res.isSuccessful()) {
            res.body()?.run {
                try {
                    message?.checkOrThrow()
                    return@performRequest (payload as TokenResponse).run {
                        Pair(refreshToken.orEmpty(), accessToken.orEmpty())
                    }
                } catch (e: Exception) {
                    // Any exception from checkOrThrow() or the payload cast becomes
                    // UnAuthorizedException, so callers see one error type.
                    throw UnAuthorizedException()
                }
            }
        }
        // An unsuccessful status or an empty body is reported the same way as a rejected token.
        throw UnAuthorizedException()
    }

}
