/*
 * Drives the care programme activity through HealthSession: the session begins before each test,
 * then the test opens the screen, waits for given texts and advances the clock. The buttons and
 * checkBoxes helpers walk the view tree recursively and collect only views that are shown. An
 * invisible parent therefore hides its whole subtree, which lets single() pick the one visible
 * button. The second test fills the enrolment form and checks the phone and e-mail stored in the
 * backend's "careEnrolments" list.
 */
package com.seldetra.seldetra_belrodex.ui.take_care_program

import android.view.View
import android.view.ViewGroup
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.take_care_program.solicitude.TakeCareProgramActivity
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import android.widget.CheckBox
import androidx.navigation.fragment.NavHostFragment
import app.ui.dialog2.OptionsBottomSheet
import backend.objs
import backend.str
import com.seldetra.components.edittext.UIEditCustomLayout
import com.seldetra.seldetra_belrodex.R
import org.junit.Before
import org.junit.Test

/** The care programme shows its detail from the stand-in; its button leads to the enrolment form with the customer's data. */
class TakeCareProgramJobsTest : BackendTest() {

    @Before
    fun setUp() {
        // Every test opens its screens through this session, so it must begin first.
        HealthSession.begin()
    }

    private fun buttons(view: View): List<ProgressButton> = when {
        // A hidden view stops the walk, so nothing below a hidden group is collected.
        !view.isShown -> emptyList()
        view is ProgressButton -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun detailShowsTheProgramme() {
        val screen = HealthSession.open(TakeCareProgramActivity::class.java)
        val texts = HealthSession.waitFor(screen, "Programa cuídate")
        // The collected texts are the failure message, which shows what the screen held instead.
        assertTrue(texts.toString(), "Seguimiento" in texts)
    }

    @Test
    fun detailThenEnrolmentForm() {
        val screen = HealthSession.open(TakeCareProgramActivity::class.java)
        HealthSession.waitFor(screen, "Seguimiento")

        HealthSession.pass(1000)
        // single() fails if there isn't exactly one visible progress button.
        buttons(screen.window.decorView).single().binding.button.performClick()
        val texts = HealthSession.waitFor(screen, "Ana Torres")
        // The profile's valid phone is taken as it is.
        assertFalse(texts.toString(), texts.any { "celular válido" in it })

        // The customer types another phone and e-mail, picks a city and a diagnostic, and sends.
        screen.findViewById<UIEditCustomLayout>(R.id.userPhone).uiText = "912345678"
        screen.findViewById<UIEditCustomLayout>(R.id.userEmail).uiText = "ana.nueva@correo.example"
        HealthSession.pass(1000)
        screen.findViewById<UIEditCustomLayout>(R.id.userCity).editText!!.performClick()
        // The form sits inside the NavHostFragment as its only child fragment, and that fragment
        // hosts the city sheet.
        val form = screen.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.fragments.single()
        // This runs the pending transaction so the sheet just opened by the click appears in the
        // fragment list.
        form.childFragmentManager.executePendingTransactions()
        // The first option in the sheet is picked as the city.
        form.childFragmentManager.fragments.filterIsInstance<OptionsBottomSheet<*>>().single().radioButtons[0].performClick()
        HealthSession.pass(1000)
        checkBoxes(screen.window.decorView).first().performClick()
        val send = buttons(screen.window.decorView).single().binding.button
        // The send button must be enabled once all fields are filled.
        assertTrue(send.isEnabled)
        HealthSession.pass(1000)
        send.performClick()
        // Sending finishes asynchronously, so the test waits until the backend has recorded an
        // enrolment.
        Screens.waitFor { backend.state.list("careEnrolments").size() > 0 }
        val enrolment = backend.state.list("careEnrolments").objs().single()
        // The typed phone and e-mail replace the profile's values in the stored enrolment.
        assertEquals("912345678", enrolment.str("telefono"))
        assertEquals("ana.nueva@correo.example", enrolment.str("correo"))
    }

    /**
     * This walks the tree like buttons, collecting visible check boxes in tree order, so first()
     * is the topmost one in that order.
     */
    private fun checkBoxes(view: View): List<CheckBox> = when {
        !view.isShown -> emptyList()
        view is CheckBox -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { checkBoxes(view.getChildAt(it)) }
        else -> emptyList()
    }
}
