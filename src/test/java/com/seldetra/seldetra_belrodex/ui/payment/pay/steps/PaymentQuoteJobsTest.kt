package com.seldetra.seldetra_belrodex.ui.payment.pay.steps

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import app.databinding.PaymentQuoteBinding3
import com.seldetra.entities.Currency
import com.seldetra.entities.Payment
import com.seldetra.entities.Product
import com.seldetra.entities.TypeInsurance
import com.seldetra.entities.User
import com.seldetra.entities.payment.PaymentMethod
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.payment.model.PayStepResult
import com.seldetra.seldetra_belrodex.ui.payment.pay.congratulations.PaymentCongratulationActivity
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.data_card.PaymentCardFragment
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.data_quote.PaymentDataQuoteFragment
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.data_user.PaymentUserFragment
import com.seldetra.usecases.usecase.InsuranceUseCase
import com.seldetra.usecases.usecase.PaymentUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * J27: signed in as the seed's first customer, the vehicle policy's overdue installment, picked in
 * the payment steps (opened as the insurance payments tab opens them, with the stored card), is
 * paid with a new card: the gateway charges it and the receipt screen opens.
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
    }

    private fun settle(millis: Long) = repeat((millis / 100).toInt()) { HealthSession.pass(100); Thread.sleep(20) }

    private fun <T : View> View.all(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this)!!)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).all(type) }
        else -> emptyList()
    }

    private fun View.layOut() = apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    @Test
    fun paysTheOverdueInstallmentWithANewCard() {
        val product = Product("2101", TypeInsurance.VEHICULAR, groupCode = "VEH", name = "Seguro Vehicular Total", policyNumber = "2101000123")
        val (payment, cards) = runBlocking { InsuranceUseCase().loadPayments(product) to PaymentUseCase().fetchPayment(user.code, null, null) }
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentQuoteActivity::class.java)
            .putExtra("CURRENCY", Currency(payment.paymentSummary?.currencyCode ?: "", payment.paymentSummary?.currency ?: ""))
            .putExtra(Payment::class.java.name, payment)
            .putExtra(Product::class.java.name, product)
            .putExtra(PaymentMethod::class.java.name, ArrayList(cards))
        val screen = Screens.open(intent) as PaymentQuoteActivity
        settle(500)
        fun fragment(type: Class<*>) = screen.supportFragmentManager.fragments.single { type.isInstance(it) }.requireView().layOut()
        fun next() { screen.binding.payButton.binding.button.performClick(); settle(800) }

        // The overdue installment (the third), then the stored cards, passed over for a new one.
        fragment(PaymentDataQuoteFragment::class.java).all(CheckBox::class.java).first().performClick()
        settle(300)
        next()
        next()
        // The payer.
        fragment(PaymentUserFragment::class.java).all(EditText::class.java).zip(listOf("45678912", "Torres", "Ana")).forEach { (input, text) -> input.setText(text) }
        settle(300)
        next()
        // The card.
        val card = DataBindingUtil.getBinding<PaymentQuoteBinding3>(fragment(PaymentCardFragment::class.java))!!.layoutCreateCard
        card.cardNumberInput.setText("4111111111111111"); card.cardCreateInputEditCardDate.setText("1228")
        card.cvvInput.setText("123"); card.firstNameInput.setText("Ana"); card.lastNameInput.setText("Torres")
        settle(300)
        next()
        val receipt = Screens.next(3000)!!

        assertEquals(PaymentCongratulationActivity::class.java.name, receipt.component?.className)
        assertEquals("2101000123", (receipt.getSerializableExtra(PayStepResult::class.java.name) as PayStepResult).reference.policyNumber)
        val quotas = backend.state.list("policies").map { it.asJsonObject }.single { it["numeroPoliza"].asString == "2101000123" }["cuotas"].asJsonArray
        assertEquals(listOf("PAGADO", "PAGADO", "PAGADO", "PENDIENTE"), quotas.map { it.asJsonObject["estado"].asString })
    }
}
