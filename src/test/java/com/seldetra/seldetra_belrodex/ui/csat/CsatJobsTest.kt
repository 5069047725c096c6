package com.seldetra.seldetra_belrodex.ui.csat

import android.content.Intent
import android.view.View
import backend.json
import backend.objs
import backend.str
import com.seldetra.entities.Product
import com.seldetra.entities.TypeInsurance
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.search.clinic.main.ClinicMainActivity
import com.seldetra.usecases.usecase.InsuranceUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * J14: back on the clinic search's start screen after using the search, the CSAT sheet asks for a
 * rating; three stars and a comment reach the stand-in and the sheet thanks the user.
 */
class CsatJobsTest : BackendTest() {

    @Before
    fun setUp() {
        Screens.online()
        Screens.providers()
    }

    @Test
    fun ratingTheClinicSearchReachesTheBackend() {
        Access.signIn()
        val policy = runBlocking { InsuranceUseCase().loadPolicy(Product("4201", TypeInsurance.HEALTH, groupCode = "SAL", name = "Seguro de Salud AMI", policyNumber = "4201000789")) }
        val intent = Intent(RuntimeEnvironment.getApplication(), ClinicMainActivity::class.java)
            .putExtra("POLICY", policy).putExtra("USER_DIGITAL_ID", "dig-1001")
        val controller = Robolectric.buildActivity(ClinicMainActivity::class.java, intent).setup()
        // The backend's record of the search just used (its own side of the service), then the user comes back.
        backend.state.list("csatUses").add(json("codigoExterno" to "EXT1001", "origen" to "10003", "identificador" to ""))
        controller.pause().stop().restart().start().resume()
        Screens.next(1000)

        val sheet = controller.get().supportFragmentManager.fragments.filterIsInstance<CsatBottomSheet>().single()
        assertEquals("¿Qué te pareció el buscador de clínicas?", sheet.binding.messageText.text.toString())
        Access.tap(sheet.binding.ratingBar.getChildAt(2))
        sheet.binding.commentField.text = "Rápido"
        Access.tap(sheet.binding.sendButton.binding.button)
        Screens.next(1000)

        val rating = backend.state.list("csat").objs().single()
        assertEquals("3", rating.str("escala"))
        assertEquals("10003", rating.str("origen"))
        assertEquals("Rápido", rating.str("comentario"))
        assertEquals(View.VISIBLE, sheet.viewModel.thanksVisibility.get())
    }
}
