package com.seldetra.seldetra_belrodex.ui.beldavo

import android.content.DialogInterface
import android.graphics.Rect
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.seldetra.seldetra_belrodex.R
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
import androidx.databinding.DataBindingUtil
import app.benefits.ui.BenefitAdapter
import app.databinding.BeldavoServicesBinding
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The loyalty benefits (Home service 116) list the partners; choosing one and continuing opens its page. */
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

    private fun all(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun rect(view: View) = IntArray(2).also(view::getLocationInWindow).let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    @Test
    fun choosingABenefitOpensItsPage() {
        val screen = HealthSession.open(BeldavoServicesActivity::class.java)
        HealthSession.waitFor(screen, "Lavado de auto")

        // Each benefit's icon lies beside its texts, not on them; CINE is touched.
        val list = all(screen.window.decorView).filterIsInstance<RecyclerView>().first { "CINE" in Screens.texts(it) }
        for (row in (0 until list.childCount).map(list::getChildAt)) {
            val shown = all(row).filter { it.isShown && it.width > 0 && it.height > 0 }
            val icon = shown.filterIsInstance<ImageView>().single { it.drawable != null }
            shown.filter { it is TextView && it.text.isNotEmpty() }.forEach { assertFalse(Rect.intersects(rect(icon), rect(it))) }
        }
        Access.touch(withText(screen.window.decorView, "CINE")!!)
        // The cinema's page books a visit: its dialog says so, not "talk to a doctor".
        assertEquals("Reserva una cita", withText(ShadowDialog.getLatestDialog().window!!.decorView, "Reserva una cita")?.let { (it as TextView).text.toString() })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val next = HealthSession.next()!!
        assertEquals(WebViewActivity::class.java.name, next.component?.className)
        assertEquals("https://beneficios.example/cine", next.getStringExtra("url_page"))

        // The back/title bar heads the screen, above the list, and its back takes a finger's touch.
        assertEquals("Asistencia médica virtual", Screens.texts(screen.window.decorView).first())
        Access.touch(screen.findViewById(R.id.btn_back))
        assertTrue(screen.isFinishing)
    }

    /** Made anew with the benefits at hand (the phone turned; its view model stays), the screen lists them again once shown. */
    @Test
    fun boundAnewWithTheBenefitsAtHandListsThem() {
        val controller = Robolectric.buildActivity(BeldavoServicesActivity::class.java, Intent(RuntimeEnvironment.getApplication(), BeldavoServicesActivity::class.java)).setup()
        val screen = controller.get()
        HealthSession.waitFor(screen, "CINE")
        val viewModel = DataBindingUtil.getBinding<BeldavoServicesBinding>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.mViewModel
        // Bound as initViewModel and initLayout bind it, before the screen starts.
        controller.pause().stop()
        val binding = DataBindingUtil.setContentView<BeldavoServicesBinding>(screen, R.layout.activity_beldavo_services)
        binding.lifecycleOwner = screen
        binding.setViewModel(viewModel)
        binding.setItem(BenefitAdapter(screen))
        binding.executePendingBindings()
        controller.restart().resume()
        HealthSession.waitFor(screen, "CINE")
    }
}
