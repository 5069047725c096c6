package com.seldetra.seldetra_belrodex.ui.csat

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.databinding.InsuredDetailBinding
import app.csat.ui.CsatBannerController
import app.dialog.LayoutDialog
import backend.objs
import backend.str
import com.seldetra.entities.Product
import com.seldetra.entities.TypeInsurance
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.seldetra_belrodex.ui.search.clinic.main.ClinicMainActivity
import com.seldetra.usecases.usecase.InsuranceUseCase
import com.seldetra.usecases.usecase.ParametersUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Back on the clinic search's start screen after using the search (not before: the server has
 * no survey yet), the CSAT sheet asks for a rating; one of its five stars and a comment reach the
 * stand-in and the sheet thanks the user.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone
class CsatJobsTest : BackendTest() {

    @Before
    fun setUp() {
        Screens.providers()
        HealthSession.begin()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** Searches "San Felipe" from the clinic search's history screen the app has just started, as the user does. */
    private fun searchAClinic() {
        val history = Screens.open(HealthSession.next()!!)!!
        history.findViewById<EditText>(R.id.edtSearch).run { setText("San Felipe"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        HealthSession.waitFor(Screens.open(HealthSession.next()!!)!!, "Clínica San Felipe")
    }

    @Test
    fun ratingTheClinicSearchReachesTheBackend() {
        val policy = runBlocking { InsuranceUseCase().loadPolicy(Product("4201", TypeInsurance.HEALTH, groupCode = "SAL", name = "Seguro de Salud AMI", policyNumber = "4201000789")) }
        val intent = Intent(RuntimeEnvironment.getApplication(), ClinicMainActivity::class.java)
            .putExtra("POLICY", policy).putExtra("USER_DIGITAL_ID", "dig-1001")
        val controller = Robolectric.buildActivity(ClinicMainActivity::class.java, intent).setup()
        val main = controller.get()
        // Back here before any search: the banner controller asks, and the server has no survey yet.
        controller.pause().stop().restart().start().resume()
        Screens.next(1000)
        assertTrue(main.supportFragmentManager.fragments.none { it is CsatBottomSheet })

        Access.tap((ClinicMainActivity::class.java.getDeclaredField("clinicMainBinding").apply { isAccessible = true }.get(main) as InsuredDetailBinding).firstCard)
        searchAClinic()
        // Back again, the controller asks once more, as Home's does on each return from a service.
        (ClinicMainActivity::class.java.getDeclaredField("optionsDialog").apply { isAccessible = true }.get(main) as CsatBannerController).show()
        // The sheet's commit, which Robolectric leaves pending here, runs as the next frame would run it.
        Screens.waitFor { main.supportFragmentManager.executePendingTransactions(); main.supportFragmentManager.fragments.any { it is CsatBottomSheet } }

        val sheet = main.supportFragmentManager.fragments.filterIsInstance<CsatBottomSheet>().single()
        assertEquals("¿Qué te pareció el buscador de clínicas?", sheet.binding.messageText.text.toString())
        assertEquals(5, sheet.binding.ratingBar.childCount)
        val shown = sheet.dialog!!.window!!.decorView
        assertTrue(Screens.texts(shown).toString(), Screens.texts(shown).none { it == "¡Gracias por tu tiempo!" || it == "Volver a intentar" })
        // Omitir before a star: the stand-in asks for one, in a dialog with its title and its own text.
        Access.touch(sheet.binding.subtitleText)
        Screens.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); main.supportFragmentManager.fragments.any { it is LayoutDialog } }
        val asked = main.supportFragmentManager.fragments.filterIsInstance<LayoutDialog>().single()
        assertEquals(listOf("Falta tu calificación", "Elige de 1 a 5 estrellas"),
            listOf(R.id.dialog_text_title, R.id.dialog_text_description).map { asked.mView.findViewById<TextView>(it).text.toString() })
        asked.dismiss()
        main.supportFragmentManager.executePendingTransactions()
        // A finger on the first star, the comment box and Enviar, each where the sheet shows it.
        Access.touch(sheet.binding.ratingBar.getChildAt(0))
        Access.touch(sheet.binding.commentField)
        assertTrue(sheet.binding.commentField.hasFocus())
        sheet.binding.commentField.text = "Lento"
        Access.touch(sheet.binding.sendButton.binding.button)
        // The stand-in's answer, then the sheet's next frame, thank the user.
        Screens.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); "¡Gracias por tu tiempo!" in Screens.texts(shown) }

        val rating = backend.state.list("csat").objs().single()
        assertEquals("1", rating.str("escala"))
        assertEquals("10003", rating.str("origen"))
        assertEquals("Lento", rating.str("comentario"))
    }

    /**
     * From Home, as a customer goes: back from each clinic search Home asks in a sheet that opens on its stars,
     * though she rated the last one; the sheet's × closes the survey on the server, so the next return asks nothing.
     */
    @Test
    fun homeAsksAfreshAfterEachSearchAndTheCrossClosesTheSurvey() {
        runBlocking { ParametersUseCase().loadRemoteParameters() } // as Splash does at the start
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("flagProfile", false).putExtra("loginMode", "Nuevo").putExtra("snackbar_message", "")).setup()
        fun sheets() = home.get().homeFragment.childFragmentManager
        fun View.all(): List<View> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } + this else listOf(this)
        // Back on Home: the sheet it shows then, if any.
        fun back(): CsatBottomSheet? {
            home.pause().stop().restart().start().resume()
            repeat(40) { HealthSession.pass(100); sheets().executePendingTransactions(); sheets().fragments.filterIsInstance<CsatBottomSheet>().singleOrNull()?.let { return it }; Thread.sleep(50) }
            return null
        }
        // Home's tile, a search, and back.
        fun searchFromHome(): CsatBottomSheet? {
            HealthSession.waitFor(home.get(), "Buscador de clínicas")
            Access.touch(home.get().window.decorView.all().first { row -> row.hasOnClickListeners() && row.all().any { it is TextView && it.text.toString() == "Buscador de clínicas" } })
            searchAClinic()
            return back()
        }

        // The first survey rated with one star, then the sheet's thanks closed.
        with(searchFromHome()!!) {
            Access.touch(binding.ratingBar.getChildAt(0))
            Access.touch(binding.subtitleText) // Omitir: the rating without a comment
            Screens.waitFor { HealthSession.pass(100); "¡Gracias por tu tiempo!" in Screens.texts(dialog!!.window!!.decorView) }
            Access.touch(binding.closeButton)
        }
        // After the next search, a survey of its own: its stars and Omitir, no thanks yet.
        val second = searchFromHome()!!
        val shown = Screens.texts(second.dialog!!.window!!.decorView)
        assertTrue(shown.toString(), "¡Gracias por tu tiempo!" !in shown && "Omitir" in shown && second.binding.ratingBar.isShown)
        Access.touch(second.binding.closeButton)
        Screens.waitFor { HealthSession.pass(100); sheets().fragments.none { it is CsatBottomSheet } }
        Screens.waitFor { backend.state.list("csatUses").objs().all { it.str("cerrado") == "true" } } // the close reaches the stand-in in the background
        assertEquals(null, back())
    }
}
