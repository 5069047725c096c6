package com.seldetra.seldetra_belrodex.ui.checkin

import android.content.Intent
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import androidx.recyclerview.widget.RecyclerView
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.checkin.congrats.CongratsCheckInActivity
import com.seldetra.seldetra_belrodex.ui.checkin.main.CheckInMainActivity
import com.seldetra.seldetra_belrodex.ui.checkin.workshopSearch.WorkshopSearchActivity
import com.seldetra.seldetra_belrodex.worker.VehicleWorker
import com.seldetra.usecases.usecase.AuthUseCase
import com.seldetra.usecases.usecase.ProcedureUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * From the claim, the customer searches a workshop by name, picks it and confirms the check-in:
 * the claim gets its check-in and the congrats screen opens.
 */
class CheckInJobsTest : BackendTest() {

    @Before
    fun signIn() {
        Screens.providers()
        Screens.online()
        runBlocking { AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123")) }
        // Home starts VehicleWorker, which keeps the customer's plates on the device.
        Access.home()
        Screens.worked(VehicleWorker::class.java)
    }

    private fun settle() = repeat(8) { Thread.sleep(200); Screens.idle() }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun checkInAtAWorkshopRegistersIt() {
        // The claim as the Home's procedures list gives it.
        val claim = runBlocking { KoinJavaComponent.get(ProcedureUseCase::class.java).fetchProcedures(listOf()) }.single()
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckInMainActivity::class.java).putExtra("PROCEDURE", claim)
        val screen = Screens.open(intent) as CheckInMainActivity
        settle()
        // The screen's own toolbar is its top, with no app bar above it.
        Screens.texts(screen.window.decorView).let { assertTrue(it.toString(), it.first() == "Ingreso al taller" && screen.getString(R.string.app_name) !in it) }

        // No workshop chosen yet: the form offers the search, where the customer picks one by name.
        Access.touch(screen.binding.secondaryButton)
        val toSearch = Screens.next()!!
        assertEquals(WorkshopSearchActivity::class.java.name, toSearch.component?.className)
        val search = Screens.open(toSearch) as WorkshopSearchActivity
        search.binding.searchLayout.binding.searchInput.setText("Andes")
        val rows = search.binding.root.findViewById<RecyclerView>(R.id.stacked4)
        Screens.waitFor { rows.childCount > 0 }
        Access.touch(rows.getChildAt(0))
        shadowOf(screen).receiveResult(toSearch, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        settle()
        assertTrue("Taller Los Andes Surquillo" in Screens.texts(screen.window.decorView))
        // Its name and Editar read as one row: their heights overlap and Editar stands to the name's right.
        val (name, edit) = listOf(screen.binding.textFive, screen.binding.footerText).map { IntArray(2).also(it::getLocationInWindow) to it }
        assertEquals("Taller Los Andes Surquillo", name.second.text.toString())
        assertTrue("name ${name.first.toList()} ${name.second.height}, Editar ${edit.first.toList()} ${edit.second.height}",
            edit.first[1] < name.first[1] + name.second.height && name.first[1] < edit.first[1] + edit.second.height &&
                edit.first[0] >= name.first[0] + name.second.width && edit.second.width > 0)
        // Editar opens the search again.
        Access.touch(screen.binding.footerText)
        assertEquals(WorkshopSearchActivity::class.java.name, Screens.next()?.component?.className)
        // The claim's date and number, each under its label.
        Screens.texts(screen.window.decorView).let { assertEquals(it.toString(), listOf(screen.binding.titleText.text.toString(), claim.sinisterCode),
            listOf(it[it.indexOf("Fecha del siniestro") + 1], it[it.indexOf("Número de caso") + 1])) }

        Access.touch(screen.binding.confirmButton)
        val next = Screens.next()!!
        assertEquals(CongratsCheckInActivity::class.java.name, next.component?.className)
        val end = Screens.texts(Screens.open(next)!!.window.decorView) // says what was registered, each value under its label
        assertEquals(end.toString(), listOf("¡Listo! Registramos tu check in", "ABC123", "Taller Los Andes Surquillo"),
            listOf(end.first(), end[end.indexOf("Placa") + 1], end[end.indexOf("Taller") + 1]))
        val step = backend.state.list("claims").first().asJsonObject.getAsJsonObject("paso1")
        assertTrue(step.get("codigoCheckin").asString.startsWith("CK"))
    }
}
