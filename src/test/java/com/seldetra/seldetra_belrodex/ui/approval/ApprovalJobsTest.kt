package com.seldetra.seldetra_belrodex.ui.approval

import android.content.Intent
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.entities.Procedure
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.approval.congrats.CongratsApprovalActivity
import com.seldetra.seldetra_belrodex.ui.approval.main.ApprovalMainActivity
import com.seldetra.usecases.usecase.AuthUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/** J50: the customer opens a claim's repair budget, approves it and reaches the congrats screen. */
class ApprovalJobsTest : BackendTest() {

    @Before
    fun signIn() {
        Screens.online()
        runBlocking { AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123")) }
    }

    @Test
    fun approvingTheBudgetOpensCongrats() {
        val claim = Procedure("SINIESTRO", "Choque", "ST-7788", Date(), "Presupuesto por aprobar", "#F9A825", "#FFF8E1",
            "ABC123", "S1", "Choque frontal", "USD", "1200.0", null)
        val intent = Intent(RuntimeEnvironment.getApplication(), ApprovalMainActivity::class.java).putExtra("PROCEDURE", claim)
        val screen = Screens.open(intent) as ApprovalMainActivity
        Thread.sleep(1500); Screens.idle()
        assertEquals("ABC123", screen.budget.plateNumber)

        screen.binding.avisoButton.performClick()
        Screens.idle()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.dialog_btn_accept).performClick()

        val next = Screens.next()!!
        assertEquals(CongratsApprovalActivity::class.java.name, next.component?.className)
        val budget = backend.state.list("budgets").first().asJsonObject
        assertEquals("APROBADO", budget.get("estado").asString)
    }
}
