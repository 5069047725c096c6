package com.seldetra.seldetra_belrodex.ui.inspection

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import app.model.PageParams
import app.ui.inspection.instructions.InstructionsPhotosCallback
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.viewobjects.InspectionCameraViewObject
import com.seldetra.seldetra_belrodex.viewobjects.InspectionGuideViewObject
import kotlinx.coroutines.runBlocking
import java.io.File
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.inspection.create.InspectionActivity
import com.seldetra.seldetra_belrodex.ui.inspection.create.instructions.InstructionsFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * J52, its first step: the inspection of a plate opens on the photo guide the backend serves.
 * The photos themselves are taken with CameraX, which doesn't run here: the later steps take the
 * camera's result through the guide's own callback and send the inspection through the review's
 * ViewModel as ReviewFragment calls it.
 */
class InspectionJobsTest : BackendTest() {

    @Before
    fun setUp() = Screens.online()

    @Test
    fun inspectionOpensOnThePhotoGuide() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InspectionActivity::class.java)
            .putExtra("ASSISTANCE_ORIGIN", 10003).putExtra("INSPECTION_PLATE", "XYZ789")
        val screen = Screens.open(intent) as InspectionActivity
        repeat(10) { Thread.sleep(200); Screens.idle() }

        val guide = screen.supportFragmentManager.fragments.filterIsInstance<InstructionsFragment>().single()
        val expected = backend.state.catalog("inspectionParameters").asJsonObject.getAsJsonArray("instrucciones").size()
        assertEquals(expected, guide.adapter.itemCount)
    }

    @Test
    fun inspectionPhotosAreSentForReview() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InspectionActivity::class.java)
            .putExtra("ASSISTANCE_ORIGIN", 10003).putExtra("INSPECTION_PLATE", "XYZ789")
        val screen = Screens.open(intent) as InspectionActivity
        repeat(10) { Thread.sleep(200); Screens.idle() }

        // The camera hands back one photo per guide item.
        val guide = screen.supportFragmentManager.fragments.filterIsInstance<InstructionsFragment>().single()
        val photos = guide.instructionsList.mapIndexed { i, item ->
            val file = File(RuntimeEnvironment.getApplication().cacheDir, "inspection-$i.jpg")
            file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            InspectionCameraViewObject(file.path, InspectionGuideViewObject(item.imageType, item.title, "", ""))
        }
        InstructionsPhotosCallback(guide).onActivityResult(Bundle().apply { putParcelableArrayList("INSPECTION_PHOTOS_TO_TAKE", ArrayList(photos)) })
        Screens.idle()

        // No damages, no changes; contact data, then send.
        val review = screen.reviewViewModel
        runBlocking {
            val client = review.inspectionUseCase.getUserInspection()!!
            client.email = "luis.paredes@example.com"
            client.phone = "987654321"
            review.sendImagesInspectionS3(review.observedPhotos, "XYZ789")
            review.saveImages(client, review.getUploadImagesLiveData().value!!)
            review.createDeclarations(client, listOf(PageParams(2, 0, "", arrayListOf())))
            review.updateInspectionCase(client)
        }
        Screens.idle()

        val case = backend.state.list("inspections").map { it.asJsonObject }.first { it.get("placa").asString == "XYZ789" }
        assertEquals(listOf("R", photos.size), listOf(case.get("indestado").asString, case.getAsJsonArray("files").size()))
    }
}
