package com.seldetra.seldetra_belrodex.ui.assistance.tracing

import com.seldetra.entities.Account
import com.seldetra.entities.AssistanceTracking
import com.seldetra.entities.DocumentType
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.usecases.usecase.AuthUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test

/**
 * J47: the tracking screen draws a Google map fed by Firebase (neither runs here), so the job is
 * driven through its ViewModel as the screen calls it: the detail of the Home card's case loads,
 * and cancelling it cancels the case on the backend.
 */
class MapAssistanceTrackingJobsTest : BackendTest() {

    @Before
    fun signIn() {
        Screens.online()
        runBlocking { AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123")) }
    }

    private fun <T> await(read: () -> T?): T? {
        repeat(40) { Screens.idle(); read()?.let { return it }; Thread.sleep(100) }
        return null
    }

    @Test
    fun detailLoadsAndCancelCancelsTheCase() {
        // The Home card of the seed's case 8801 (the case id travels as `width`).
        val tracking = AssistanceTracking("Grúa en camino", "Proveedor en camino", 8801, 0, 301, 2, "", "ABC123", "", "#FFFFFF", 0)
        val viewModel = MapAssistanceTrackingViewModel()

        viewModel.loadAssistanceDetail(tracking)
        assertNotNull(await { viewModel.assistanceDetail.value })

        viewModel.cancelAssistance(tracking)
        assertNotNull(await { viewModel.cancelResult.value })
        val case = backend.state.list("assistances").map { it.asJsonObject }.single { it.get("idCaso").asLong == 8801L }
        assertEquals("Cancelada", case.get("estado").asString)
    }
}
