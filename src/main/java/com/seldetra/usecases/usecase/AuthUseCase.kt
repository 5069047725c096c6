package com.seldetra.usecases.usecase

import app.network.AccountSessionRemote
import app.storage.PlateStore
import app.storage.PreferencesStore
import app.storage.RecordStore
import app.storage.UserStore
import app.model.Popup
import com.seldetra.entities.Account
import com.seldetra.entities.User
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Manage authentication and sign in operations for sign in.
 */
class AuthUseCase : KoinComponent {
    /**
     * Access web service that provides authentication.
     */
    private val authService: AccountSessionRemote by inject()

    /**
     * Access local store for user persistence.
     */
    val userStore: UserStore by inject()

    /**
     * Access local store for user persistence.
     */
    val sessionStore: PreferencesStore by inject()

    /**
     * Access local store for fingerprint persistence.
     */
    private val fingerprintService: RecordStore by inject()

    /**
     * Access local store for user persistence.
     */
    private val userSaver: PlateStore by inject()

    /**
     * Validate if an user exists on the local storage.
     */
    suspend fun existUser(): Pair<Popup?, User>? {
        if (!userStore.isUserStored()) {
            return null
        }
        val quickAccess = fingerprintService.loadRecord()
        return Pair(quickAccess, userStore.getCurrentUser()!!)
    }

    /**
     * Retrieve logged user if any exists.
     * @return a valid user if there was a previous login, otherwise null.
     */
    suspend fun fetchUser(): User?{
        return try {
            userStore.loadUser()
        }catch (exception: Exception){
            null
        }
    }

    /**
     * Log in a user with the given credentials.
     *
     * @param user credentials to log into the system.
     * @return logged user.
     */
    suspend fun login(user: Account): User {
        val response = authService.fetchAccountUser(user)
        sessionStore.saveUserName(response.second)
        val sessionUser = response.first
            sessionUser.let {
                it.password = user.password
                saveUser(it, user.notificationsEnabled)
                sessionStore.saveLanguage(it.digitalId)
            }
        return sessionUser
    }

    /**
     * Log in a user with the given credentials.
     *
     * @param user credentials to log into the system.
     * @return logged user.
     */
    suspend fun loginFinger(user: Account): User {
        val loadUser = userStore.loadUser()
        user.password = loadUser?.password?:""
        val response = authService.fetchAccountUser(user)
        sessionStore.saveUserName(response.second)
        val sessionUser = response.first

        sessionUser.apply {
            password = loadUser?.password
            saveUser(this, userRequest = user.notificationsEnabled)
            sessionStore.saveLanguage(sessionUser.digitalId)
        }
        return sessionUser
    }

    /**
     * Persist a user as logged in.
     *
     * @param user to store locally.
     * @param userRequest value to keep record to show the finger popup or not.
     */
    suspend fun saveUser(user: User, userRequest: Boolean) {
        userSaver.clearPlates()
        userStore.saveUser(user, userRequest)
    }
}
