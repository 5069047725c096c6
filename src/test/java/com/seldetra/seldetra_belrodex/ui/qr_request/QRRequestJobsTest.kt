package com.seldetra.seldetra_belrodex.ui.qr_request

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.qr_request.main.QRRequestActivity
import com.seldetra.seldetra_belrodex.ui.qr_request.code.QRCodeFragment
import com.seldetra.seldetra_belrodex.ui.qr_request.how.QRHowFragment
import com.google.android.material.tabs.TabLayout
import com.seldetra.seldetra_belrodex.R
import com.seldetra.components.edittext.UIEditCustomLayout
import app.qrrequest.adapter.QrAdapter
import com.seldetra.usecases.usecase.AuthUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The QR tab lists the customer's insured vehicles; asking for a vehicle's QR gives it one, which the customer sends by e-mail. */
class QRRequestJobsTest : BackendTest() {

    @Before
    fun signIn() {
        Screens.online()
        runBlocking { AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123")) }
    }

    private fun settle() = repeat(6) { Thread.sleep(300); Screens.idle() }

    @Test
    fun requestingAQrGivesTheVehicleItsCode() {
        val intent = Intent(RuntimeEnvironment.getApplication(), QRRequestActivity::class.java)
            .putExtra("QR_REQUEST_TITLE", "QR Repsol").putExtra("USER_DIGITAL_ID", "dig-1001")
        val screen = Screens.open(intent)!!
        settle()
        Screens.waitFor { Screens.texts(screen.window.decorView).any { it.contains("ABC-123") } }

        val list = generateSequence(listOf(screen.window.decorView)) { level ->
            level.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<RecyclerView>().first { it.adapter is QrAdapter && it.adapter!!.itemCount > 0 }
        // A finger on "Solicitar código QR" of the vehicle policy's row, then of the same car's SOAT row: each policy gets its code.
        fun request(position: Int) {
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            val button = generateSequence(listOf(row)) { level ->
                level.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null }
            }.flatten().filterIsInstance<ProgressButton>().first()
            Access.touch(button.binding.button)
            Screens.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true } // once the stand-in has answered
            // "¡Listo!" closes under a finger on its button, which the fragment gives its click as a whole.
            val done = ShadowDialog.getLatestDialog()
            assertEquals("Entendido", done.findViewById<ProgressButton>(R.id.dialog_btn_accept).binding.button.text.toString())
            Access.touch(done.findViewById<ProgressButton>(R.id.dialog_btn_accept))
            assertFalse(done.isShowing)
        }
        request(0)
        val coded = backend.state.list("policies").map { it.asJsonObject }.filter { it.has("codigoQr") }
        assertEquals(listOf("ABC123"), coded.map { it.get("placa").asString })
        // The list comes back with the first row's code (diffed off the main thread) before the finger goes to the second.
        Screens.waitFor { (list.adapter as QrAdapter).currentList[0].qrVehicle.QRCode.isNotEmpty() }
        settle()
        request(1)
        assertEquals(listOf("2101000123", "3101000456"),
            backend.state.list("policies").map { it.asJsonObject }.filter { it.has("codigoQr") }.map { it.get("numeroPoliza").asString })

        // Both rows now have their code; the customer sends the first by e-mail.
        val codes = (screen as QRRequestActivity).supportFragmentManager.fragments.filterIsInstance<QRCodeFragment>().single()
        Screens.waitFor { codes.viewModel.qrCodeItems.value!![1].qrVehicle.QRCode.isNotEmpty() }
        val vehicle = codes.viewModel.qrCodeItems.value!![0].qrVehicle
        assertTrue(vehicle.QRCode.isNotEmpty())
        Access.touch((list.findViewHolderForAdapterPosition(0) as QrAdapter.QrViewHolder).binding.thirdText)
        settle()
        val sheet = screen.supportFragmentManager.findFragmentByTag("QREmailBottomSheet")!!.requireView()
        sheet.findViewById<UIEditCustomLayout>(R.id.dialog_input_email).uiText = "ana.torres@correo.example"
        val send = sheet.findViewById<ProgressButton>(R.id.dialog_btn_accept).binding.button
        assertEquals("Enviar", send.text.toString())
        Access.touch(send)
        Screens.waitFor { backend.state.list("mails").any { it.asJsonObject.get("tipo").asString == "QR" } }
        val mail = backend.state.list("mails").map { it.asJsonObject }.single { it.get("tipo").asString == "QR" }
        assertEquals("ana.torres@correo.example", mail.getAsJsonObject("data").get("correo").asString)

        // How it works: its button opens the QR terms the screen downloaded, which show their text.
        screen.findViewById<TabLayout>(R.id.tabQRRequest).getTabAt(1)!!.select()
        settle()
        screen.supportFragmentManager.fragments.filterIsInstance<QRHowFragment>().single().binding.actionButton.binding.button.performClick()
        val terms = Screens.open(Screens.next()!!)!!
        settle()
        Screens.waitFor { Screens.texts(terms.window.decorView).any { it.startsWith("El descuento es de S/ 0.50") } }
    }
}
