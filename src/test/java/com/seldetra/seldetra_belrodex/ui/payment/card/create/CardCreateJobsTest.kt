package com.seldetra.seldetra_belrodex.ui.payment.card.create

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ContactFormBinding
import app.databinding.PaymentLabelBinding
import app.databinding.FragmentCardCreateBinding
import app.databinding.ValidationCardPagerBinding
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.seldetra_belrodex.ui.payment.card.create.data_card.CardCreateFragment
import com.seldetra.seldetra_belrodex.ui.payment.card.create.data_user.CardCreateUserFragment
import com.seldetra.seldetra_belrodex.ui.payment.card.list.PaymentMethodListActivity
import com.seldetra.usecases.usecase.ExternalCodeUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Signed in as the seed's first customer, Perfil's "Medios de pago" opens the card list, whose
 * "add" opens the card form (holder, then card data). The card gateway refuses the card first: the
 * form stays usable; once the gateway accepts cards, the retried card is stored and the form closes
 * with OK for the list.
 */
class CardCreateJobsTest : BackendTest() {

    @Before
    fun setUp() {
        Screens.online()
        Screens.providers()
    }

    @Test
    fun registersANewCard() {
        Access.signIn()
        runBlocking { ExternalCodeUseCase().fetchExternalCode() } // as the app's start does (ExternalCodeWorker)
        val main = Screens.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("flagProfile", true).putExtra("loginMode", "Nuevo")) as MainActivity // on its Perfil tab
        Screens.next(500)
        val row = main.configFragment.requireView().findViewById<TextView>(R.id.profileTextPaymentMethod)
        assertEquals("Medios de pago", row.text.toString())
        Access.tap(generateSequence<View>(row) { it.parent as? View }.first { it.hasOnClickListeners() }) // the row the text sits in
        val list = Screens.open(Screens.next()!!) as PaymentMethodListActivity
        Screens.next(500)
        Access.tap(list.binding.cardListTextAddNewCard)
        val screen = Screens.open(Screens.next()!!) as CardCreateActivity
        Screens.next(500)
        val pager = DataBindingUtil.getBinding<ValidationCardPagerBinding>(screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        val holder = (screen.supportFragmentManager.fragments.filterIsInstance<CardCreateUserFragment>().single().binding as PaymentLabelBinding)
            .paymentCardUserBinding as ContactFormBinding
        holder.inputText.setText("45678912"); holder.secondInput.setText("Torres"); holder.thirdInput.setText("Ana")
        Screens.idle()
        pager.submitButton.binding.button.performClick()
        Screens.next(500)

        val card = DataBindingUtil.getBinding<FragmentCardCreateBinding>(
            screen.supportFragmentManager.fragments.filterIsInstance<CardCreateFragment>().single().requireView())!!.layoutCreateCard
        "4111111111111111".forEach { card.cardNumberInput.append(it.toString()) } // key by key
        card.cardCreateInputEditCardDate.setText("1228")
        card.cvvInput.setText("123"); card.firstNameInput.setText("Ana"); card.lastNameInput.setText("Torres")
        Screens.idle()
        // Typed, each field keeps its label over it.
        assertEquals(listOf("Número de tarjeta", "Vencimiento (MM/AA)", "CVV", "Nombres", "Apellidos"),
            listOf(card.cardNumberInput, card.cardCreateInputEditCardDate, card.cvvInput, card.firstNameInput, card.lastNameInput)
                .map { (it.parent.parent as? TextInputLayout)?.hint?.toString() })
        // The card face shows the number's four blocks in one row, and the holder, on the card.
        val face = Rect().also { assertTrue(card.cardLayout.getGlobalVisibleRect(it)) }
        val blocks = listOf(card.numberPartText1, card.numberPartText2, card.numberPartText3, card.numberPartText4)
        assertEquals(listOf("4111", "1111", "1111", "1111"), blocks.map { it.text.toString() })
        assertEquals(1, blocks.map { IntArray(2).also(it::getLocationInWindow)[1] }.distinct().size)
        (blocks + card.holderNameText).forEach { assertTrue(face.contains(Rect().also(it::getGlobalVisibleRect))) }
        // The expiry and the CVV take a finger, and so does the button below them.
        listOf(card.cardCreateInputEditCardDate, card.cvvInput).forEach { Access.touch(it); assertTrue(it.hasFocus()) }
        Access.touch(pager.submitButton.binding.button)
        Screens.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true } // the gateway's answer
        // Refused: the form can be sent again.
        assertFalse(screen.isFinishing)
        assertTrue(pager.submitButton.binding.button.isEnabled)
        ShadowDialog.getLatestDialog().dismiss()

        backend.setPaid(true)
        Access.touch(pager.submitButton.binding.button)
        Screens.waitFor { screen.isFinishing } // the gateway's and the stand-in's answers
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The seed's card and the new one, tokenised by the gateway, both the customer's.
        assertEquals(listOf("EXT1001", "EXT1001"), backend.state.list("cards").map { it.asJsonObject["codigoExterno"]?.takeIf { c -> c.isJsonPrimitive }?.asString })
    }
}
