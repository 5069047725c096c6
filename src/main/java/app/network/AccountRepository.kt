/*
 * Suspending account calls. One checks an Account and returns a Boolean. Two return pairs of
 * strings, and fetchAccountPair also takes a type string.
 */
package app.network

import com.seldetra.entities.Account

interface AccountRepository {
    suspend fun validateAccount(account: Account): Boolean

    suspend fun fetchAccountCredentials(account: Account): Pair<String, String>

    suspend fun fetchAccountPair(account: Account, type: String): Pair<String, String>
}
