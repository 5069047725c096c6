package com.seldetra.seldetra_belrodex.ui.take_care_program

import android.view.View
import android.view.ViewGroup
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.take_care_program.solicitude.TakeCareProgramActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** J60: the care programme shows its detail from the stand-in; its button leads to the enrolment form with the customer's data. */
class TakeCareProgramJobsTest : BackendTest() {

    @Before
    fun setUp() {
        HealthSession.begin()
    }

    private fun buttons(view: View): List<ProgressButton> = when {
        !view.isShown -> emptyList()
        view is ProgressButton -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun detailShowsTheProgramme() {
        val screen = HealthSession.open(TakeCareProgramActivity::class.java)
        val texts = HealthSession.waitFor(screen, "Programa cuídate")
        assertTrue(texts.toString(), "Seguimiento" in texts)
    }

    @Test
    fun detailThenEnrolmentForm() {
        val screen = HealthSession.open(TakeCareProgramActivity::class.java)
        HealthSession.waitFor(screen, "Seguimiento")

        HealthSession.pass(1000)
        buttons(screen.window.decorView).single().binding.button.performClick()
        HealthSession.waitFor(screen, "Ana Torres")
    }
}
