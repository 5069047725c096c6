package com.seldetra.seldetra_belrodex.ui.preventive_check

import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.preventive_check.clinic.ClinicListActivity
import com.seldetra.seldetra_belrodex.ui.preventive_check.detail.SyteTroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** J59: the preventive check-up programme shows its detail from the stand-in, and its clinic link opens the clinic list. */
class SyteTroJobsTest : BackendTest() {

    @Before
    fun setUp() {
        HealthSession.begin()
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
