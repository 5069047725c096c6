package com.seldetra.seldetra_belrodex.ui.insurance_purchase

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialog.LayoutDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContentListBinding
import app.databinding.ShimmerCheckBinding
import backend.list
import backend.objs
import backend.str
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.Screens.waitFor
import com.seldetra.seldetra_belrodex.Screens.clickable
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.ami_menu.with_login.AuthenticatedMenuInsuredMembersFragment
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.plan.PlanDetailsFragment
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.plan.choosePlan.ChoosePlanFragment
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.thanks.ThanksForQuoteFragment
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.usecases.usecase.AuthUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import android.app.DatePickerDialog
import app.databinding.LoadingListBinding
import android.content.DialogInterface
import android.content.Intent
import app.assistance.sel.question.userToInsured
import app.ui.dialog.SelectionBottomSheet
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.AddNewMemberFragment
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.addFamily.AddFamilyMemberFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import app.insurance.menu.navigation.MenuInsuredMembersFragmentArgs
import ui.insurance.plan.choose.PlanViewHolder
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.ami_menu.without_login.MenuInsuredMembersFragment
import org.robolectric.Robolectric

/**
 * Signed in as a customer without health insurance, the store's health banner checks him
 * (no policy, claims or preexistences) and opens the health quote for him alone; the insurer
 * quotes its plans for his age, the plan he picks is recorded on the quote, and buying it thanks
 * him for the quote.
 */
class AmiQuoteJobsTest : BackendTest() {

    @Before
    fun setUp() {
        Screens.providers()
        Screens.online()
    }


    private fun MenuInsuranceActivity.current(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.navInsurancePurchase)?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun healthBannerQuotesThePlans() {
        // The seed's second customer, who has no health policy.
        runBlocking { AuthUseCase().login(Account("001234567", DocumentType.CE, "Clave456")) }
        val main = Access.home()
        main.homeBinding.bottomNavigation.selectedItemId = R.id.bottom_nav_store
        waitFor { "Salud AMI" in Screens.texts(main.window.decorView) }
        val list = main.storeFragment.requireView().findViewById<RecyclerView>(R.id.recyclerViewMenuInsurance)
        clickable((0 until list.childCount).map(list::getChildAt).single { "Salud AMI" in Screens.texts(it) })!!.performClick()

        val intent = Screens.next(10000)!!
        assertEquals(R.id.authenticatedMenuInsuredMembersFragment, intent.getIntExtra("Destination", 0))
        val screen = Screens.open(intent) as MenuInsuranceActivity
        val menu = DataBindingUtil.getBinding<ShimmerCheckBinding>((screen.current() as AuthenticatedMenuInsuredMembersFragment).requireView())!!
        // The person the insurer found, with the document the quote is made for.
        assertTrue(menu.textViewSubtitle.text.toString(), "Luis Quispe" in menu.textViewSubtitle.text)
        assertTrue(menu.textViewParagraph.text.toString(), "001234567" in menu.textViewParagraph.text && "No encontramos" !in menu.textViewParagraph.text)
        // Nothing chosen, its button is off; "Solo a mí", in words on its box, is chosen by touch.
        assertFalse(menu.materialButtonNext.isEnabled)
        assertEquals(listOf("Solo a mí"), Screens.texts(menu.secondSection))
        Access.touch(menu.secondSection)
        Access.touch(menu.materialButtonNext)
        waitFor { screen.current() is ChoosePlanFragment }
        Screens.idle()

        val quote = backend.state.list("quotes").objs().last { it.str("tipo") == "SAL" }
        val plans = DataBindingUtil.getBinding<ContentListBinding>(screen.current()!!.requireView())!!
        assertTrue(plans.tvPrice.text.toString().isNotEmpty())
        // The carousel shows one card, whole, 44 dp in: no other card's figures stand beside it.
        val width = plans.recyclerViewPlans.width
        val row = (0 until plans.recyclerViewPlans.childCount).map(plans.recyclerViewPlans::getChildAt).single { it.right > 0 && it.left < width }
        assertTrue("${row.left}..${row.right} of $width", row.left > 0 && row.right <= width)
        val plan = plans.recyclerViewPlans.findContainingViewHolder(row) as PlanViewHolder
        // The plan the carousel shows first, at the monthly installment the insurer quoted for it.
        val id = mapOf("Plan Básico" to "1", "Plan Avanzado" to "2").getValue(plan.binding.labelThree.text.toString())
        val quoted = quote.list("planes").objs().single { it.str("idePlan") == id }
        assertEquals("S/" + quoted.str("mtoCuota").substringBefore('.'), plan.binding.labelTwo.text.toString())
        // The card sets each value beside its label, the price a month.
        val price = plan.binding.labelTwo.text.toString()
        assertEquals(listOf(price, "al mes"), Screens.texts(plan.binding.labelTwo.parent as View))
        assertEquals(listOf("Cobertura máxima", plan.binding.labelOne.text.toString()), Screens.texts(plan.binding.labelOne.parent as View))
        assertEquals(listOf("Emergencias"), Screens.texts(plan.binding.iconOne.parent as View))
        HealthSession.pass(2000)
        plan.binding.confirmButton.performClick()
        waitFor { screen.current() is PlanDetailsFragment }
        assertEquals(id, quote.str("idePlan"))
        // The plan's detail leaves no line blank: its price and its waiting and grace periods have their words.
        val detail = screen.current()!!.requireView()
        assertFalse(blank(detail))
        assertEquals(listOf("Precio de tu plan", price, "al mes"), Screens.texts(detail.findViewById(R.id.cardPriceOnlyMe)))
        assertTrue(Screens.texts(detail).containsAll(listOf("Precio de tu plan", "Periodo de espera", "Periodo de carencia")))
        Access.touch(detail.findViewById(R.id.tvAboutGracePeriod))
        val note = screen.current()!!.childFragmentManager.fragments.filterIsInstance<LayoutDialog>().single()
        assertTrue(Screens.texts(note.mView).any { "periodo de carencia" in it })
        Access.touch(note.mView.findViewById(R.id.btnCloseDialog))
        Access.tap(screen.current()!!.requireView().findViewById(R.id.buttonBuyPlan))
        assertTrue(screen.current() is ThanksForQuoteFragment)
        assertTrue(Screens.texts(screen.current()!!.requireView()).containsAll(listOf("¡Gracias por cotizar!", "Continuar")))
    }

    /** A text shown with no words in it, under [v]. */
    private fun blank(v: View): Boolean = v.isShown && (v is TextView && v.text.isEmpty() || v is ViewGroup && (0 until v.childCount).any { blank(v.getChildAt(it)) })

    /** Logs him in and opens his quote's member form for "Yo y mi familia", as the store's health banner opens the quote for him (StoreFragment, InsuredReady), with a member row added. */
    private fun familyForm(): AddFamilyMemberFragment {
        val user = runBlocking { AuthUseCase().login(Account("001234567", DocumentType.CE, "Clave456")) }
        val screen = Screens.open(Intent(RuntimeEnvironment.getApplication(), MenuInsuranceActivity::class.java)
            .putExtras(MenuInsuredMembersFragmentArgs(QuoteFormData(installments = 12, insured = arrayListOf(userToInsured(user)))).toBundle())
            .putExtra("Destination", R.id.authenticatedMenuInsuredMembersFragment)) as MenuInsuranceActivity
        val menu = DataBindingUtil.getBinding<ShimmerCheckBinding>(screen.current()!!.requireView())!!
        Access.touch(menu.thirdSection)   // "Yo y mi familia"
        Access.touch(menu.materialButtonNext)
        val family = screen.current() as AddFamilyMemberFragment
        Access.tap(family.requireView().findViewById(R.id.textViewAddFamilyMember))
        return family
    }

    /** With his family: a member he adds takes the bond he picks on the bond sheet. */
    @Test
    fun familyMemberTakesItsBond() {
        val family = familyForm()
        val rows = family.requireView().findViewById<RecyclerView>(R.id.recyclerViewFamily)
        Access.touch(rows.getChildAt(rows.childCount - 1).findViewById(R.id.textInputEditTextBond))

        val sheet = family.childFragmentManager.fragments.filterIsInstance<SelectionBottomSheet>().single()
        val options = sheet.dialog!!.window!!.decorView
        assertTrue(Screens.texts(options).containsAll(listOf("Hijo", "Cónyuge")))
        val found = ArrayList<View>().also { options.findViewsWithText(it, "Hijo", View.FIND_VIEWS_WITH_TEXT) }
        Access.tap(found.single())
        assertTrue(Screens.texts(rows.getChildAt(rows.childCount - 1)).toString(), "Primer Hijo" in Screens.texts(rows.getChildAt(rows.childCount - 1)))
        // The row's title heads it, above its fields; the filled bond keeps its label.
        with(rows.getChildAt(rows.childCount - 1)) {
            assertTrue(findViewById<View>(R.id.textViewTitle).bottom <= findViewById<View>(R.id.textInputLayout2).top)
            assertEquals("Vínculo", findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.textInputLayout2).hint?.toString())
        }
    }

    /** With his family: his second member's bond and birth date, then the first's date and last his bond; the rows complete, Cotizar turns on. */
    @Test
    fun quoteTurnsOnOnceTheBondCompletesTheRows() {
        val family = familyForm()
        val rows = family.requireView().findViewById<RecyclerView>(R.id.recyclerViewFamily)
        fun date(row: Int) {
            Access.tap(rows.getChildAt(row).findViewById(R.id.textInputEditTextDateBirth))
            ShadowDialog.getShownDialogs().filterIsInstance<DatePickerDialog>().last().run { updateDate(2012, 4, 10); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        }
        fun bond(row: Int) {
            Access.tap(rows.getChildAt(row).findViewById(R.id.textInputEditTextBond))
            val options = family.childFragmentManager.fragments.filterIsInstance<SelectionBottomSheet>().last().dialog!!.window!!.decorView
            Access.tap(ArrayList<View>().also { options.findViewsWithText(it, "Hijo", View.FIND_VIEWS_WITH_TEXT) }.single())
        }
        bond(1); date(1); date(0)
        val quote = DataBindingUtil.getBinding<LoadingListBinding>(family.requireView())!!.btnQuote
        assertFalse(quote.isEnabled)
        bond(0)
        assertTrue(quote.isEnabled)
    }

    /** With his family: his spouse taken off the form, the son below her keeps his title. */
    @Test
    fun sonKeepsHisTitleWhenTheSpouseIsTakenOff() {
        val family = familyForm()
        val rows = family.requireView().findViewById<RecyclerView>(R.id.recyclerViewFamily)
        for ((row, bond) in listOf(0 to "Cónyuge", 1 to "Hijo")) {
            Access.touch(rows.getChildAt(row).findViewById(R.id.textInputEditTextBond))
            val options = family.childFragmentManager.fragments.filterIsInstance<SelectionBottomSheet>().last().dialog!!.window!!.decorView
            Access.tap(ArrayList<View>().also { options.findViewsWithText(it, bond, View.FIND_VIEWS_WITH_TEXT) }.single())
        }
        assertTrue("Primer Hijo" in Screens.texts(rows.getChildAt(1)))
        Access.touch(rows.getChildAt(0).findViewById(R.id.textViewDelete))
        Access.touch(family.childFragmentManager.fragments.filterIsInstance<LayoutDialog>().last().mView.findViewById(R.id.btnConfirmDelete))
        Screens.idle()
        assertEquals(1, rows.childCount)
        assertTrue(Screens.texts(rows.getChildAt(0)).toString(), "Primer Hijo" in Screens.texts(rows.getChildAt(0)))
    }

    /**
     * On his plans, "Agrega a tu familia" opens the member form, its Aceptar off while empty; a son born 2015
     * chosen, Aceptar returns to the plans, quoted anew for him and his son.
     */
    @Test
    fun addedMemberIsQuotedOnThePlans() {
        val user = runBlocking { AuthUseCase().login(Account("001234567", DocumentType.CE, "Clave456")) }
        val screen = Screens.open(Intent(RuntimeEnvironment.getApplication(), MenuInsuranceActivity::class.java)
            .putExtras(MenuInsuredMembersFragmentArgs(QuoteFormData(installments = 12, insured = arrayListOf(userToInsured(user)))).toBundle())
            .putExtra("Destination", R.id.authenticatedMenuInsuredMembersFragment)) as MenuInsuranceActivity
        val menu = DataBindingUtil.getBinding<ShimmerCheckBinding>(screen.current()!!.requireView())!!
        Access.touch(menu.secondSection)   // "Solo a mí"
        Access.touch(menu.materialButtonNext)
        waitFor { HealthSession.pass(50); screen.current() is ChoosePlanFragment }
        Access.touch(DataBindingUtil.getBinding<ContentListBinding>(screen.current()!!.requireView())!!.tvAddFamilyMember)
        val form = screen.current() as AddNewMemberFragment
        assertFalse(form.binding.btnDone.isEnabled)
        Access.touch(form.binding.etBond)
        val options = form.childFragmentManager.fragments.filterIsInstance<SelectionBottomSheet>().single().dialog!!.window!!.decorView
        Access.touch(ArrayList<View>().also { options.findViewsWithText(it, "Hijo", View.FIND_VIEWS_WITH_TEXT) }.single())
        Access.touch(form.binding.etBirthDate)
        ShadowDialog.getShownDialogs().filterIsInstance<DatePickerDialog>().last().run { updateDate(2015, 4, 10); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        Access.touch(form.binding.btnDone)
        // The insurer's new quote holds him and his son, and the plans show its price.
        val quote = { backend.state.list("quotes").objs().last { it.str("tipo") == "SAL" } }
        waitFor { HealthSession.pass(50); screen.current() is ChoosePlanFragment && quote().list("asegurados").size() == 2 }
        assertEquals("2015-05-10", quote().list("asegurados").objs()[1].str("fechaNacimiento"))
        Screens.idle()
        val price = quote().list("planes").objs().single { it.str("idePlan") == "1" }.str("mtoCuota").substringBefore('.')
        assertEquals("S/ $price al mes", DataBindingUtil.getBinding<ContentListBinding>(screen.current()!!.requireView())!!.tvPrice.text.toString())
    }

    /** Without login: "Solo a mí" chosen, then the phone turned (the screen made anew), Siguiente still quotes the plans. */
    @Test
    fun onlyMeChosenBeforeATurnStillQuotes() {
        val user = runBlocking { AuthUseCase().login(Account("001234567", DocumentType.CE, "Clave456")) }
        val controller = Robolectric.buildActivity(MenuInsuranceActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MenuInsuranceActivity::class.java)
            .putExtras(MenuInsuredMembersFragmentArgs(QuoteFormData(installments = 12, insured = arrayListOf(userToInsured(user)))).toBundle())
            .putExtra("Destination", R.id.menuInsuredMembersFragment)).setup()
        Screens.idle()
        Access.touch((controller.get().current() as MenuInsuredMembersFragment).binding.cardOnlyMe)
        controller.recreate()
        Screens.idle()
        val menu = controller.get().current() as MenuInsuredMembersFragment
        assertTrue(menu.binding.radioCheckOnlyMe.isChecked && menu.binding.materialButtonNext.isEnabled)
        Access.touch(menu.binding.materialButtonNext)
        waitFor { HealthSession.pass(50); controller.get().current() is ChoosePlanFragment }
    }
}
