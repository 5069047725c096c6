/*
 * Checks how CsatUseCase.close handles a refused call, with Koin holding the four objects declared
 * here. checkEligibility logs "close" and runs the next scripted answer, so each test sets the
 * backend's replies in order. fetchUserCredentials logs the renewal and returns a token pair, and
 * the stores keep what is saved in two fields. The calls list then shows the order of remote
 * calls, and Koin is started before and stopped after each test.
 */
package com.seldetra.usecases.usecase

import app.model.CsatBanner
import app.network.AccountSessionRemote
import app.network.EligibilityRemote
import app.storage.PreferencesStore
import app.storage.UserStore
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.entities.User
import com.seldetra.usecases.util.UnAuthorizedException
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * executeWithSession, through CsatUseCase: a call the backend refuses with 401 renews the session
 * token and runs once more.
 */
class SessionRetryTest {

    /**
     * The order in which the remote calls were made, asserted at the end of each test.
     */
    private val calls = mutableListOf<String>()
    /**
     * Each entry is one reply, taken and removed in order; a call beyond the script makes removeAt
     * throw IndexOutOfBoundsException.
     */
    private var answers = mutableListOf<() -> Boolean>()
    /**
     * Both start empty, so a test can prove no renewal wrote to them.
     */
    private var savedToken = ""
    private var savedUserName = ""

    /**
     * The code U1 is the one that appears in the logged "renew U1".
     */
    private val user = User("U1", "Ana", "Ruiz", "Diaz", DocumentType.DNI, "12345678", "F", Date(0), "", "ana@mail.test", "987654321", "")

    /**
     * The three members a close does not need throw NotImplementedError, so any use of them fails
     * the test.
     */
    private val csat = object : EligibilityRemote {
        override suspend fun checkEligibility(value: Int): Boolean {
            calls += "close"
            return answers.removeAt(0)()
        }
        override suspend fun fetchEligibilityResult(type: Int, date: List<String>, lang: Boolean): CsatBanner = throw NotImplementedError()
        override suspend fun checkPolicyAccess(rating: Int, comment: String) = throw NotImplementedError()
        override suspend fun validateRefundDocuments(files: Int, id: Int, version: List<String>, diag: String, email: String) = throw NotImplementedError()
    }

    private val session = object : AccountSessionRemote {
        override suspend fun fetchAccountUser(account: Account): Pair<User, String> = throw NotImplementedError()
        override suspend fun fetchUserCredentials(user: User): Pair<String, String> {
            calls += "renew ${user.code}"
            return "new-token" to "digital-id"
        }
    }

    private val users = object : UserStore {
        override suspend fun saveUser(authUser: User, uid: Boolean) = Unit
        override suspend fun loadUser() = user
        override suspend fun isUserStored() = true
        // The first value of the renewal's pair is expected to arrive here.
        override suspend fun updateUserToken(newSession: String) { savedToken = newSession }
        override suspend fun getCurrentUser() = user
        override suspend fun isUserLoggedIn() = true
    }

    private val preferences = object : PreferencesStore {
        override val accessToken get() = savedUserName
        override fun isLoggedIn() = true
        override fun getSessionKey() = ""
        override suspend fun loadUserName() = savedUserName
        override suspend fun loadSessionToken() = ""
        override suspend fun isWelcomeSaved() = false
        override suspend fun saveWelcome(value: String) = Unit
        // The second value of the renewal's pair is expected to arrive here, where loadUserName
        // and accessToken read it back.
        override suspend fun saveUserName(name: String) { savedUserName = name }
        override suspend fun saveToken(token: String) = Unit
        override fun setRememberSession(enabled: Boolean) = Unit
        override suspend fun saveLanguage(language: String) = Unit
    }

    @Before
    fun startKoinWithFakes() {
        startKoin {
            modules(module {
                single<EligibilityRemote> { csat }
                single<AccountSessionRemote> { session }
                single<UserStore> { users }
                single<PreferencesStore> { preferences }
            })
        }
    }

    /**
     * Koin refuses to start while already started, so each test stops the instance that
     * startKoinWithFakes began.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun refusedCallRenewsTheTokenAndRunsAgain() = runBlocking {
        // The first attempt throws the 401 exception and the retry answers true.
        answers = mutableListOf({ throw UnAuthorizedException() }, { true })

        assertTrue(CsatUseCase().close(3))
        assertEquals(listOf("close", "renew U1", "close"), calls)
        assertEquals("new-token", savedToken)
        // "new-token" went to updateUserToken and "digital-id" to saveUserName.
        assertEquals("digital-id", savedUserName)
    }

    @Test
    fun secondRefusalReachesTheCaller() = runBlocking {
        // Two refusals still give only one renewal and two attempts, so the second exception must
        // reach the caller.
        answers = mutableListOf({ throw UnAuthorizedException() }, { throw UnAuthorizedException() })

        try {
            CsatUseCase().close(3)
            fail("the second refusal must be thrown")
        } catch (expected: UnAuthorizedException) {
        }
        assertEquals(listOf("close", "renew U1", "close"), calls)
    }

    @Test
    fun otherFailuresAreNotRetried() = runBlocking {
        // A single entry is enough: any exception other than UnAuthorizedException ends the call
        // without a renewal.
        answers = mutableListOf({ throw IllegalStateException("down") })

        try {
            CsatUseCase().close(3)
            fail("the failure must be thrown")
        } catch (expected: IllegalStateException) {
        }
        assertEquals(listOf("close"), calls)
        // No renewal ran, so no token was saved.
        assertEquals("", savedToken)
    }
}
