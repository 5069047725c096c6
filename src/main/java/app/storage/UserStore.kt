/*
 * The stored user. saveUser takes a Boolean named uid, and the token can be updated alone.
 * loadUser returns a non-null User, while getCurrentUser may return null.
 */
package app.storage

import com.seldetra.entities.User

interface UserStore {
    suspend fun saveUser(authUser: User, uid: Boolean)
    suspend fun loadUser(): User
    suspend fun isUserStored(): Boolean
    suspend fun updateUserToken(newSession: String)
    suspend fun getCurrentUser(): User?
    suspend fun isUserLoggedIn(): Boolean
}
