package com.seldetra.seldetra_belrodex.ui.refund

import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.ui.refund.tracing.RefundTracingActivity
import com.seldetra.usecases.usecase.RefundUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** J57: the refund tracking lists the customer's requests with their state, as the Process tab opens it. */
class RefundTracingJobsTest : BackendTest() {

    @Before
    fun setUp() {
        HealthSession.begin()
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
