package com.seldetra.seldetra_belrodex.ui.config.information

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileBinding3
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.worker.LocationRegionWorker
import com.seldetra.seldetra_belrodex.worker.LocationViaWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J10: the Config tab's "Sobre mí" shows the customer's contact and address, and saves an edited phone. */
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
        val shown = Screens.texts(screen.window.decorView)
        assertTrue("ana.torres@correo.example" in shown)
        assertTrue("Miraflores" in shown)

        binding.referenceTextInput.setText("912345678")
        // The street type comes back from the app's picker (the profile as read carries only its description).
        Access.tap(binding.viaInput)
        val pick = Screens.next()!!
        val picker = Screens.open(pick)!!
        Screens.next(1000)
        val rows = picker.window.decorView.rows()!!
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        Access.tap(rows.getChildAt(1))
        shadowOf(screen).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        Access.tap(binding.actionButton.binding.button)
        Screens.next(1500)
        val me = backend.state.user("1", "45678912")!!
        assertEquals("912345678", me.get("telefono").asString)
        assertEquals("JR", me.get("tipoVia").asString)
    }

    private fun View.rows(): RecyclerView? = this as? RecyclerView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).rows() } }
}
