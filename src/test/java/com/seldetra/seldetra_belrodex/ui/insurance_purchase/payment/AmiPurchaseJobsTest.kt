package com.seldetra.seldetra_belrodex.ui.insurance_purchase.payment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.dialog.LayoutDialog
import androidx.lifecycle.ViewModelProvider
import app.insurance.model.JourneyViewModel
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.AmiJourney
import app.dps.additionalquestions.QuestionPagerAdapter
import app.dps.bodymassindex.BodyMassIndexFragmentArgs
import app.family.member.ActionToPersonalHealthStatement
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.dps.additionalquestions.AdditionalQuestionsHomeFragment
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.dps.imc.BodyMassIndexFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.WorkshopListBinding
import app.dps.bodymassindex.ActionToFinalPlanSummaryFragment
import app.plan.summary.ActionToPaymentMethodsFragment
import backend.list
import backend.obj
import backend.objs
import backend.str
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.entities.ami.Insured
import com.seldetra.entities.ami.PersonalHealthStatement
import com.seldetra.entities.ami.Plan
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.Screens.waitFor
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.MenuInsuranceActivity
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.plan.FinalPlanSummaryFragment
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.thanks.WelcomeFragment
import java.time.Duration
import com.seldetra.usecases.usecase.AuthUseCase
import java.util.Date
import java.util.GregorianCalendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J38: the health purchase from the installment choice the health statement leads to (the
 * identity check before it needs the liveness camera SDK, absent here): monthly payment quotes the
 * chosen plan for the signed-in customer, the card step asks for the quoted monthly amount, and
 * the card the gateway charges it to leads to the welcome.
 */
class AmiPurchaseJobsTest : BackendTest() {

    @Before
    fun setUp() = Screens.online()

    private fun MenuInsuranceActivity.current(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.navInsurancePurchase)?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun monthlyQuoteIsPaidByCard() {
        runBlocking { AuthUseCase().login(Account("001234567", DocumentType.CE, "Clave456")) }
        val holder = Insured(documentType = DocumentType.CE.id, documentNumber = "001234567", firstName = "Luis", lastName = "Quispe",
            birthDate = GregorianCalendar(1979, 10, 2).time, gender = "M", bondDescription = "Titular",
            phone = "912345678", email = "luis.quispe@correo.example")
        val formData = QuoteFormData(installments = 12, insured = mutableListOf(holder), journey = "Inicio - Con Login",
            plan = Plan(1, "Plan Esencial", monthlyPrice = 100.0, yearlyPrice = 1200.0, startDate = Date()), planId = 1)
        // As the plan summary opens the installment choice (ActionToPaymentMethodsFragment).
        val intent = Intent(RuntimeEnvironment.getApplication(), MenuInsuranceActivity::class.java)
            .putExtras(ActionToPaymentMethodsFragment(formData, PersonalHealthStatement(emptyList())).arguments)
            .putExtra("Destination", R.id.paymentMethodsFragment)
        val screen = Screens.open(intent) as MenuInsuranceActivity
        (screen.current() as PaymentMethodsFragment).binding.buttonGoToPay.performClick()
        waitFor { screen.current() is PayAmiFragment }

        // The card step, for the monthly installment the insurer quoted for his age.
        val quote = backend.state.list("quotes").objs().last { it.str("tipo") == "SAL" }
        val monthly = quote.list("planes").objs().first().str("mtoCuota")
        assertEquals("Pagar S/ $monthly", (screen.current() as PayAmiFragment).binding.createPaymentCardButton.text.toString())
        assertEquals("001234567", quote.list("asegurados").objs().single().str("numDocumento"))

        // His card, the number typed digit by digit: the gateway charges the installment for the
        // quote and the welcome to the plan follows.
        backend.setPaid(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        with((screen.current() as PayAmiFragment).binding) {
            "4111111111111111".forEach { paymentCardInputEditCardNumber.text!!.append(it) }
            assertEquals("4111 1111 1111 1111", paymentCardInputEditCardNumber.text.toString())
            paymentCardInputEditCardDate.setText("12/28"); paymentCardInputEditCardCvv.setText("123")
            // The binding's first and last name inputs.
            inputCvv.setText("Luis"); inputExpirationDate.setText("Quispe")
            Screens.idle()
            createPaymentCardButton.performClick()
        }
        waitFor { screen.current() is WelcomeFragment }
        // One charge: the monthly installment, for the quote.
        val charge = backend.state.list("charges").objs().single()
        assertEquals(quote.str("id"), charge.obj("referencia").str("ideTransaccion"))
        assertEquals(monthly.toDouble(), charge.obj("orden").str("monto").toDouble(), 0.001)
    }

    @Test
    fun summaryNamesTheInsuredsDocument() {
        runBlocking { AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123")) }
        // The holder as the store's health banner makes her of the signed-in customer (userToInsured).
        val holder = Insured(documentType = DocumentType.DNI.id, documentNumber = "45678912", firstName = "Ana", lastName = "Torres",
            birthDate = GregorianCalendar(1988, 2, 14).time, gender = "F", bondDescription = "Titular")
        val formData = QuoteFormData(installments = 12, insured = mutableListOf(holder), journey = "Inicio - Con Login",
            plan = Plan(1, "Plan Esencial", monthlyPrice = 100.0, yearlyPrice = 1200.0, startDate = Date()), planId = 1)
        // As the body-mass step opens the summary (ActionToFinalPlanSummaryFragment).
        val intent = Intent(RuntimeEnvironment.getApplication(), MenuInsuranceActivity::class.java)
            .putExtras(ActionToFinalPlanSummaryFragment(formData, PersonalHealthStatement(emptyList())).arguments)
            .putExtra("Destination", R.id.finalPlanSummaryFragment)
        val screen = Screens.open(intent) as MenuInsuranceActivity
        waitFor { screen.current() is FinalPlanSummaryFragment }
        Screens.idle()
        val summary = DataBindingUtil.getBinding<WorkshopListBinding>(screen.current()!!.requireView())!!
        assertTrue(Screens.texts(summary.rvInsured).toString(), "DNI 45678912" in Screens.texts(summary.rvInsured))
    }

    /**
     * J38's health statement, as the registration after the identity check opens it: the note on
     * preexistences opens and closes, each question is answered on its "No" card, and the last
     * additional question goes on to the body mass step with every answer.
     */
    @Test
    fun healthStatementReachesTheBodyMassStep() {
        runBlocking { AuthUseCase().login(Account("001234567", DocumentType.CE, "Clave456")) }
        val holder = Insured(documentType = DocumentType.CE.id, documentNumber = "001234567", firstName = "Luis", lastName = "Quispe",
            birthDate = GregorianCalendar(1979, 10, 2).time, gender = "M", bondDescription = "Titular")
        val formData = QuoteFormData(installments = 12, insured = mutableListOf(holder), journey = "Inicio - Con Login",
            plan = Plan(1, "Plan Esencial", monthlyPrice = 100.0, yearlyPrice = 1200.0, startDate = Date()), planId = 1)
        val intent = Intent(RuntimeEnvironment.getApplication(), MenuInsuranceActivity::class.java)
            .putExtras(ActionToPersonalHealthStatement(formData).arguments).putExtra("Destination", R.id.homeDpsFragment)
        val screen = Screens.open(intent) as MenuInsuranceActivity
        // The journey he chose on the members menu, before the identity check.
        ViewModelProvider(screen)[JourneyViewModel::class.java].journey = AmiJourney.OnlyMe
        val home = screen.current()!!
        Access.tap(home.requireView().findViewById(R.id.textViewModal))
        val note = home.childFragmentManager.fragments.filterIsInstance<LayoutDialog>().single()
        Access.tap(note.requireView().findViewById(R.id.buttonDialogClose))
        assertTrue(home.childFragmentManager.fragments.none { it is LayoutDialog })
        Access.tap(home.requireView().findViewById(R.id.buttonStart))

        // Health history, chronic diseases, serious illness and smoking.
        repeat(4) {
            assertTrue(Screens.texts(screen.current()!!.requireView()).none { it == "¿Título de la Pregunta?" }) // the step's own note
            tapNo(screen.current()!!.requireView())
            Access.tap(screen.current()!!.requireView().findViewById(R.id.buttonContinue))
        }
        val additional = screen.current() as AdditionalQuestionsHomeFragment
        val pages = additional.requireView().findViewById<ViewPager2>(R.id.viewPager).adapter as QuestionPagerAdapter
        pages.fragments.forEach {
            tapNo(it.requireView())
            Access.tap(additional.requireView().findViewById(R.id.buttonNext))
        }
        val bodyMass = screen.current() as BodyMassIndexFragment
        val answers = BodyMassIndexFragmentArgs.fromBundle(bodyMass.requireArguments()).dps.answers
        assertEquals(listOf("P01", "P03", "P04", "P05", "Q0.1", "Q0.2"), answers.map { it.code })
        assertTrue(answers.none { it.answer })
    }

    /** A user's tap on the "No" label of the question in [view], which its card takes. */
    private fun tapNo(view: View) {
        val found = ArrayList<View>().also { view.findViewsWithText(it, "No", View.FIND_VIEWS_WITH_TEXT) }
        var card = found.single { (it as TextView).text.toString() == "No" }
        while (!card.hasOnClickListeners()) card = card.parent as View
        Access.tap(card)
    }
}
