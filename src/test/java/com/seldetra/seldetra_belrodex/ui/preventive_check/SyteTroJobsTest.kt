package com.seldetra.seldetra_belrodex.ui.preventive_check

import app.security.FakeAndroidKeyStore
import backend.Backend
import com.seldetra.seldetra_belrodex.ApplicationBase
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.preventive_check.clinic.ClinicListActivity
import com.seldetra.seldetra_belrodex.ui.preventive_check.detail.SyteTroActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J59: the preventive check-up programme shows its detail from the stand-in, and its clinic link opens the clinic list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationBase::class)
class SyteTroJobsTest {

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

    @Test
    fun programmeDetailThenItsClinics() {
        val detail = HealthSession.open(SyteTroActivity::class.java)
        val texts = HealthSession.waitFor(detail, "Qué incluye")
        assertTrue(texts.toString(), "Laboratorio" in texts)

        // A clinic link in the detail (the adapter calls the screen back) opens the clinic list.
        detail.onClinicSelected("Ver clínicas")
        assertEquals(ClinicListActivity::class.java.name, Screens.next()?.component?.className)
    }
}
