package com.seldetra.seldetra_belrodex.ui.config.information

import android.content.Intent
import app.databinding.ProfileBinding3
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.worker.LocationRegionWorker
import com.seldetra.seldetra_belrodex.worker.LocationViaWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J10: the Config tab's "Sobre mí" shows the customer's contact and address, refuses a wrong e-mail by its own message, and saves an edited phone. */
class ProfileInformationJobsTest : BackendTest() {

    @Before
    fun setUp() {
        Screens.online()
        Screens.providers()
    }

    @Test
    fun showsThenSavesAnEditedPhone() {
        Access.signIn()
        // What LocationRegionWorker and LocationViaWorker, started by MainActivity, keep on the device.
        Access.home()
        Screens.worked(LocationRegionWorker::class.java, LocationViaWorker::class.java)
        val screen = Screens.open(Intent(RuntimeEnvironment.getApplication(), ProfileInformationActivity::class.java)) as ProfileInformationActivity
        Screens.next(1500)
        val binding = ProfileInformationActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(screen) as ProfileBinding3
        Screens.waitFor { Screens.texts(screen.window.decorView).containsAll(listOf("ana.torres@correo.example", "Miraflores", "Avenida")) }
        val shown = Screens.texts(screen.window.decorView)
        assertTrue("ana.torres@correo.example" in shown)
        assertTrue("Miraflores" in shown)

        // The street type read with the profile is shown by its name and saved as it is.
        assertTrue("Avenida" in shown)
        // Each field says what it takes; Editar shows the save button, which says so and takes a finger's touch.
        val fields = listOf(binding.addressTextInput, binding.referenceTextInput, binding.primaryRegionInput, binding.secondaryRegionInput, binding.tertiaryRegionInput, binding.viaInput, binding.nameTextInput)
        assertTrue(fields.none { it.hint.isNullOrBlank() })
        Access.touch(screen.findViewById(R.id.profile_option_edit))
        assertEquals("Guardar", binding.actionButton.binding.button.text.toString())
        binding.addressTextInput.setText("ana.torres")
        Access.touch(binding.actionButton.binding.button)
        assertTrue("Correo incorrecto" in Screens.texts(screen.window.decorView))
        binding.addressTextInput.setText("ana.torres@correo.example")
        binding.referenceTextInput.setText("912345678")
        Access.touch(binding.actionButton.binding.button)
        val me = backend.state.user("1", "45678912")!!
        Screens.waitFor { me.get("telefono").asString == "912345678" } // the save goes to the stand-in in the background
        assertEquals("AV", me.get("tipoVia").asString)
    }
}
