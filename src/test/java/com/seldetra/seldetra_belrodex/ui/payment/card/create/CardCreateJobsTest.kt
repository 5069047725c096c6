package com.seldetra.seldetra_belrodex.ui.payment.card.create

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.databinding.ContactFormBinding
import app.databinding.PaymentLabelBinding
import app.databinding.ValidationCardBinding5
import app.databinding.ValidationCardPagerBinding
import com.seldetra.entities.Account
import com.seldetra.entities.AffiliationOrigin
import com.seldetra.entities.DocumentType
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.payment.card.create.data_card.CardCreateFragment
import com.seldetra.seldetra_belrodex.ui.payment.card.create.data_user.CardCreateUserFragment
import com.seldetra.seldetra_belrodex.ui.payment.card.list.StrategyPaymentMethod
import com.seldetra.usecases.usecase.AuthUseCase
import com.seldetra.usecases.usecase.ExternalCodeUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J28: signed in as the seed's first customer, a new card entered in the card form (opened as the
 * card list opens it: holder, then card data) is stored by the card gateway once it accepts
 * cards, and the form closes with OK for the list.
 */
class CardCreateJobsTest : BackendTest() {

    companion object {
        /** Runs once BackendTest has started the stand-in. */
        @BeforeClass @JvmStatic fun seedBackend() {
            backend.setPaid(true)
        }
    }

    @Before
    fun setUp() = Screens.online()

    @Test
    fun registersANewCard() {
        runBlocking {
            AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123"))
            ExternalCodeUseCase().fetchExternalCode() // as the app's start does (ExternalCodeWorker)
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), CardCreateActivity::class.java)
            .putExtra("PAYMENT_AFFILIATION_ORIGIN", AffiliationOrigin.CONFIG.code)
            .putExtra("PAYMENT_METHOD_LIST", StrategyPaymentMethod.CARD_LIST_DEFAULT)
        val screen = Screens.open(intent) as CardCreateActivity
        Screens.next(500)
        val pager = DataBindingUtil.getBinding<ValidationCardPagerBinding>(screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        val holder = (screen.supportFragmentManager.fragments.filterIsInstance<CardCreateUserFragment>().single().binding as PaymentLabelBinding)
            .paymentCardUserBinding as ContactFormBinding
        holder.inputText.setText("45678912"); holder.secondInput.setText("Torres"); holder.thirdInput.setText("Ana")
        Screens.idle()
        pager.submitButton.binding.button.performClick()
        Screens.next(500)

        val card = DataBindingUtil.getBinding<ValidationCardBinding5>(
            screen.supportFragmentManager.fragments.filterIsInstance<CardCreateFragment>().single().requireView())!!.layoutCreateCard
        card.cardNumberInput.setText("4111111111111111"); card.cardCreateInputEditCardDate.setText("1228")
        card.cvvInput.setText("123"); card.firstNameInput.setText("Ana"); card.lastNameInput.setText("Torres")
        Screens.idle()
        pager.submitButton.binding.button.performClick()
        Screens.next(3000)

        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The seed's card and the new one, tokenised by the gateway, both the customer's.
        assertEquals(listOf("EXT1001", "EXT1001"), backend.state.list("cards").map { it.asJsonObject["codigoExterno"]?.takeIf { c -> c.isJsonPrimitive }?.asString })
    }
}
