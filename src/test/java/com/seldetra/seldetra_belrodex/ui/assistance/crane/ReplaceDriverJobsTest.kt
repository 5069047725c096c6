package com.seldetra.seldetra_belrodex.ui.assistance.crane

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.viewpager2.widget.ViewPager2
import com.seldetra.components.button.ProgressButton
import com.seldetra.components.dialog.CustomDatePickerDialog
import com.seldetra.components.dialog.CustomTimePickerDialog
import com.seldetra.components.edittext.UIEditCustomLayout
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.entities.Location
import com.seldetra.entities.Place
import com.seldetra.entities.Plate
import com.seldetra.entities.Service
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.AdditionalActivity
import com.seldetra.seldetra_belrodex.ui.assistance.crane.congrat.driver.CongratsReplaceDriverActivity
import com.seldetra.usecases.usecase.AuthUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/**
 * After the map gives pickup and destination, the customer picks a day and time, a contact,
 * confirms the driver's documents, gives an e-mail and accepts the terms: a replacement driver is
 * booked (a case for the plate) and the congrats screen opens.
 */
class ReplaceDriverJobsTest : BackendTest() {

    @Before
    fun signIn() {
        Screens.providers()
        Screens.online()
        runBlocking { AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123")) }
    }

    private fun settle() = repeat(8) { Thread.sleep(200); Screens.idle() }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** The views of the pager page now shown. */
    private fun page(screen: AdditionalActivity): View {
        val pager = all(screen.window.decorView).filterIsInstance<ViewPager2>().single()
        return screen.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView()
    }

    /** The driver's data page, after the map has given pickup and destination. */
    private fun open(): AdditionalActivity {
        val driver = Service("111", 1, "Chofer de reemplazo", "Chofer de reemplazo", "chofer", true)
        val intent = Intent(RuntimeEnvironment.getApplication(), AdditionalActivity::class.java)
            .putExtra("ASSISTANT_SERVICE", driver)
            .putExtra("ASSISTANT_ORIGIN_SERVICE", driver)
            .putExtra("ASSISTANCE_PLATE", Plate("ABC123", "Toyota Yaris", "1"))
            .putExtra("ASSISTANCE_PLACE", Place("Av. Arequipa 1234, Miraflores", Location(-12.119, -77.029), "p1", ""))
            .putExtra("ASSISTANCE_PLACE_DESTINATION", Place("Av. La Marina 2000, San Miguel", Location(-12.077, -77.083), "p2", ""))
            .putExtra("ASSISTANCE_ORIGIN", 10003)
        return (Screens.open(intent) as AdditionalActivity).also { settle() }
    }

    /** Pickup day (tomorrow) and time, each field opening its picker at one touch, then the contact and Continuar. */
    private fun fill(screen: AdditionalActivity) {
        val data = page(screen)
        Access.touch(data.findViewById<UIEditCustomLayout>(R.id.inputDatePicker).editText!!)
        settle()
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        // OK and Cancelar each take a finger where the picker shows them.
        (screen.supportFragmentManager.findFragmentByTag("datePickerDialogReplaceDriver") as CustomDatePickerDialog).binding.apply {
            datePicker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
            Access.touch(monthText)
        }
        Access.touch(data.findViewById<UIEditCustomLayout>(R.id.inputTimePicker).editText!!)
        settle()
        (screen.supportFragmentManager.findFragmentByTag("timePickerDialog") as CustomTimePickerDialog).binding.apply {
            timePicker.hour = 10
            timePicker.minute = 30
            Access.touch(confirmButton)
        }
        data.findViewById<UIEditCustomLayout>(R.id.inputContactName).uiText = "Rosa Quispe"
        data.findViewById<UIEditCustomLayout>(R.id.inputContactPhone).uiText = "987654321"
        settle()
        Access.touch(all(data).filterIsInstance<ProgressButton>().single().binding.button)
        settle()
    }

    @Test
    fun replacementDriverIsBooked() {
        val screen = open()
        val form = Screens.texts(page(screen)) // headed day and time, then the contact; Continuar at the foot
        assertTrue(form.toString(), form.first() == "Fecha y hora" && "Contacto" in form && form.last() == "Continuar")
        fill(screen)

        // The documents the driver must carry, under their heading, then Continuar, touched where the step shows it.
        val documents = page(screen)
        val listed = Screens.texts(documents)
        assertTrue(listed.toString(), listed.first() == "Documentos para el chofer" && listed.last() == "Continuar")
        assertTrue(listed.toString(), listed.containsAll(listOf("Tarjeta de propiedad", "SOAT vigente", "Llaves del vehículo")))
        Access.touch(all(documents).filterIsInstance<ProgressButton>().single().binding.button)
        settle()

        // The summary titles each row and names the documents; e-mail and terms come before Confirmar, each touched
        // where the summary shows it.
        val confirm = page(screen)
        val said = Screens.texts(confirm)
        assertTrue(said.toString(), "Tarjeta de propiedad, SOAT vigente y Llaves del vehículo" in said)
        assertTrue(said.toString(), said.containsAll(listOf("Dirección de recojo", "Fecha y hora", "Documentos requeridos")) && said.last() == "Confirmar")
        val email = all(confirm).filterIsInstance<UIEditCustomLayout>().single()
        Access.touch(email.editText!!)
        email.uiText = "rosa.quispe@example.com"
        val terms = all(confirm).filterIsInstance<CheckBox>().single()
        Access.touch(terms)
        assertTrue(terms.isChecked)
        Access.touch(all(confirm).filterIsInstance<ProgressButton>().single().binding.button)
        val next = Screens.next()!!

        assertEquals(CongratsReplaceDriverActivity::class.java.name, next.component?.className)
        // The end screen says the driver is booked, each value under its label.
        val end = Screens.texts(Screens.open(next)!!.window.decorView)
        assertEquals(end.toString(), "¡Listo! Reservamos tu chofer", end.first())
        assertEquals(listOf("Av. Arequipa 1234, Miraflores", "987654321"), listOf(end[end.indexOf("Dirección de recojo") + 1], end[end.indexOf("Celular") + 1]))
        val case = backend.state.list("assistances").map { it.asJsonObject }.last()
        assertEquals(listOf("ABC123", "chofer", "Av. La Marina 2000, San Miguel"),
            listOf(case.get("placa").asString, case.get("tipo").asString, case.get("direccionDestino").asString))
        assertEquals(listOf("1", "2", "3"), case.getAsJsonObject("datos").getAsJsonArray("documentos").map { it.asString })
    }

    /** The phone's Back on the documents page: the data page comes back empty, Continuar off until it is filled again. */
    @Test
    fun backFromTheDocumentsShowsAnEmptyForm() {
        val screen = open()
        fill(screen)
        Screens.waitFor { HealthSession.pass(50); "Documentos para el chofer" in Screens.texts(page(screen)) }
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { screen.window.decorView.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        // Looked at a second on, when Continuar's guard against a second touch has let go.
        Screens.waitFor { HealthSession.pass(ProgressButton.CLICK_DELAY_MILLIS); "Fecha y hora" in Screens.texts(page(screen)) }
        val data = page(screen)
        assertEquals(listOf("", "", "", "") to false, all(data).filterIsInstance<UIEditCustomLayout>().map { it.uiText } to
            all(data).filterIsInstance<ProgressButton>().single().binding.button.isEnabled)
    }
}
