package com.seldetra.seldetra_belrodex.ui.sinister

import android.content.Intent
import app.storage.UserStore
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.entities.Procedure
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.checkin.main.CheckInMainActivity
import com.seldetra.seldetra_belrodex.ui.sinister.main.SinisterActivity
import com.seldetra.usecases.usecase.AuthUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment
import java.util.Date

/**
 * J48: the customer opens a claim from the procedures list: its steps are fetched and shown,
 * and the check-in step leads on to the check-in screen with the claim.
 */
class SinisterJobsTest : BackendTest() {

    @Before
    fun signIn() {
        Screens.online()
        runBlocking { AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123")) }
    }

    private fun settle() = repeat(8) { Thread.sleep(200); Screens.idle() }

    @Test
    fun claimShowsItsStepsAndLeadsToCheckIn() {
        val claim = Procedure("SINIESTRO", "Choque", "7788", Date(), "Presupuesto por aprobar", "#F9A825", "#FFF8E1",
            "ABC123", "S1", "Choque frontal", "USD", "1200.0", null)
        val user = runBlocking { KoinJavaComponent.get(UserStore::class.java).loadUser() }
        val intent = Intent(RuntimeEnvironment.getApplication(), SinisterActivity::class.java)
            .putExtra("PROCEDURE", claim).putExtra("USER", user)
        val screen = Screens.open(intent) as SinisterActivity
        settle()

        val texts = Screens.texts(screen.window.decorView)
        assertTrue("C-5521" in texts)
        assertTrue(texts.toString(), "Check-in: Lleva tu auto a un taller afiliado" in texts)

        screen.binding.mapText.performClick()
        val next = Screens.next()!!
        assertEquals(CheckInMainActivity::class.java.name, next.component?.className)
        assertEquals("7788", next.getParcelableExtra<Procedure>("PROCEDURE")!!.sinisterCode)
    }
}
