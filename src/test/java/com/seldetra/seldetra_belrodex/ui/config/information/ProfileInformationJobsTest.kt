package com.seldetra.seldetra_belrodex.ui.config.information

import android.content.Intent
import androidx.core.view.children
import app.databinding.ActivityViaBindingImpl
import app.databinding.ActivityProfileInformationBinding
import app.databinding.ViaItemBinding
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.config.via.ViaActivity
import com.seldetra.seldetra_belrodex.worker.LocationRegionWorker
import com.seldetra.seldetra_belrodex.worker.LocationViaWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Config tab's "Sobre mí" shows the customer's contact and address, refuses a wrong e-mail by its own message, and saves an edited phone. */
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
        val binding = ProfileInformationActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(screen) as ActivityProfileInformationBinding
        Screens.waitFor { Screens.texts(screen.window.decorView).let { shown -> "ana.torres@correo.example" in shown && shown.any { it.endsWith("Miraflores") } } }
        // The screen's own toolbar is its top, with no app bar above it.
        Screens.texts(screen.window.decorView).let { assertTrue(it.toString(), it.first() == "Mis datos personales" && screen.getString(R.string.app_name) !in it) }
        // Each field says what it takes; Editar shows the save button, which says so and takes a finger's touch.
        val fields = listOf(binding.addressTextInput, binding.referenceTextInput, binding.primaryRegionInput, binding.secondaryRegionInput, binding.tertiaryRegionInput, binding.viaInput, binding.nameTextInput)
        assertTrue(fields.none { it.hint.isNullOrBlank() })
        // The toolbar (back, Editar) comes first; the view shows the plain texts alone, the edit mode each field inside its labelled layout.
        val y = { view: android.view.View -> IntArray(2).also(view::getLocationInWindow)[1] }
        assertTrue(y(binding.toolbar) < y(binding.fullNameText))
        assertTrue(binding.emailText.isShown && fields.none { it.isShown })
        Access.touch(screen.findViewById(R.id.profile_option_edit))
        val layouts = listOf(binding.addressTextLayout, binding.referenceTextLayout, binding.primaryRegionLayout, binding.secondaryRegionLayout, binding.tertiaryRegionLayout, binding.viaLayout, binding.nameTextLayout)
        fields.zip(layouts).forEach { (field, layout) ->
            assertTrue(field.isShown && !layout.hint.isNullOrBlank() && generateSequence(field.parent) { it.parent }.any { it === layout })
        }
        assertTrue(!binding.emailText.isShown)
        // The fields open filled; the street type read with the profile is shown by its name and saved as it is.
        val shown = Screens.texts(screen.window.decorView)
        assertTrue("ana.torres@correo.example" in shown)
        assertTrue("Miraflores" in shown)
        assertTrue("Avenida" in shown)
        // Departamento opens its list, whose back arrow leaves it.
        Access.touch(binding.primaryRegionInput)
        val location = Screens.open(Screens.next()!!)!!
        Access.touch(location.findViewById<androidx.appcompat.widget.Toolbar>(R.id.profile_location_toolbar).children.single { it is android.widget.ImageButton })
        assertTrue(location.isFinishing)
        // Tipo de vía opens its list under its toolbar, which names it; its back arrow leaves it.
        Access.touch(binding.viaInput)
        val via = Screens.open(Screens.next()!!)!!
        val vias = (ViaActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(via) as ActivityViaBindingImpl).recyclerView
        Screens.waitFor { vias.childCount > 0 }
        // Each street type's radio stands beside its name, on the name's line, not under it.
        vias.children.map { androidx.databinding.DataBindingUtil.getBinding<ViaItemBinding>(it)!! }.forEach { row ->
            val x = { view: android.view.View -> IntArray(2).also(view::getLocationInWindow)[0] }
            val text = row.valueText
            assertTrue(text.text.toString(), row.icon.height > 0 && y(row.icon) + row.icon.height / 2 in y(text) until y(text) + text.height)
            assertTrue(text.text.toString(), x(row.icon) >= x(text) + text.width || x(row.icon) + row.icon.width <= x(text))
        }
        val viaToolbar = via.findViewById<androidx.appcompat.widget.Toolbar>(R.id.profile_via_toolbar)
        assertTrue(viaToolbar.title?.toString() == "Tipo de vía" && y(viaToolbar) + viaToolbar.height <= y(vias))
        Access.touch(viaToolbar.children.single { it is android.widget.ImageButton })
        assertTrue(via.isFinishing)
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
