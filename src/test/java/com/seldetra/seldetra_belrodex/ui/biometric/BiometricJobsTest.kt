/*
 * Enrols the signed-in user's fingerprint through BiometricUseCase before any screen opens, so the
 * backend already holds an enrolment for the switch to turn off. The management screen is reached
 * from MainActivity's config fragment. The switch change is then checked on both sides, the
 * backend's stored enrolment and the option the device keeps, before the header's layout and back
 * arrow are checked.
 */
package com.seldetra.seldetra_belrodex.ui.biometric

import android.content.Intent
import android.view.View
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.config.biometric.ManagementBiometricActivity
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.usecases.usecase.BiometricUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Turn fingerprint log in off from the Config tab's screen, opened by its row on that tab. */
class BiometricJobsTest : BackendTest() {

    @Before
    fun setUp() {
        Screens.online()
        Screens.providers()
    }

    /**
     * Reads the backend state afresh on each call, so the wait below sees the enrolment change.
     */
    private fun enrolment() = backend.state.user("1", "45678912")!!.getAsJsonObject("biometrico")

    @Test
    fun switchingOffDisablesTheFingerprint() {
        val user = Access.signIn()
        runBlocking { BiometricUseCase().biometricRegister(user.document, "device-1") }
        val main = Screens.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("flagProfile", true).putExtra("loginMode", "Nuevo")) as MainActivity
        // The intent returned here is dropped, so the later Screens.next() reads the one the tap
        // starts.
        Screens.next(500)
        Access.tap(main.configFragment.binding.profileTextTouchConfig)
        val screen = Screens.open(Screens.next()!!) as ManagementBiometricActivity
        Screens.next(500)
        // Setting isChecked fires the switch's change listener as a toggle by hand would.
        screen.binding.managementSwitchEnabled.isChecked = false
        // The stand-in's answer, then the device's setting.
        Screens.waitFor { enrolment().get("estado").asString == "INACTIVO" && !runBlocking { BiometricUseCase().biometricAuth.loadBiometricOption() } }
        // The header's back arrow stands beside the title, not as a bar across the screen, and a finger on it leaves.
        val at = { view: View -> IntArray(2).also(view::getLocationInWindow) }
        val back = screen.binding.managementImageBack
        val title = screen.findViewById<View>(R.id.managementTextToolBar)
        assertTrue(screen.supportActionBar == null)
        // The arrow must be narrower than the title, end at or left of where the title starts, and
        // overlap it vertically.
        assertTrue(back.width < title.width && at(back)[0] + back.width <= at(title)[0] && at(title)[1] < at(back)[1] + back.height && at(back)[1] < at(title)[1] + title.height)
        Access.touch(back)
        assertTrue(screen.isFinishing)
    }
}
