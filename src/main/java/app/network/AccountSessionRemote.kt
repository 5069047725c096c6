/*
 * Two suspending lookups that chain by type: the User from fetchAccountUser can be passed to
 * fetchUserCredentials.
 */
package app.network

import com.seldetra.entities.Account
import com.seldetra.entities.User

interface AccountSessionRemote {
    suspend fun fetchAccountUser(account: Account): Pair<User, String>

    suspend fun fetchUserCredentials(user: User): Pair<String, String>
}
