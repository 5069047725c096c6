package com.seldetra.seldetra_belrodex.ui.biometric

import android.content.Intent
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.config.biometric.ManagementBiometricActivity
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.usecases.usecase.BiometricUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J08: turn fingerprint log in off from the Config tab's screen, opened by its row on that tab. */
class BiometricJobsTest : BackendTest() {

    @Before
    fun setUp() {
        Screens.online()
        Screens.providers()
    }

    private fun enrolment() = backend.state.user("1", "45678912")!!.getAsJsonObject("biometrico")

    @Test
    fun switchingOffDisablesTheFingerprint() {
        val user = Access.signIn()
        runBlocking { BiometricUseCase().biometricRegister(user.document, "device-1") }
        val main = Screens.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("flagProfile", true).putExtra("loginMode", "Nuevo")) as MainActivity
        Screens.next(500)
        Access.tap(main.configFragment.binding.profileTextTouchConfig)
        val screen = Screens.open(Screens.next()!!) as ManagementBiometricActivity
        Screens.next(500)
        screen.binding.managementSwitchEnabled.isChecked = false
        // The stand-in's answer, then the device's setting.
        Screens.waitFor { enrolment().get("estado").asString == "INACTIVO" && !runBlocking { BiometricUseCase().biometricAuth.loadBiometricOption() } }
    }
}
