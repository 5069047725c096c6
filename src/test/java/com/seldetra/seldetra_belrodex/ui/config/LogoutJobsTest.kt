/*
 * Tests that a signed-in session ends and the app opens LoginActivity, both from the Config tab's
 * close button and when SessionManager's inactivity timer fires. Each test signs in through
 * Access, opens MainActivity with the same extras, lets it settle for 500 ms, then acts and checks
 * the next intent. The inactivity tests load the remote parameters first, then shorten
 * SessionManager.timeoutMillis to 100 and restart the timer so it fires inside the test. The After
 * hook cancels the timer that SessionManager shares across tests.
 */
package com.seldetra.seldetra_belrodex.ui.config

import android.content.Intent
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.manager.SessionManager
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.config.biometric.ManagementBiometricActivity
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.usecases.usecase.ParametersUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Log out by the Config tab's button, and on inactivity, after the app's log in. */
class LogoutJobsTest : BackendTest() {

    @Before
    fun setUp() {
        Screens.online()
        Screens.providers()
    }

    @After
    fun cancelInactivityTimer() {
        SessionManager.inactivityTimer?.cancel()
    }

    /**
     * Refresh token of the latest sign-in, kept so the button test can ask the backend to renew
     * it; empty until configTab runs.
     */
    private var refreshToken = ""

    /** MainActivity opened on its Config tab, as the end screens of the flows open it. */
    private fun configTab(): MainActivity {
        refreshToken = Access.signIn().refreshToken
        return Screens.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("flagProfile", true).putExtra("loginMode", "Nuevo")) as MainActivity
    }

    @Test
    fun closeSessionButtonEndsTheSessionAndOpensLogin() {
        val screen = configTab()
        Screens.next(500)
        Access.tap(screen.configFragment.binding.primaryButton.binding.button)
        val next = Screens.next()!!
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        assertTrue(screen.isFinishing)
        // A null renewal shows the backend no longer accepts the closed session's token.
        assertNull(backend.state.renewSession(refreshToken))
    }

    @Test
    fun inactivityLogsOutToLogin() {
        // The start parameters Splash stores: MainActivity arms the inactivity timer from them (5 minutes).
        runBlocking { ParametersUseCase().loadRemoteParameters() }
        val screen = configTab()
        Screens.next(500)
        // The armed value from the loaded parameters: 5 × 60_000 = 300000 ms.
        assertEquals(5 * 60_000L, SessionManager.timeoutMillis)
        SessionManager.timeoutMillis = 100
        // Re-arms the timer with the 100 ms value, so the logout comes within Screens.next instead
        // of minutes later.
        SessionManager.restartTimer()
        val next = Screens.next()!!
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        // This flag is checked only on the timer's path, not after the button.
        assertTrue(next.getBooleanExtra("USER_INACTIVITY", false))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun inactivityAfterAClosedScreenLogsOutToLogin() {
        runBlocking { ParametersUseCase().loadRemoteParameters() }
        Access.signIn()
        // Built with Robolectric's controller, not Screens.open, so the test can drive its
        // lifecycle step by step below.
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("flagProfile", true).putExtra("loginMode", "Nuevo")).setup()
        Screens.next(500)
        // A screen opens over the home and closes again; the home comes back to the front.
        home.pause().stop()
        // Another screen runs its whole lifecycle while the home is stopped, and then the home
        // resumes; the timer must still log out after that.
        Robolectric.buildActivity(ManagementBiometricActivity::class.java).setup().pause().stop().destroy()
        home.start().resume()
        SessionManager.timeoutMillis = 100
        SessionManager.restartTimer()
        assertEquals(LoginActivity::class.java.name, Screens.next()?.component?.className)
    }
}
