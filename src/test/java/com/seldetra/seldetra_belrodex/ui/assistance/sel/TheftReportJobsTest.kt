package com.seldetra.seldetra_belrodex.ui.assistance.sel

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.entities.Location
import com.seldetra.entities.Place
import com.seldetra.entities.Plate
import com.seldetra.entities.Service
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.AdditionalActivity
import com.seldetra.usecases.usecase.AuthUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A partial theft has no involved-party step: the customer says what was stolen and goes
 * on to the photo steps of a theft, takes the photos on the camera screen, gives the
 * detail, phone and terms and sends: a theft claim is registered with the photos and the end screen opens.
 */
class TheftReportJobsTest : BackendTest() {

    @Before
    fun signIn() {
        Screens.providers()
        Screens.online()
        runBlocking { AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123")) }
    }

    /** Lets background calls answer and runs the main looper, its delayed clicks included. */
    private fun settle() = repeat(8) { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    @Test
    fun theftReportGoesToPhotosAndRegistersAClaim() {
        val theft = Service("115", 1, "Robo parcial", "Robo parcial", "robo", true)
        val plate = Plate("ABC123", "Toyota Yaris", "1")
        val place = Place("Av. Arequipa 1234, Miraflores", Location(-12.119, -77.029), "p1", "")
        val intent = Intent(RuntimeEnvironment.getApplication(), AdditionalActivity::class.java)
            .putExtra("ASSISTANT_SERVICE", theft).putExtra("ASSISTANT_ORIGIN_SERVICE", theft)
            .putExtra("ASSISTANCE_PLATE", plate).putExtra("ASSISTANCE_PLACE", place).putExtra("ASSISTANCE_ORIGIN", 10003)
        val screen = Screens.open(intent) as AdditionalActivity
        settle()
        // What happened, date and time, confirm: no step for other parties.
        assertEquals(3, all(screen.window.decorView).filterIsInstance<ViewPager2>().single().adapter!!.itemCount)

        pickAnswer(screen, "Espejos")
        val toSteps = Screens.next()!!
        assertEquals(SelStepActivity::class.java.name, toSteps.component?.className)

        val steps = Screens.open(toSteps) as SelStepActivity
        Screens.waitFor { steps.instructionsViewModel.stepsLiveData.value != null } // the guide comes from the stand-in
        val guide = steps.instructionsViewModel.stepsLiveData.value!!
        assertEquals(backend.state.catalog("assistanceSteps").asJsonObject.getAsJsonObject("robo").getAsJsonArray("instrucciones").size(), guide.size)

        val photos = sendFromThePhotoStep(steps, "Me robaron los espejos laterales")
        val end = Screens.next(10000)!!
        assertEquals(SelCongratsActivity::class.java.name, end.component?.className)
        // The end screen gives the phone she gave under its label, not the insurer's line.
        val said = Screens.texts(Screens.open(end)!!.window.decorView)
        assertEquals(said.toString(), "987654321", said[said.indexOf("Celular") + 1])
        val claim = backend.state.list("claims").map { it.asJsonObject }.last()
        assertEquals(listOf("Robo parcial", "ABC123", photos.size, "Me robaron los espejos laterales"),
            listOf(claim.get("nombreTramite").asString, claim.get("placa").asString, claim.getAsJsonArray("imagenes").size(), claim.get("asuntoSiniestro").asString))
        // The case keeps the part picked, by its own id.
        assertEquals("11501", backend.state.list("assistances").map { it.asJsonObject }.last().get("idServicio").asString)
    }
}
