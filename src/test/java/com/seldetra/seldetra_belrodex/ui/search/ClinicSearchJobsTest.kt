package com.seldetra.seldetra_belrodex.ui.search

import android.Manifest
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.security.FakeAndroidKeyStore
import backend.Backend
import com.seldetra.seldetra_belrodex.ApplicationBase
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicHistoryActivity
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicSearchActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J55: a clinic searched by name (from the search screen ClinicMainActivity opens) is listed, and the others are not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationBase::class)
class ClinicSearchJobsTest {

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
        Screens.providers()
        HealthSession.begin()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun searchByNameListsTheClinic() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val history = HealthSession.open(ClinicHistoryActivity::class.java) {
            putExtra("EXTERNAL_CODE", "EXT1001")
            putExtra("USER_DIGITAL_ID", "dig-1001")
            putExtra("SEARCH_CLINICS_SHOW_PERMISSIONS", true)
        }
        val input = history.findViewById<EditText>(R.id.edtSearch)
        input.setText("San Felipe")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val search = HealthSession.next()!!
        assertEquals(ClinicSearchActivity::class.java.name, search.component?.className)
        assertEquals("San Felipe", search.getStringExtra("SENTENCE_SEARCH"))

        val results = Screens.open(search)!!
        val texts = HealthSession.waitFor(results, "Clínica San Felipe")
        assertFalse(texts.toString(), texts.any { "Delgado" in it })
    }
}
