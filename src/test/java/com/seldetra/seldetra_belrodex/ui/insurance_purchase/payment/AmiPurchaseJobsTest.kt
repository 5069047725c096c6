package com.seldetra.seldetra_belrodex.ui.insurance_purchase.payment

import android.content.Intent
import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContentListBinding
import app.databinding.LoadingListBinding
import app.databinding.NestedListBinding
import app.databinding.ScrollListBinding
import app.databinding.ShimmerCheckBinding
import app.ui.dialog.OptionsBottomSheet
import app.ui.dialog.SelectionBottomSheet
import com.seldetra.seldetra_belrodex.Screens.clickable
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.completeInfo.CompleteFamilyRegistrationFragment
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.plan.PlanDetailsFragment
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.plan.choosePlan.ChoosePlanFragment
import org.robolectric.shadows.ShadowDialog
import ui.insurance.plan.choose.PlanViewHolder
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.dialog.LayoutDialog
import app.dps.additionalquestions.QuestionPagerAdapter
import app.dps.bodymassindex.BodyMassIndexFragmentArgs
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.dps.additionalquestions.AdditionalQuestionsHomeFragment
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.dps.imc.BodyMassIndexFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.databinding.WorkshopListBinding
import app.dps.bodymassindex.ActionToFinalPlanSummaryFragment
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
import com.seldetra.usecases.usecase.AuthUseCase
import java.util.Date
import java.util.GregorianCalendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The health purchase, from the store to the welcome, and its summary. */
class AmiPurchaseJobsTest : BackendTest() {

    @Before
    fun setUp() = Screens.online()

    private fun MenuInsuranceActivity.current(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.navInsurancePurchase)?.childFragmentManager?.primaryNavigationFragment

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
        // No line of the summary stands blank: the insured's document and birth date read in one row, the periods have their words.
        assertFalse(blank(summary.root))
        assertTrue(Screens.texts(summary.root).containsAll(listOf("Periodo de espera", "Periodo de carencia", "al mes")))
    }

    /**
     * From the store's health banner, for him, his son and his wife: the plan he picks is quoted for them; his
     * identity is checked (the device gives the camera's permission and the liveness capture's answer); the son and the
     * wife (her DNI picked as its type), whom the registry doesn't know, are typed in by hand with their gender; the
     * health statement's note opens and closes, and each question is answered on its "No" card; the body mass goes on
     * only once typed, out of range is refused and leaves a lead, the corrected one goes on to the summary, the
     * installments and the card the gateway charges: the chosen plan is his policy, she is stated a woman.
     */
    @Test
    fun familyBuysThePlanFromTheStore() {
        runBlocking { AuthUseCase().login(Account("001234567", DocumentType.CE, "Clave456")) }
        Screens.providers()
        val main = Access.home()
        main.homeBinding.bottomNavigation.selectedItemId = R.id.bottom_nav_store
        waitFor { "Salud AMI" in Screens.texts(main.window.decorView) }
        val list = main.storeFragment.requireView().findViewById<RecyclerView>(R.id.recyclerViewMenuInsurance)
        clickable((0 until list.childCount).map(list::getChildAt).single { "Salud AMI" in Screens.texts(it) })!!.performClick()
        val screen = Screens.open(Screens.next(10000)!!) as MenuInsuranceActivity
        val menu = DataBindingUtil.getBinding<ShimmerCheckBinding>(screen.current()!!.requireView())!!
        Access.touch(menu.thirdSection)   // "Yo y mi familia"
        Access.touch(menu.materialButtonNext)
        val family = screen.current()!!
        // His son and his wife, each with the bond picked on the bond sheet and a birth date.
        val members = family.requireView().findViewById<RecyclerView>(R.id.recyclerViewFamily)
        Access.tap(family.requireView().findViewById(R.id.textViewAddFamilyMember))
        listOf("Hijo" to 2012, "Cónyuge" to 1990).forEachIndexed { i, (bond, year) ->
            Access.tap(members.getChildAt(i).findViewById(R.id.textInputEditTextBond))
            tap(family.childFragmentManager.fragments.filterIsInstance<SelectionBottomSheet>().single().dialog!!.window!!.decorView, bond)
            Access.tap(members.getChildAt(i).findViewById(R.id.textInputEditTextDateBirth))
            ShadowDialog.getShownDialogs().filterIsInstance<DatePickerDialog>().last().run { updateDate(year, 4, 10); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        }
        Access.tap(DataBindingUtil.getBinding<LoadingListBinding>(family.requireView())!!.btnQuote)
        waitFor { screen.current() is ChoosePlanFragment }
        Screens.idle()
        val plans = DataBindingUtil.getBinding<ContentListBinding>(screen.current()!!.requireView())!!.recyclerViewPlans
        val plan = plans.findContainingViewHolder(plans.getChildAt(0)) as PlanViewHolder
        val chosen = plan.binding.labelThree.text.toString()
        Access.tap(plan.binding.confirmButton)
        waitFor { screen.current() is PlanDetailsFragment }
        Access.tap(screen.current()!!.requireView().findViewById(R.id.buttonBuyPlan))
        Access.tap(screen.current()!!.requireView().findViewById(R.id.materialButtonContinue))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        Access.tap(screen.current()!!.requireView().findViewById(R.id.buttonNext))
        shadowOf(screen).receiveResult(Screens.next()!!, Activity.RESULT_OK, Intent().putExtra("liveness_token", "token-1"))
        waitFor { screen.current()!!.childFragmentManager.fragments.any { it is LayoutDialog } }
        Access.tap(screen.current()!!.childFragmentManager.fragments.filterIsInstance<LayoutDialog>().single().mView.findViewById(R.id.dialog_btn_accept))

        // The son's document, which the registry doesn't know (no error shown), then his names and gender.
        val registration = screen.current() as CompleteFamilyRegistrationFragment
        val rows = registration.requireView().findViewById<RecyclerView>(R.id.recyclerViewFamily)
        // Its header says what it counts: the two members to register.
        assertEquals(listOf("Familiares a asegurar", "2"), Screens.texts(registration.requireView().findViewById(R.id.insuredMembersCard)))
        Access.tap(rows.getChildAt(0).findViewById(R.id.textViewBond))
        rows.getChildAt(0).findViewById<EditText>(R.id.inputEditTextDocument).setText("009876543")
        waitFor { !registration.familyAdapter.state.isLoading && rows.childCount == 2 }
        Screens.idle()
        assertTrue(registration.childFragmentManager.fragments.none { it is DialogFragment })
        with(rows.getChildAt(0)) {
            listOf(R.id.inputEditTextName to "Mateo", R.id.inputEditTextLastName to "Quispe", R.id.inputEditTextMotherLastName to "Rojas")
                .forEach { (id, text) -> findViewById<EditText>(id).setText(text) }
            Access.touch(findViewById(R.id.radioButtonMale))
        }
        // His wife's document is a DNI, picked on the type sheet; the registry doesn't know her either. Her row opens, his closes.
        Access.tap(rows.getChildAt(1).findViewById(R.id.textViewBond))
        assertFalse(rows.getChildAt(0).findViewById<View>(R.id.inputEditTextName).isShown)
        Access.tap(rows.getChildAt(1).findViewById(R.id.textInputDocumentType))
        val types = registration.childFragmentManager.fragments.filterIsInstance<OptionsBottomSheet>().single().dialog!!.window!!.decorView
        Access.touch(ArrayList<View>().also { types.findViewsWithText(it, "Dni", View.FIND_VIEWS_WITH_TEXT) }.single())
        rows.getChildAt(1).findViewById<EditText>(R.id.inputEditTextDocument).setText("09876543")
        waitFor { !registration.familyAdapter.state.isLoading }
        Screens.idle()
        with(rows.getChildAt(1)) {
            listOf(R.id.inputEditTextName to "Carmen", R.id.inputEditTextLastName to "Vega", R.id.inputEditTextMotherLastName to "Soto")
                .forEach { (id, text) -> findViewById<EditText>(id).setText(text) }
            Access.touch(findViewById(R.id.radioButtonFemale))
        }
        val registered = DataBindingUtil.getBinding<NestedListBinding>(registration.requireView())!!.buttonNext
        assertTrue(registered.isEnabled)
        Access.tap(registered)

        val home = screen.current()!!
        // The statement's start says what it is, and its link, touched, opens the note.
        assertTrue(Screens.texts(home.requireView()).containsAll(listOf("Cuéntanos sobre tu salud", "¿Qué son las preexistencias?", "Empezar")))
        assertFalse(blank(home.requireView()))
        Access.touch(home.requireView().findViewById(R.id.textViewModal))
        val note = home.childFragmentManager.fragments.filterIsInstance<LayoutDialog>().single()
        Access.tap(note.requireView().findViewById(R.id.buttonDialogClose))
        assertTrue(home.childFragmentManager.fragments.none { it is LayoutDialog })
        Access.tap(home.requireView().findViewById(R.id.buttonStart))
        // The step's note reads its question; a finger on its arrow opens the answer below it.
        val info = screen.current()!!.requireView().findViewById<com.seldetra.seldetra_belrodex.components.ExpansionPanelWithImage>(R.id.cardQuestionInformation).binding
        assertEquals("¿Qué seguros cuentan?", info.titleText.text.toString())
        Access.touch(info.arrowImage)
        assertTrue(info.descriptionText.isShown && info.descriptionText.top > info.titleText.top)
        // Health history, chronic diseases, serious illness and smoking.
        repeat(4) {
            assertTrue(Screens.texts(screen.current()!!.requireView()).none { it == "¿Título de la Pregunta?" }) // the step's own note
            assertFalse("Agrega a tu familia" in Screens.texts(screen.current()!!.requireView())) // a member is added on his quote, not here
            assertFalse(blank(screen.current()!!.requireView()))
            tap(screen.current()!!.requireView(), "No")
            Access.tap(screen.current()!!.requireView().findViewById(R.id.buttonContinue))
        }
        val additional = screen.current() as AdditionalQuestionsHomeFragment
        val pages = additional.requireView().findViewById<ViewPager2>(R.id.viewPager).adapter as QuestionPagerAdapter
        pages.fragments.forEach {
            tap(it.requireView(), "No")
            Access.tap(additional.requireView().findViewById(R.id.buttonNext))
        }
        val bodyMass = screen.current() as BodyMassIndexFragment
        val answers = BodyMassIndexFragmentArgs.fromBundle(bodyMass.requireArguments()).dps.answers
        assertEquals(listOf("P01", "P03", "P04", "P05", "Q0.1", "Q0.2"), answers.map { it.code })
        assertTrue(answers.none { it.answer })

        // 150 kg at 1.75 m each is refused, and leaves a lead; 78 kg goes on.
        val people = bodyMass.requireView().findViewById<RecyclerView>(R.id.recyclerViewMassIndex)
        fun weigh(kg: String) = (0 until people.childCount).map(people::getChildAt).forEach {
            it.findViewById<EditText>(R.id.textInputEditTextWeight).setText(kg)
            it.findViewById<EditText>(R.id.textInputEditTextSize).run { setText(""); "175".forEach { digit -> text.append(digit) } }
            // Typed, each field still says what it holds.
            assertEquals(listOf("Talla", "Peso"), listOf(R.id.textInputLayoutSize, R.id.textInputLayoutWeight)
                .map { id -> it.findViewById<TextInputLayout>(id).run { if (editText != null && isShown) hint.toString() else "" } })
        }
        val next = DataBindingUtil.getBinding<ScrollListBinding>(bodyMass.requireView())!!.buttonNext
        assertFalse(next.isEnabled) // until every height and weight is typed
        weigh("150")
        Access.tap(next)
        waitFor { bodyMass.childFragmentManager.fragments.any { it is LayoutDialog } }
        assertTrue(backend.state.list("leads").objs().any { it.str("numeroDocumento") == "001234567" })
        Access.tap(bodyMass.childFragmentManager.fragments.filterIsInstance<LayoutDialog>().single().mView.findViewById(R.id.dialog_btn_accept))
        weigh("78")
        Access.tap(next)
        waitFor { screen.current() is FinalPlanSummaryFragment }
        Access.tap(DataBindingUtil.getBinding<WorkshopListBinding>(screen.current()!!.requireView())!!.buttonGoToPayMethod)
        Access.tap((screen.current() as PaymentMethodsFragment).binding.buttonGoToPay)
        waitFor { screen.current() is PayAmiFragment }
        // The card step, for the monthly installment the insurer quoted for the plan he chose, which the gateway charges.
        val quote = backend.state.list("quotes").objs().single { q -> q.list("asegurados").objs().any { it.str("numDocumento") == "009876543" } }
        val monthly = quote.list("planes").objs().single { it.str("idePlan") == quote.str("idePlan") }.str("mtoCuota")
        with((screen.current() as PayAmiFragment).binding) {
            assertEquals("Pagar S/ $monthly", createPaymentCardButton.text.toString())
            // A card the gateway declines: the step's own dialog says so, with no raw alert on top of it.
            "4111111111111111".forEach { paymentCardInputEditCardNumber.text!!.append(it) }
            paymentCardInputEditCardDate.setText("12/28"); paymentCardInputEditCardCvv.setText("123")
            inputCvv.setText("Luis"); inputExpirationDate.setText("Quispe")
            Access.tap(createPaymentCardButton)
            val pay = screen.current() as PayAmiFragment
            waitFor { pay.childFragmentManager.fragments.any { it is LayoutDialog } }
            Screens.idle()
            assertTrue(ShadowDialog.getShownDialogs().filter { it.isShowing }.none { d -> Screens.texts(d.window!!.decorView).any { "(2001)" in it } })
            val declined = pay.childFragmentManager.fragments.filterIsInstance<LayoutDialog>().single()
            Access.touch(declined.mView.findViewById(R.id.dialog_close))
            assertTrue(pay.childFragmentManager.fragments.none { it is LayoutDialog })
            paymentCardInputEditCardNumber.setText("")
        }
        backend.setPaid(true)
        with((screen.current() as PayAmiFragment).binding) {
            "4111111111111111".forEach { paymentCardInputEditCardNumber.text!!.append(it) }
            // The card face shows the Visa's number in its label colour (white), not dark on dark blue.
            assertEquals(screen.resources.getColor(R.color.ui_kit_payment_light_03, null), paymentCardTextBlockFour.currentTextColor)
            paymentCardInputEditCardDate.setText("12/28"); paymentCardInputEditCardCvv.setText("123")
            inputCvv.setText("Luis"); inputExpirationDate.setText("Quispe") // the binding's first and last name inputs
            Access.tap(createPaymentCardButton)
        }
        waitFor { "Ya estás protegido con el plan $chosen" in Screens.texts(screen.window.decorView) }
        assertEquals("M", quote.list("asegurados").objs().single { it.str("numDocumento") == "009876543" }.str("sexo"))
        // His wife goes to the health statement as a woman.
        assertEquals("FEMENINO", quote.obj("dps").list("asegurados").objs().single { it.str("numeroDocumento") == "09876543" }.str("sexo"))
        assertEquals(monthly.toDouble(), backend.state.list("charges").objs().single().obj("orden").str("monto").toDouble(), 0.001)
        assertTrue(backend.state.list("policies").objs().any { it.str("grupo") == "SAL" && it.str("codigoExterno") == "EXT1002" })
    }

    /** A text shown with no words in it, under [v] (a check box's own text aside). */
    private fun blank(v: View): Boolean = v.isShown && (v is TextView && v !is android.widget.CompoundButton && v.text.isEmpty() || v is ViewGroup && (0 until v.childCount).any { blank(v.getChildAt(it)) })

    /** A user's tap on the label [text] in [view] (a question's "No", a sheet's option), which its card takes. */
    private fun tap(view: View, text: String) {
        val found = ArrayList<View>().also { view.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        var card = found.single { (it as TextView).text.toString() == text }
        while (!card.hasOnClickListeners()) card = card.parent as View
        Access.tap(card)
    }
}
