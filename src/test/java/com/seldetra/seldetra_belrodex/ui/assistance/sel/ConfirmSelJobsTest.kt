package com.seldetra.seldetra_belrodex.ui.assistance.sel

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.assistance.sel.question.SelQuestionFragment
import app.assistance.sel.question.PhotoRequestFragment
import app.assistance.sel.question.PhotoFragment
import com.seldetra.seldetra_belrodex.HealthSession
import java.io.File
import app.databinding.ActionBinding
import app.databinding.ConfirmSelBinding
import app.databinding.SelInstructionsBinding
import app.databinding.SelQuestionBindingImpl
import app.ui.util.PermissionConstants
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.entities.Location
import com.seldetra.entities.Place
import com.seldetra.entities.Plate
import com.seldetra.entities.Service
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.viewobjects.InspectionCameraViewObject
import com.seldetra.usecases.usecase.AuthUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.AdditionalActivity
import com.seldetra.seldetra_belrodex.ui.inspection.takePhotos
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.ZonedDateTime

/**
 * From what happened on (the steps before it are AssistanceRequestJobsTest's): the customer
 * picks how the crash was, reads the photo step, opens the camera and takes the steps' photos, fills in the date
 * and the detail, gives a phone, accepts the terms and sends: each photo is uploaded, the crash report is registered
 * with them and the detail, and the end screen opens.
 */
class ConfirmSelJobsTest : BackendTest() {

    @Before
    fun signIn() {
        Screens.online()
        runBlocking { AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123")) }
    }

    @Test
    fun crashReportUploadsEachPhotoThenRegistersTheClaim() {
        val crash = Service("110", 1, "Choque", "Choque", "choque", true)
        val intent = Intent(RuntimeEnvironment.getApplication(), AdditionalActivity::class.java)
            .putExtra("ASSISTANT_SERVICE", crash).putExtra("ASSISTANT_ORIGIN_SERVICE", crash)
            .putExtra("ASSISTANCE_PLACE", Place("Av. Arequipa 1234, Miraflores", Location(-12.119, -77.029), "p1", ""))
            .putExtra("ASSISTANCE_PLATE", Plate("ABC123", "Toyota Yaris", "1"))
            .putExtra("ASSISTANCE_ORIGIN", 10003)
        val screen = Screens.open(intent) as AdditionalActivity
        settle()
        pickAnswer(screen, "Me chocaron")
        val photos = sendFromThePhotoStep(Screens.open(Screens.next()!!) as SelStepActivity, "Me chocaron por detrás en el semáforo", damage = true)

        val end = Screens.next(10000)!!
        assertEquals(SelCongratsActivity::class.java.name, end.component?.className)
        // The end screen tells of the crash it registered by its service's name, not of a theft.
        val said = Screens.texts(Screens.open(end)!!.window.decorView)
        assertFalse(said.toString(), said.any { "robo" in it })
        assertEquals(said.toString(), "Choque", said[said.indexOf("Servicio") + 1]) // under its label
        assertEquals(said.toString(), "987654321", said[said.indexOf("Celular") + 1]) // the phone she gave, not the insurer's line
        assertEquals(photos.size, backend.state.list("uploads").size())
        val claim = backend.state.list("claims").map { it.asJsonObject }.last()
        assertEquals(listOf(photos.size, "Me chocaron por detrás en el semáforo"), listOf(claim.getAsJsonArray("imagenes").size(), claim.get("asuntoSiniestro").asString))
        // The damage photo taken from the detail step is among the claim's files, beside the guide's.
        val files = claim.getAsJsonArray("imagenes").map { it.asString }
        assertTrue(files.toString(), files.any { it.endsWith(File(photos.last().photoUrl).name) })
    }
}

private fun settle() = repeat(8) { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }

private inline fun <reified B : androidx.databinding.ViewDataBinding> Fragment.screen(): B = DataBindingUtil.findBinding<B>(requireView())!!

/** On the first step of AdditionalActivity, puts a finger on the row of the [answer] shown, which reads it once. */
fun pickAnswer(screen: AdditionalActivity, answer: String) {
    fun text() = ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, answer, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown }
    Screens.waitFor { text() != null } // the answers arrive from a call
    val row = generateSequence(text()!!) { it.parent as? View }.first { it.parent is RecyclerView }
    assertEquals(Screens.texts(row).toString(), 1, Screens.texts(row).count { answer in it })
    Access.touch(row)
    settle()
}

/**
 * The SEL steps as a user goes them: the photo step, the guide and the app's camera screen, with [damage]
 * one more photo from the detail step's Tomar fotos, date, time and detail, then the phone and the terms, and send;
 * gives the photos taken.
 */
fun sendFromThePhotoStep(screen: SelStepActivity, detail: String, damage: Boolean = false): List<InspectionCameraViewObject> {
    settle()
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionConstants.PERMISSIONS)

    // The photo step, then its guide opens the camera with the photos to take.
    val request = screen.supportFragmentManager.fragments.filterIsInstance<PhotoRequestFragment>().single()
    assertEquals("Toma fotos de tu vehículo", Screens.texts(request.requireView()).first()) // its title, then Continuar
    Access.touch(request.screen<ActionBinding>().actionButton)
    settle()
    val guide = screen.supportFragmentManager.fragments.filterIsInstance<SelInstructionsFragment>().single()
    guide.screen<SelInstructionsBinding>().continueButton.performClick()
    settle()
    val camera = Screens.next()!!
    val toTake = camera.getParcelableArrayListExtra<InspectionCameraViewObject>("INSPECTION_PHOTOS_TO_TAKE")!!
    assertEquals(guide.viewModel.stepsLiveData.value!!.map { it.id }, toTake.map { it.guide.code })
    val photos = takePhotos(screen, camera)
    settle()

    // What happened (date and time each open their picker at a finger's touch, then the detail), then the phone and
    // the terms, and send, each touched where the step shows it.
    val question = screen.supportFragmentManager.fragments.filterIsInstance<SelQuestionFragment>().single()
    val form = question.screen<SelQuestionBindingImpl>()
    val next = ArrayList<View>().also { question.requireView().findViewsWithText(it, "Siguiente", View.FIND_VIEWS_WITH_TEXT) }.single()
    assertFalse(next.isEnabled)
    val added = if (!damage) emptyList<InspectionCameraViewObject>() else {
        // Tomar fotos under the damage photos: the turn-your-device dialog, then the camera for the guide's last photo,
        // whose photo becomes a new page of the step's pager, after the guide's last one; its tab shows it.
        val pages = form.pager.adapter!!.itemCount
        Access.touch(form.nextButton)
        Screens.waitFor { HealthSession.pass(100); shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val more = Screens.next()!!
        assertEquals(listOf(toTake.last().guide.code), more.getParcelableArrayListExtra<InspectionCameraViewObject>("INSPECTION_PHOTOS_TO_TAKE")?.map { it.guide.code })
        takePhotos(screen, more).also { shot ->
            Screens.waitFor { form.pager.adapter!!.itemCount == pages + 1 }
            Access.touch(form.tabs.getTabAt(pages)!!.view)
            Screens.waitFor { form.pager.currentItem == pages }
            val page = question.childFragmentManager.fragments.filterIsInstance<PhotoFragment>().single { it.isResumed && it.requireView().isShown }
            assertEquals(shot.single().photoUrl, page.photoUrl)
            assertTrue(page.requireView().height > 0) // drawn, not a page 0 px high
        }
    }
    // Both moments from one reading of the clock, taken after the step fixed its "now", so at any hour: two days before
    // is more than a day ago, refused under the time with the rule it breaks; an hour before, on its own date, is taken.
    val read = ZonedDateTime.now()
    for ((moment, refused) in listOf(read.minusDays(2) to true, read.minusHours(1) to false)) {
        Access.touch(form.answerInput)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(moment.year, moment.monthValue - 1, moment.dayOfMonth); Access.touch(getButton(DialogInterface.BUTTON_POSITIVE)) }
        Access.touch(form.secondInput)
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(moment.hour, moment.minute); Access.touch(getButton(DialogInterface.BUTTON_POSITIVE)) }
        if (refused) Screens.texts(form.secondInputLayout).let { assertTrue(it.toString(), "La fecha y hora no pueden tener más de un día de antigüedad" in it) }
    }
    Access.touch(form.dateInput)
    form.dateInput.setText(detail)
    Screens.idle()
    assertTrue(next.isEnabled)
    Access.touch(next)
    settle()
    val confirm = screen.confirmSelFragment.screen<ConfirmSelBinding>()
    Access.touch(confirm.confirmPhoneText)
    confirm.confirmPhoneText.setText("987654321")
    Screens.idle()
    Access.touch(confirm.confirmCheckTerms)
    assertTrue(confirm.confirmCheckTerms.isChecked)
    Access.touch(confirm.submitButton)
    settle()

    return photos + added
}
