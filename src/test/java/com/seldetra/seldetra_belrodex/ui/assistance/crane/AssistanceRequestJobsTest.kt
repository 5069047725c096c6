package com.seldetra.seldetra_belrodex.ui.assistance.crane

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.entities.Location
import com.seldetra.entities.Place
import com.seldetra.entities.Plate
import com.seldetra.entities.Service
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.AdditionalActivity
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.confirm.ConfirmFragment
import com.seldetra.seldetra_belrodex.ui.assistance.crane.congrat.CongratsActivity
import com.seldetra.usecases.usecase.AuthUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J42/J43: after the map (Google Maps, not run here) gives the pickup place, the customer picks
 * what happened, gives a phone, accepts the terms and confirms: a tow truck or a mechanic is on
 * the way (a case the Home tracks) and the congrats screen opens.
 */
class AssistanceRequestJobsTest : BackendTest() {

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

    /** Opens the steps as the map screen does once a place is chosen, and requests the service. */
    private fun request(code: String, name: String, type: String): Intent {
        val place = Place("Av. Arequipa 1234, Miraflores", Location(-12.119, -77.029), "p1", "Frente al parque")
        val intent = Intent(RuntimeEnvironment.getApplication(), AdditionalActivity::class.java)
            .putExtra("ASSISTANT_SERVICE", Service(code, 1, name, name, type, true))
            .putExtra("ASSISTANT_ORIGIN_SERVICE", Service(code, 1, name, name, type, true))
            .putExtra("ASSISTANCE_PLATE", Plate("ABC123", "Toyota Yaris", "1"))
            .putExtra("ASSISTANCE_PLACE", place)
            .putExtra("ASSISTANCE_ORIGIN", 10003)
        val screen = Screens.open(intent) as AdditionalActivity
        settle()

        val answers = all(screen.window.decorView).filterIsInstance<RecyclerView>().first { (it.adapter?.itemCount ?: 0) > 0 }
        all(answers.getChildAt(0)).filterIsInstance<MaterialCardView>().first().performClick()
        settle()

        val confirm = screen.supportFragmentManager.fragments.filterIsInstance<ConfirmFragment>().single()
        confirm.binding.commentInput.uiText = "987654321"
        confirm.binding.agreeCheck.isChecked = true
        confirm.binding.confirmButton.binding.button.performClick()
        return Screens.next()!!
    }

    @Test
    fun craneRequestOpensACase() {
        val next = request("109", "Grúa", "grua")

        assertEquals(CongratsActivity::class.java.name, next.component?.className)
        val case = backend.state.list("assistances").map { it.asJsonObject }.last()
        assertEquals(listOf("ABC123", "grua"), listOf(case.get("placa").asString, case.get("tipo").asString))
    }
}
