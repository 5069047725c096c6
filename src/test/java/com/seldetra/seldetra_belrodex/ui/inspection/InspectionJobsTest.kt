package com.seldetra.seldetra_belrodex.ui.inspection

import android.content.Intent
import app.security.FakeAndroidKeyStore
import backend.Backend
import com.seldetra.seldetra_belrodex.ApplicationBase
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.inspection.create.InspectionActivity
import com.seldetra.seldetra_belrodex.ui.inspection.create.instructions.InstructionsFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * J52, its first step: the inspection of a plate opens on the photo guide the backend serves.
 * The photos themselves are taken with CameraX, which doesn't run here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationBase::class)
class InspectionJobsTest {

    companion object {
        lateinit var backend: Backend

        @BeforeClass @JvmStatic fun startBackend() {
            FakeAndroidKeyStore.install()
            backend = Backend().start()
        }

        @AfterClass @JvmStatic fun stopBackend() = backend.stop()
    }

    @Before
    fun setUp() = Screens.online()

    @After
    fun tearDown() {
        stopKoin()
    }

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
}
