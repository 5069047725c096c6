package com.seldetra.seldetra_belrodex.ui.take_care_program

import android.view.View
import android.view.ViewGroup
import app.security.FakeAndroidKeyStore
import backend.Backend
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ApplicationBase
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.take_care_program.solicitude.TakeCareProgramActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J60: the care programme shows its detail from the stand-in; its button leads to the enrolment form with the customer's data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationBase::class)
class TakeCareProgramJobsTest {

    companion object {
        lateinit var backend: Backend

        @BeforeClass @JvmStatic fun startBackend() {
            FakeAndroidKeyStore.install()
            backend = Backend().start()
        }

        @AfterClass @JvmStatic fun stopBackend() = backend.stop()
    }

    @Before
    fun setUp() {
        HealthSession.begin()
    }

    @After
    fun tearDown() {
        stopKoin()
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
