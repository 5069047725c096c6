package com.seldetra.seldetra_belrodex.ui.nps

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import androidx.core.view.children
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.seldetra_belrodex.R
import com.seldetra.usecases.usecase.AuthUseCase
import kotlinx.coroutines.runBlocking
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.nps.congratulation.NpsCongratulationActivity
import com.seldetra.seldetra_belrodex.ui.nps.form.NpsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The NPS survey, opened from the home banner as MainActivity opens it; the banner closed with ×. */
class NpsJobsTest : BackendTest() {

    @Before
    fun setUp() {
        Screens.online()
        Screens.providers()
    }

    @Test @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aScoreAndACommentAreSentAndThanked() {
        val user = Access.signIn()
        val screen = Screens.open(Intent(RuntimeEnvironment.getApplication(), NpsActivity::class.java)
            .putExtra("USER_DIGITAL_ID", user.digitalId)) as NpsActivity
        with(screen.binding) {
            // A score of 0 to 6 opens the comment (7 to 10 send the score alone); its field says what to write.
            Access.tap(npsRecyclerOptions.findViewHolderForAdapterPosition(6)!!.itemView)
            Access.touch(npsCommentInput)
            assertEquals("Cuéntanos el motivo de tu calificación", npsCommentInput.hint?.toString())
            npsCommentInput.setText("Muy buena atención")
            Access.tap(npsSendButton)
        }
        val next = Screens.next()!!
        assertEquals(NpsCongratulationActivity::class.java.name, next.component?.className)
        // The thanks has a title and a text of its own beneath it.
        val thanks = Screens.open(next) as NpsCongratulationActivity
        val said = Screens.texts(thanks.window.decorView)
        assertTrue(said.toString(), "Tu opinión nos ayuda a mejorar" in said && "Operación exitosa" !in said)
        // Its close mark is a 48 dp mark that says what it does, and a touch on it closes the thanks.
        with(thanks.binding.npsCongratsBtnClose) {
            assertTrue(width <= 48 * resources.displayMetrics.density && contentDescription?.toString() == "Cerrar")
            Access.touch(this)
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        assertTrue(thanks.isFinishing)
        // The survey's back arrow leaves it.
        val again = Screens.open(Intent(RuntimeEnvironment.getApplication(), NpsActivity::class.java)
            .putExtra("USER_DIGITAL_ID", user.digitalId)) as NpsActivity
        Access.touch(again.binding.npsToolbar.children.single { it is ImageButton })
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // the frame the touch's redraw asks for
        assertTrue(again.isFinishing)
        val answer = backend.state.list("nps").single().asJsonObject
        assertEquals("6", answer.get("escala").asString)
        assertEquals("Muy buena atención", answer.get("comentario").asString)
    }

    /** The banner closed with × stays closed when the user comes back to Inicio from another tab. */
    @Test
    fun aClosedBannerStaysClosedOnReturningHome() {
        runBlocking { AuthUseCase().login(Account("001234567", DocumentType.CE, "Clave456")) }
        val screen = Access.home()
        Screens.waitFor { screen.homeBinding.container.visibility == View.VISIBLE }
        Access.tap(screen.homeBinding.backButton)
        Screens.waitFor { screen.homeBinding.container.visibility == View.GONE }
        screen.homeBinding.bottomNavigation.selectedItemId = R.id.bottom_nav_process
        Screens.idle()
        screen.homeBinding.bottomNavigation.selectedItemId = R.id.bottom_nav_home
        Screens.idle()
        assertEquals(View.GONE, screen.homeBinding.container.visibility)
    }
}
