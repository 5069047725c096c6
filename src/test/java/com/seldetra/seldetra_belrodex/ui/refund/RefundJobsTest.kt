package com.seldetra.seldetra_belrodex.ui.refund

import android.widget.Button
import android.widget.CheckBox
import app.security.FakeAndroidKeyStore
import backend.Backend
import com.seldetra.entities.ProductRefund
import com.seldetra.entities.Refund
import com.seldetra.seldetra_belrodex.ApplicationBase
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J56: a refund request (opened from the Home service 106) starts once the terms are accepted, on the product step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationBase::class)
class RefundJobsTest {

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
    fun acceptingTheTermsLeadsToTheProductStep() {
        val screen = HealthSession.open(RefundActivity::class.java) {
            putExtra("INSURANCE_PRODUCT", arrayListOf<ProductRefund>())
            putExtra("REFUND", Refund())
        }
        HealthSession.pass(100)
        val start = screen.findViewById<Button>(R.id.button_start_refund)
        val terms = screen.findViewById<CheckBox>(R.id.refund_check_instructions)
        terms.isChecked = true
        assertTrue(start.isEnabled)
        terms.isChecked = false
        assertFalse(start.isEnabled)
        terms.isChecked = true

        start.performClick()
        HealthSession.pass(100)
        assertTrue(HealthSession.waitFor(screen, "Paso ").contains("Paso 1"))
    }
}
