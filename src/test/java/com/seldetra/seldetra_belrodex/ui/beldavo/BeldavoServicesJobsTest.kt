package com.seldetra.seldetra_belrodex.ui.beldavo

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.ui.contact.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** J62: the loyalty benefits (Home service 116) list the partners; choosing one and continuing opens its page. */
class BeldavoServicesJobsTest : BackendTest() {

    @Before
    fun setUp() {
        HealthSession.begin()
    }

    private fun withText(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun choosingABenefitOpensItsPage() {
        val screen = HealthSession.open(BeldavoServicesActivity::class.java)
        HealthSession.waitFor(screen, "Lavado de auto")

        withText(screen.window.decorView, "CINE")!!.performClick()
        // The cinema's page books a visit: its dialog says so, not "talk to a doctor".
        assertEquals("Reserva una cita", withText(ShadowDialog.getLatestDialog().window!!.decorView, "Reserva una cita")?.let { (it as TextView).text.toString() })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val next = HealthSession.next()!!
        assertEquals(WebViewActivity::class.java.name, next.component?.className)
        assertEquals("https://beneficios.example/cine", next.getStringExtra("url_page"))
    }
}
