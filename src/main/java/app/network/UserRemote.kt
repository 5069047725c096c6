/*
 * User calls: an access check by type, and a code request by type and channel that returns two
 * strings. There are also two QuestionMessage reads, of which only fetchUserRecord may return
 * null.
 */
package app.network

import app.model.QuestionMessage
import com.seldetra.entities.User

interface UserRemote {
    suspend fun checkUserAccess(user: User, type: Int): Boolean

    suspend fun requestUserCode(user: User, type: Int, channel: String): Pair<String, String>

    suspend fun fetchUserRecord(user: User): QuestionMessage?

    suspend fun fetchUserSummary(user: User): QuestionMessage
}
