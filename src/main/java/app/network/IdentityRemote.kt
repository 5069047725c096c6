/*
 * Three ways to obtain a token: from a user, from a code and device, or from a reset token and
 * code. Each may return null.
 */
package app.network

import com.seldetra.entities.User

interface IdentityRemote {
    suspend fun fetchUserToken(user: User): String?

    suspend fun fetchTokenByCode(code: String, device: String): String?

    suspend fun fetchTokenByRefresh(resetToken: String, code: String): String?
}
