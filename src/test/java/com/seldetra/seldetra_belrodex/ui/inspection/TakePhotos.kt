package com.seldetra.seldetra_belrodex.ui.inspection

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.inspection.camera.CameraInspectionActivity
import com.seldetra.seldetra_belrodex.viewobjects.InspectionCameraViewObject
import android.widget.Button
import com.seldetra.seldetra_belrodex.R
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's camera screen for the [intent] that [caller] sent, started as the phone starts it with
 * the camera allowed (as after the guide's request; the CameraX stand-in is the phone's camera): a finger skips its
 * explanation where the intent asks for one (or, with [tutorial], opens the tutorial by Empezar, skips it and presses
 * Tomar fotos), then for each photo it asks for presses the shutter and, once the photo is taken, Continuar, each stage
 * showing only its own buttons. The screen closes by itself and [caller] gets the result it set; gives the photos it
 * handed back, the files it wrote.
 */
fun takePhotos(caller: Activity, intent: Intent, tutorial: Boolean = false): List<InspectionCameraViewObject> {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    // A phone creates, starts and resumes it in one message and lays its window out later: what that message posts (the
    // camera permission's answer) runs before the first layout. Robolectric's setup() lays the window out first.
    val start = Robolectric.buildActivity(CameraInspectionActivity::class.java, intent).create().start().postCreate(null).resume()
    Screens.idle()
    val camera = start.visible().topActivityResumed(true).get()
    val screen = camera.binding
    fun shown() = Screens.texts(camera.window.decorView)
    val explainer = listOf("Omitir", "Empezar")
    val shot = listOf("Volver a tomar", "Continuar")
    val explains = intent.getBooleanExtra("CAMERA_REQUIRED_OPEN_GUIDE", true) // else it asks for the first photo at once
    assertTrue("explanation: ${shown()}", !explains || shown().containsAll(explainer) && shown().none(shot::contains))
    if (tutorial) {
        Access.touch(screen.cameraExplainStart) // Empezar: the tutorial's balloon, whose Saltar leads to its last step
        Access.touch(camera.balloon.getContentView().findViewById<Button>(R.id.button_skip))
        assertTrue("last step: ${shown()}", shown().containsAll(listOf("Último paso", "Tomar fotos")))
        Access.touch(screen.cameraExplainStart) // Tomar fotos
    } else if (explains) Access.touch(screen.cameraExplainSkip) // Omitir
    repeat(intent.getParcelableArrayListExtra<InspectionCameraViewObject>("INSPECTION_PHOTOS_TO_TAKE")!!.size) {
        assertTrue("taking a photo: ${shown()}", screen.previewView.height > 0 && shown().none { it in explainer || it in shot })
        Access.touch(screen.flashButton) // the shutter
        Screens.waitFor { screen.hintLayout.isShown } // the photo, saved on the camera's thread
        assertTrue("after a shot: ${shown()}", shown().containsAll(shot) && shown().none(explainer::contains))
        Access.touch(screen.primaryButton) // Continuar
    }
    Screens.waitFor { HealthSession.pass(100); camera.isFinishing } // it closes 800 ms after the last Continuar
    shadowOf(caller).receiveResult(intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
    Screens.idle()
    return shadowOf(camera).resultIntent.getParcelableArrayListExtra("INSPECTION_PHOTOS_TO_TAKE")!!
}
