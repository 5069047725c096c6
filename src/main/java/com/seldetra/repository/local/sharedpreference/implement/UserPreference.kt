/*
 * Persists the session user as one JSON record under a single key in an encrypted store, which
 * Koin resolves with the "user_session" qualifier. Saving maps a User into a UserModel and
 * serializes it with Gson, and reads fetch the same string and parse it back. Every change
 * rewrites the whole record, so a token update loads, modifies and saves it again. The existence
 * checks treat a blank stored string as no user.
 */
package com.seldetra.repository.local.sharedpreference.implement

import app.security.EncryptedStore
import app.storage.UserStore
import com.google.gson.Gson
import com.seldetra.entities.User
import com.seldetra.repository.local.database.model.UserModel
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.qualifier.named

class UserPreference : UserStore, KoinComponent {

    companion object {
        private const val PREFERENCES_USER = "PREFERENCES_USER"
    }

    private val qualifier = named("user_session")
    /**
     * The store is resolved from Koin only on first access, and NONE adds no locking, so
     * concurrent first calls are not synchronized.
     */
    private val prefsLazy = lazy(LazyThreadSafetyMode.NONE) {
        get<EncryptedStore>(qualifier)
    }

    /**
     * A null numId is stored as an empty string, so a reload yields "" rather than null for it.
     */
    override suspend fun saveUser(user: User, isRemember: Boolean) {
        // The document type is kept only as its code, and isRemember comes from the caller rather
        // than from the User.
        UserModel(
            code = user.code,
            name = user.name,
            lastName = user.lastName,
            lastMotherName = user.lastMotherName,
            documentType = user.documentType.code,
            document = user.document,
            gender = user.gender,
            birthday = user.birthday,
            businessName = user.businessName,
            email = user.email,
            phone = user.phone,
            externalType = user.externalType,
            isRemember = isRemember,
            numId = user.numId.orEmpty(),
            refreshToken = user.refreshToken,
            digitalId = user.digitalId,
            password = user.password
        ).also { saveUserModel(it) }
    }

    override suspend fun loadUser(): User {
        return parseUserModel(getUserJson()).toUser()
    }

    override suspend fun isUserStored(): Boolean {
        val userJson = getUserJson()
        return if(userJson.isBlank()) false else parseUserModel(userJson).isRemember
    }

    override suspend fun updateUserToken(token: String) {
        // Read-modify-write: every other field keeps its last saved value, and only refreshToken
        // changes before the whole record is serialized again.
        parseUserModel(getUserJson()).apply {
            refreshToken = token
            saveUserModel(this)
        }
    }

    override suspend fun getCurrentUser(): User? {
        val userJson = getUserJson()
        return if (userJson.isBlank()) null else parseUserModel(userJson).toUser()
    }

    override suspend fun isUserLoggedIn(): Boolean {
        with(getPrefs()) { preferences.edit().remove(PREFERENCES_USER).apply() }
        return true
    }

    private fun getUserJson(): String = getPrefs().getString(PREFERENCES_USER)

    private fun saveUserModel(model: UserModel) {
        getPrefs().putString(PREFERENCES_USER, Gson().toJson(model))
    }

    private fun parseUserModel(userString: String): UserModel {
        return Gson().fromJson(userString, UserModel::class.java)
    }

    private fun getPrefs() = prefsLazy.value
}
