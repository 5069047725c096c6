package com.seldetra.seldetra_belrodex.ui.biometric

import android.content.Intent
import android.provider.Settings
import app.databinding.LottieProgressBinding
import android.view.View
import app.databinding.ProgressActionBinding
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity
import com.seldetra.usecases.usecase.BiometricUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * After the system fingerprint prompt succeeds on BiometricRegisterActivity (a device step),
 * its callback opens the terms; accepting them enrols this device and shows the activated screen.
 */
class BiometricActivationJobsTest : BackendTest() {

    @Before
    fun setUp() {
        Screens.online()
        Screens.providers()
    }

    @Test
    fun acceptingTheTermsEnrolsThisDevice() {
        val user = Access.signIn()
        // A device has an ANDROID_ID; Robolectric's settings start without one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-7")
        // The extras BiometricAuthCallback puts when the prompt succeeds, for a log in with a new document.
        val screen = Screens.open(Intent(RuntimeEnvironment.getApplication(), BiometricTermsActivity::class.java)
            .putExtra("fromActivityName", LoginActivity::class.java.name).putExtra("payload", user).putExtra("loginMode", "Nuevo"))!!
        Screens.next(500)
        val binding = BiometricTermsActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(screen) as ProgressActionBinding
        Screens.waitFor { binding.termsTextContentTitle.text.isNotEmpty() }
        // The header: a back arrow beside the title, not a bar across the screen.
        val at = { view: View -> IntArray(2).also(view::getLocationInWindow) }
        val back = binding.termImageBack
        val title = screen.findViewById<View>(R.id.termTextToolBar)
        assertTrue((screen as BiometricTermsActivity).supportActionBar == null)
        assertTrue(back.width < title.width && at(back)[0] + back.width <= at(title)[0] && at(title)[1] < at(back)[1] + back.height && at(back)[1] < at(title)[1] + title.height)
        Access.tap(binding.actionButton.binding.button)
        val next = Screens.next()!!
        assertEquals(BiometricActivatedActivity::class.java.name, next.component?.className)
        assertEquals(user.document, (next.getParcelableExtra<User>("payload"))!!.document)
        val enrolment = backend.state.user("1", "45678912")!!.getAsJsonObject("biometrico")
        assertEquals("ACTIVO", enrolment.get("estado").asString)
        assertEquals("device-7", enrolment.get("idDispositivo").asString)
        assertTrue(runBlocking { BiometricUseCase().biometricAuth.loadBiometricOption() })
        // The activated screen's button says where it goes, and goes there at a touch.
        val activated = Screens.open(next)!!
        val button = (BiometricActivatedActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(activated) as LottieProgressBinding).submitButton.binding.button
        assertEquals("Ir al inicio", button.text.toString())
        Access.touch(button)
        assertEquals(MainActivity::class.java.name, Screens.next()!!.component?.className)
    }
}
