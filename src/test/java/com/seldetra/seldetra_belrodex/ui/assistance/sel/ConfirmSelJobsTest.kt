package com.seldetra.seldetra_belrodex.ui.assistance.sel

import android.graphics.Bitmap
import com.seldetra.entities.CameraData
import com.seldetra.entities.Account
import com.seldetra.entities.AssistanceAnswer
import com.seldetra.entities.DocumentType
import com.seldetra.entities.Location
import com.seldetra.entities.Place
import com.seldetra.entities.Plate
import com.seldetra.entities.Service
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.usecases.usecase.AuthUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * J45 (J46 is the same last step with type `robo`): the photos come from CameraX, which doesn't
 * run here, so the last step is driven through ConfirmSelFragment's ViewModel as the fragment
 * calls it: each photo is uploaded, then the crash report is registered with their addresses.
 */
class ConfirmSelJobsTest : BackendTest() {

    @Before
    fun signIn() {
        Screens.online()
        runBlocking { AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123")) }
    }

    private fun photo(position: Int, title: String): CameraData {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "sel-$position.jpg")
        file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return CameraData(file.path, title, title, 0, position, file.name, 0, "", "")
    }

    @Test
    fun crashReportUploadsEachPhotoThenRegistersTheClaim() {
        val answer = AssistanceAnswer("2", "Choque con otro vehículo", "", "", null, null, null, emptyArray(), emptyArray(), null, false, null, null)
        val place = Place("Av. Arequipa 1234, Miraflores", Location(-12.119, -77.029), "p1", "")
        val viewModel = ConfirmSelViewModel()
        viewModel.getPhoneObserver().set("987654321")

        runBlocking {
            viewModel.sendImages(listOf(photo(1, "Frontal"), photo(2, "Posterior")), Service("110", 1, "Choque", "Choque", "choque", true),
                Plate("ABC123", "Toyota Yaris", "1"), place, answer)
        }
        Screens.idle()

        val summary = viewModel.summaryLive.value!!.content
        assertEquals("choque", summary.assistanceType)
        assertEquals(2, backend.state.list("uploads").size())
        val claim = backend.state.list("claims").map { it.asJsonObject }.last()
        assertEquals(2, claim.getAsJsonArray("imagenes").size())
    }
}
