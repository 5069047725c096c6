package com.seldetra.seldetra_belrodex.ui.search

import com.seldetra.entities.Product
import com.seldetra.entities.TypeInsurance
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.beldavo.BeldavoServicesActivity
import com.seldetra.seldetra_belrodex.ui.search.clinic.main.ClinicMainActivity
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicHistoryActivity
import com.seldetra.usecases.usecase.InsuranceUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The clinic search start, opened from a health policy's coverages, leads to the search and to the loyalty benefits. */
class ClinicMainJobsTest : BackendTest() {

    @Before
    fun setUp() {
        HealthSession.begin()
    }

    @Test
    fun searchAndBenefitsFromTheHealthPolicy() {
        // The coverage screen passes the policy it loaded and the user's digital id (ClinicMainActivity.start).
        val product = Product("4201", TypeInsurance.HEALTH, groupCode = "SAL", name = "Seguro de Salud AMI", policyNumber = "4201000789")
        val policy = runBlocking { InsuranceUseCase().loadPolicy(product) }
        val screen = HealthSession.open(ClinicMainActivity::class.java) {
            putExtra("POLICY", policy)
            putExtra("USER_DIGITAL_ID", "dig-1001")
        }

        // Each card says what it opens, under the screen's title, and takes a finger's touch.
        val words = listOf("¿Dónde quieres atenderte?", "Buscar clínicas", "Asistencia médica virtual")
        assertEquals(words, Screens.texts(screen.window.decorView).filter { it in words })
        Access.touch(screen.findViewById(R.id.clinicMainCardSearch))
        val search = HealthSession.next()!!
        assertEquals(ClinicHistoryActivity::class.java.name, search.component?.className)
        assertEquals("dig-1001", search.getStringExtra("USER_DIGITAL_ID"))
        assertTrue(search.getBooleanExtra("SEARCH_CLINICS_SHOW_PERMISSIONS", false))

        Access.touch(screen.findViewById(R.id.clinicMainCardVirtualMedic))
        assertEquals(BeldavoServicesActivity::class.java.name, HealthSession.next()?.component?.className)
    }
}
