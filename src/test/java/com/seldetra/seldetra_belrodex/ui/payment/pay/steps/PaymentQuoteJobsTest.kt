package com.seldetra.seldetra_belrodex.ui.payment.pay.steps

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.PaymentBinding
import app.databinding.FragmentPaymentCardBinding
import com.google.android.material.tabs.TabLayout
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.User
import com.seldetra.entities.payment.PaymentMethod
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.insurance.main.InsuranceActivity
import com.seldetra.seldetra_belrodex.ui.payment.model.PayStepResult
import com.seldetra.seldetra_belrodex.ui.payment.pay.congratulations.PaymentCongratulationActivity
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.data_card.PaymentCardFragment
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.data_quote.PaymentDataQuoteFragment
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.data_user.PaymentUserFragment
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.method.PaymentMethodFragment
import com.seldetra.usecases.usecase.InsuranceUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * Signed in as the seed's first customer, the vehicle policy's overdue installment, picked in
 * the payment steps (opened by the pay button of the policy's Pagos tab), is paid with the stored
 * card the next step offers: the gateway charges it for the payer given and the receipt screen
 * shows the card.
 */
class PaymentQuoteJobsTest : BackendTest() {

    companion object {
        /** Runs once BackendTest has started the stand-in. */
        @BeforeClass @JvmStatic fun seedBackend() {
            backend.setPaid(true)
        }
    }

    private lateinit var user: User

    @Before
    fun setUp() {
        user = HealthSession.begin()
        Screens.providers()
    }

    private fun settle(millis: Long) = repeat((millis / 100).toInt()) { HealthSession.pass(100); Thread.sleep(20) }

    private fun <T : View> View.all(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this)!!)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).all(type) }
        else -> emptyList()
    }

    private fun View.layOut() = apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    @Test
    fun paysTheOverdueInstallmentWithTheStoredCard() {
        // The vehicle policy's Pagos tab, as the Insurance tab opens the policy; its pay button, past the automatic debit notice.
        val product = runBlocking { InsuranceUseCase().loadInsurances(emptyList()) }.first.flatMap { it.products }.single { it.groupCode == "VEH" }
        val insurance = Screens.open(Intent(RuntimeEnvironment.getApplication(), InsuranceActivity::class.java)
            .putExtra("INSURANCE_PRODUCT", product).putExtra("USER_DIGITAL_ID", user.digitalId).putExtra("User", user)) as InsuranceActivity
        val tabs = insurance.window.decorView.all(TabLayout::class.java).single()
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == "Pagos" }.select()
        fun Fragment.tree(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.tree() }
        fun pages() = insurance.supportFragmentManager.fragments.flatMap { it.tree() }
            .filterIsInstance<com.seldetra.seldetra_belrodex.ui.insurance.payment.PaymentMethodFragment>()
        Screens.waitFor { settle(100); pages().isNotEmpty() } // the tab loads the installments from the stand-in
        val payments = pages().single()
        val pay = DataBindingUtil.getBinding<PaymentBinding>(payments.requireView())!!.continueBtn.binding.button
        assertEquals("Pagar", pay.text.toString())
        Access.touch(pay)
        settle(300)
        Access.touch(ShadowDialog.getLatestDialog().findViewById<ProgressButton>(R.id.dialog_btn_accept).binding.button)
        val intent = HealthSession.next()!!
        assertEquals(listOf("************4242"), (intent.getSerializableExtra(PaymentMethod::class.java.name) as List<*>).map { (it as PaymentMethod).cardNumber })
        lateinit var screen: PaymentQuoteActivity
        fun fragment(type: Class<*>) = screen.supportFragmentManager.fragments.single { type.isInstance(it) }.requireView().layOut()
        fun next() = with(screen.binding.payButton.binding.button) { assertTrue(isEnabled); performClick(); settle(1100) }
        // The steps: the overdue installment (the third), then the stored card, offered and taken.
        fun toStoredCard() {
            screen = Screens.open(intent) as PaymentQuoteActivity
            settle(500)
            fragment(PaymentDataQuoteFragment::class.java).all(CheckBox::class.java).first().performClick()
            settle(300)
            next()
            assertTrue("************4242" in Screens.texts(fragment(PaymentMethodFragment::class.java)))
            next()
        }

        // Back, she changes to a new card: the payer's Siguiente leads to the new card's data.
        fun toNewCard() {
            toStoredCard()
            screen.onBackPressed()
            settle(300)
            Access.touch(screen.supportFragmentManager.fragments.single { it is PaymentMethodFragment }.requireView().findViewById(R.id.cardListTextAddNewCard))
            settle(300)
            fragment(PaymentUserFragment::class.java).all(EditText::class.java).zip(listOf("45678912", "Torres", "Ana")).forEach { (input, text) -> input.setText(text) }
            settle(300)
            Access.touch(screen.binding.payButton.binding.button)
            settle(1100)
            assertEquals(3, screen.binding.pager.currentItem) // the card's data
        }
        // To the new card's data, where she leaves, charging nothing.
        toNewCard()
        // Between the labelled amounts, the card's data reaches its boxes, which say what they do: a finger ticks one.
        val amounts = Screens.texts(screen.window.decorView)
        assertTrue(amounts.toString(), amounts.containsAll(listOf("Monto a pagar", "Total")))
        val (overdue, affiliate) = screen.supportFragmentManager.fragments.single { it is PaymentCardFragment }.requireView().all(CheckBox::class.java)
        assertEquals("Afiliar esta tarjeta al débito automático de mis cuotas", affiliate.text.toString())
        assertEquals("Autorizo el cargo de mis cuotas vencidas en esta tarjeta", overdue.text.toString())
        Access.touch(overdue)
        assertTrue(overdue.isChecked)
        assertEquals(0, backend.state.list("charges").size())
        screen.finish()

        // Again, and the payer, with whom the stored card pays.
        toStoredCard()
        fragment(PaymentUserFragment::class.java).all(EditText::class.java).zip(listOf("45678912", "Torres", "Ana")).forEach { (input, text) -> input.setText(text) }
        settle(300)
        next()
        val receipt = Screens.next(3000)!!

        assertEquals(PaymentCongratulationActivity::class.java.name, receipt.component?.className)
        assertEquals("2101000123", (receipt.getSerializableExtra(PayStepResult::class.java.name) as PayStepResult).reference.policyNumber)
        val shown = Screens.texts(Screens.open(receipt)!!.window.decorView) // the receipt screen starts
        assertTrue(shown.toString(), shown.containsAll(listOf("Póliza", "2101000123", "Monto pagado", "US$ 120.50")))
        assertTrue(shown.toString(), "VISA **** 4242" in shown) // the card that paid
        // The payer, as the payer step took it, reaches the gateway with the charge.
        val payer = backend.state.list("charges").map { it.asJsonObject }.last()["referencia"].asJsonObject["pago"].asJsonObject
        assertEquals(listOf("Ana", "Torres", "45678912"), listOf("nombres", "apellidoPaterno", "numeroDocumento").map { payer[it].asString })
        val quotas = backend.state.list("policies").map { it.asJsonObject }.single { it["numeroPoliza"].asString == "2101000123" }["cuotas"].asJsonArray
        assertEquals(listOf("PAGADO", "PAGADO", "PAGADO", "PENDIENTE"), quotas.map { it.asJsonObject["estado"].asString })

        // Last, the remaining installment with a new card she ticks to enrol in the automatic debit: the gateway
        // stores the card, the policy is charged to it from then on, and the receipt shows it.
        toNewCard()
        val form = screen.supportFragmentManager.fragments.single { it is PaymentCardFragment }.requireView()
        with(DataBindingUtil.getBinding<FragmentPaymentCardBinding>(form)!!.layoutCreateCard) {
            cardNumberInput.setText("4111111111111111"); cardCreateInputEditCardDate.setText("12/28"); cvvInput.setText("123")
            firstNameInput.setText("Ana"); lastNameInput.setText("Torres")
        }
        settle(300)
        Access.touch(form.all(CheckBox::class.java).single { it.text.startsWith("Afiliar") })
        Access.touch(screen.binding.payButton.binding.button)
        settle(1100)
        val enrolled = Screens.next(3000)!!
        assertTrue((enrolled.getSerializableExtra(PayStepResult::class.java.name) as PayStepResult).optionResult.affiliateCardSuccess)
        val card = backend.state.list("cards").map { it.asJsonObject }.single { c -> c["polizas"].asJsonArray.any { it.asString == "2101000123" } }
        assertTrue(card.toString(), card["tarjetaId"].asString != "TK900")
        assertTrue("VISA **** " + card["numeroTarjeta"].asString.takeLast(4) in Screens.texts(Screens.open(enrolled)!!.window.decorView))
    }
}
