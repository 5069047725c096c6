package com.seldetra.seldetra_belrodex.ui.biometric

import android.content.Intent
import app.security.FakeAndroidKeyStore
import backend.Backend
import com.seldetra.seldetra_belrodex.ApplicationBase
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.config.biometric.ManagementBiometricActivity
import com.seldetra.usecases.usecase.BiometricUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J08: turn fingerprint log in off from the Config tab's screen, as ConfigFragment opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationBase::class)
class BiometricJobsTest {

    companion object {
        lateinit var backend: Backend

        @BeforeClass @JvmStatic fun startBackend() {
            FakeAndroidKeyStore.install()
            backend = Backend().start()
        }

        @AfterClass @JvmStatic fun stopBackend() = backend.stop()
    }

    @Before
    fun setUp() {
        Screens.online()
        Screens.providers()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun enrolment() = backend.state.user("1", "45678912")!!.getAsJsonObject("biometrico")

    @Test
    fun switchingOffDisablesTheFingerprint() {
        val user = Access.signIn()
        runBlocking { BiometricUseCase().biometricRegister(user.document, "device-1") }
        val screen = Screens.open(Intent(RuntimeEnvironment.getApplication(), ManagementBiometricActivity::class.java)
            .putExtra("payload", user)) as ManagementBiometricActivity
        Screens.next(500)
        screen.binding.managementSwitchEnabled.isChecked = false
        Screens.next(1000)
        assertEquals("INACTIVO", enrolment().get("estado").asString)
        assertFalse(runBlocking { BiometricUseCase().biometricAuth.loadBiometricOption() })
    }
}
