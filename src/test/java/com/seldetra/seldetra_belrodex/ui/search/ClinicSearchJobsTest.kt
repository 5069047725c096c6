package com.seldetra.seldetra_belrodex.ui.search

import android.Manifest
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicHistoryActivity
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.view.View
import com.seldetra.usecases.usecase.FilterUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J55: a clinic searched by name (from the search screen ClinicMainActivity opens) is listed, and the others are not. */
class ClinicSearchJobsTest : BackendTest() {

    @Before
    fun setUp() {
        Screens.providers()
        HealthSession.begin()
    }

    @Test
    fun searchByNameListsTheClinic() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val history = HealthSession.open(ClinicHistoryActivity::class.java) {
            putExtra("EXTERNAL_CODE", "EXT1001")
            putExtra("USER_DIGITAL_ID", "dig-1001")
            putExtra("SEARCH_CLINICS_SHOW_PERMISSIONS", true)
        }
        // The label offers the current location in words, not the search mode it stands for.
        assertTrue(Screens.texts(history.window.decorView).toString(), "Usar mi ubicación actual" in Screens.texts(history.window.decorView))
        val input = history.findViewById<EditText>(R.id.edtSearch)
        input.setText("San Felipe")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val search = HealthSession.next()!!
        assertEquals(ClinicSearchActivity::class.java.name, search.component?.className)
        assertEquals("San Felipe", search.getStringExtra("SENTENCE_SEARCH"))

        val results = Screens.open(search)!!
        val texts = HealthSession.waitFor(results, "Clínica San Felipe")
        assertFalse(texts.toString(), texts.any { "Delgado" in it })
        // The copay shows its currency once.
        assertTrue(texts.toString(), "S/ 45 Copago fijo por consulta" in texts)

        // The filters (the clinic types and prices FilterWorker stores after log in) are offered under their titles.
        runBlocking { FilterUseCase().downloadCentersAndPrices() }
        HealthSession.pass(1100)
        results.findViewById<View>(R.id.clinicSearchTextFilter).performClick()
        val filters = HealthSession.waitFor(Screens.open(HealthSession.next()!!)!!, "Centro médico")
        assertTrue(filters.toString(), "Tipo de centro de salud" in filters && "Clínica" in filters)
    }
}
