package com.seldetra.seldetra_belrodex.ui.refund

import app.security.FakeAndroidKeyStore
import backend.Backend
import com.seldetra.seldetra_belrodex.ApplicationBase
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.ui.refund.tracing.RefundTracingActivity
import com.seldetra.usecases.usecase.RefundUseCase
import kotlinx.coroutines.runBlocking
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

/** J57: the refund tracking lists the customer's requests with their state, as the Process tab opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationBase::class)
class RefundTracingJobsTest {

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
    fun tracingListsTheRequests() {
        // The Process tab passes the refund products its view model loaded.
        val products = ArrayList(runBlocking { RefundUseCase().loadProductsRefund() })
        val screen = HealthSession.open(RefundTracingActivity::class.java) {
            putExtra("INSURANCE_PRODUCT", products)
            putExtra("REFUND_PROCEDURE", null as android.os.Parcelable?)
        }
        val texts = HealthSession.waitFor(screen, "Seguro de Salud AMI")
        assertTrue(texts.toString(), texts.count { "Seguro de Salud AMI" in it } >= 2)
    }
}
