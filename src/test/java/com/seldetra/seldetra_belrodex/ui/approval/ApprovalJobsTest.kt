package com.seldetra.seldetra_belrodex.ui.approval

import android.content.Intent
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.approval.congrats.CongratsApprovalActivity
import com.seldetra.seldetra_belrodex.ui.approval.main.ApprovalMainActivity
import com.seldetra.usecases.usecase.AuthUseCase
import com.seldetra.usecases.usecase.ProcedureUseCase
import app.storage.UserStore
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.sinister.main.SinisterActivity
import org.koin.java.KoinJavaComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The customer opens a claim's repair budget from the claim, approves it and reaches the congrats screen. */
class ApprovalJobsTest : BackendTest() {

    @Before
    fun signIn() {
        Screens.online()
        runBlocking { AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123")) }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun approvingTheBudgetOpensCongrats() {
        // The claim as the Home's procedures list gives it, and its budget card.
        val claim = runBlocking { KoinJavaComponent.get(ProcedureUseCase::class.java).fetchProcedures(listOf()) }.single()
        val user = runBlocking { KoinJavaComponent.get(UserStore::class.java).loadUser() }
        val sinister = Screens.open(Intent(RuntimeEnvironment.getApplication(), SinisterActivity::class.java)
            .putExtra("PROCEDURE", claim).putExtra("USER", user)) as SinisterActivity
        // The claim's current budget step shows its card (the steps come from the stand-in), which a finger opens.
        Screens.waitFor { "C-5521" in Screens.texts(sinister.window.decorView) }
        Access.touch(sinister.binding.coverageCard)
        val screen = Screens.open(Screens.next()!!) as ApprovalMainActivity
        Screens.waitFor { runCatching { screen.budget.plateNumber == "ABC123" }.getOrDefault(false) } // the budget comes from the stand-in
        // The screen's own toolbar is its top, with no app bar above it.
        Screens.texts(screen.window.decorView).let { assertTrue(it.toString(), it.first() == "Aprobación de presupuesto" && screen.getString(R.string.app_name) !in it) }
        // Its summary gives the IGV's rate, 18%.
        Access.touch(screen.binding.rechazarButton)
        val summary = Screens.open(Screens.next()!!)!!
        Screens.waitFor { "IGV (18%)" in Screens.texts(summary.window.decorView) }

        // Presupuesto opens the breakdown, each amount under its name.
        Access.touch(screen.binding.rechazarButton)
        val breakdown = Screens.texts(Screens.open(Screens.next()!!)!!.window.decorView)
        assertEquals(listOf("US$ 620.00", "US$ 177.00"), listOf(breakdown[breakdown.indexOf("Repuestos") + 1], breakdown[breakdown.indexOf("Monto a pagar") + 1]))

        screen.binding.avisoButton.performClick()
        Screens.idle()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.dialog_btn_accept).performClick()

        val next = Screens.next()!!
        assertEquals(CongratsApprovalActivity::class.java.name, next.component?.className)
        val end = Screens.texts(Screens.open(next)!!.window.decorView) // says what was approved, each value under its label
        assertEquals(listOf("Aprobaste el presupuesto", "US$ 177.00"), listOf(end.first(), end[end.indexOf("Monto a pagar") + 1]))
        val budget = backend.state.list("budgets").first().asJsonObject
        assertEquals("APROBADO", budget.get("estado").asString)
    }
}
