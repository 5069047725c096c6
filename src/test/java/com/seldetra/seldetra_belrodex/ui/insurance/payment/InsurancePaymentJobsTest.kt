package com.seldetra.seldetra_belrodex.ui.insurance.payment

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.test.platform.app.InstrumentationRegistry
import app.databinding.ContactFormBinding
import app.databinding.PaymentLabelBinding
import app.databinding.FragmentCardCreateBinding
import app.databinding.ValidationCardPagerBinding
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.payment.card.create.CardCreateActivity
import com.seldetra.seldetra_belrodex.ui.payment.card.create.data_card.CardCreateFragment
import com.seldetra.seldetra_belrodex.ui.payment.card.create.data_user.CardCreateUserFragment
import org.junit.Assert.assertFalse
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.entities.Payment
import com.seldetra.entities.PaymentDetail
import com.seldetra.entities.Product
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.ui.insurance.main.InsuranceActivity
import com.seldetra.seldetra_belrodex.ui.insurance.payment.domiciliary.PaymentDomiciliaryFragment
import com.seldetra.seldetra_belrodex.ui.insurance.payment.lifeschedule.PaymentScheduleFragment
import com.seldetra.seldetra_belrodex.ui.payment.options.record.PaymentRecordActivity
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.PaymentQuoteActivity
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity
import com.seldetra.usecases.usecase.AuthUseCase
import com.seldetra.usecases.usecase.InsuranceUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Signed in as the seed's first customer, the vehicle policy's "Pagos" tab (the policy pays
 * by a stored card) shows its installments and payment menu; "Historial de pagos" opens the
 * payment history with the installments and the product. A life policy on one of the newer plans
 * (the second customer's savings plan, opened from Mis seguros: the flex plan has no Pagos tab) gets the
 * payment schedule instead. The SOAT policy's tab downloads the account statement. The home policy's tab lists
 * its pending installments under their heading, with the sections of its payment method and management named.
 */
class InsurancePaymentJobsTest : BackendTest() {

    private lateinit var user: User

    @Before
    fun setUp() {
        user = HealthSession.begin()
    }

    private fun <T : View> View.find(type: Class<T>, where: (T) -> Boolean = { true }): T? = when {
        type.isInstance(this) && where(type.cast(this)) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type, where) }
        else -> null
    }

    private fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }

    /**
     * The tab's page of [type], once the tab has loaded the installments (they come from the stand-in) and shows it,
     * and a second has passed (the app's safe clicks drop a tap within a second).
     */
    private fun <T> FragmentActivity.page(type: Class<T>): T {
        Screens.waitFor { HealthSession.pass(100); supportFragmentManager.fragments.flatMap { it.all() }.any(type::isInstance) }
        HealthSession.pass(1100)
        return supportFragmentManager.fragments.flatMap { it.all() }.filterIsInstance(type).single()
    }

    /** Opens the detail of the customer's policy of that group on its Pagos tab. */
    private fun paymentsTab(group: String): Pair<Product, FragmentActivity> {
        val product = runBlocking { InsuranceUseCase().loadInsurances(emptyList()) }.first
            .flatMap { it.products }.single { it.groupCode == group }
        val intent = Intent(RuntimeEnvironment.getApplication(), InsuranceActivity::class.java)
            .putExtra("INSURANCE_PRODUCT", product).putExtra("USER_DIGITAL_ID", user.digitalId).putExtra("User", user)
        val screen = Screens.open(intent) as FragmentActivity
        val tabs = screen.window.decorView.find(TabLayout::class.java)!!
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == "Pagos" }.select()
        return product to screen
    }

    @Test
    fun paymentsTabShowsTheInstallmentsAndOpensTheHistory() {
        val (product, screen) = paymentsTab("VEH")

        val payments = screen.page(PaymentMethodFragment::class.java)
        assertEquals(4, payments.payment.paymentDetails.size)
        payments.requireView().find(TextView::class.java) { it.text == "Historial de pagos" }!!.let { text ->
            generateSequence<View>(text) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        }
        val next = Screens.next()!!

        assertEquals(PaymentRecordActivity::class.java.name, next.component?.className)
        assertEquals(4, (next.getSerializableExtra(PaymentDetail::class.java.name) as Payment).paymentDetails.size)
        assertEquals(product.policyNumber, next.getParcelableExtra<Product>(Product::class.java.name)!!.policyNumber)
        // The question on the overdue installments, touched, shows its note, whose Continuar opens the payment steps.
        Access.touch(payments.binding.paymentGrandTotal)
        Access.touch(ShadowDialog.getLatestDialog().findViewById<ProgressButton>(R.id.dialog_btn_accept).binding.button)
        assertEquals(PaymentQuoteActivity::class.java.name, HealthSession.next()?.component?.className)
    }

    /**
     * A new card from the vehicle policy's Pagos tab, stored and linked, brings the user back to the policy's
     * screen that waits under the card's screens (they reopen it with CLEAR_TOP), its Pagos tab still open.
     */
    @Test
    fun aNewCardFromThePaymentsTabComesBackToThePolicy() {
        val (_, screen) = paymentsTab("VEH")
        Access.touch(screen.page(PaymentMethodFragment::class.java).binding.progressAccept.binding.button)
        val create = Screens.open(HealthSession.next()!!) as CardCreateActivity
        Screens.waitFor { HealthSession.pass(100); create.supportFragmentManager.fragments.any { it is CardCreateUserFragment && it.isResumed } }
        val pager = DataBindingUtil.getBinding<ValidationCardPagerBinding>(create.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        with((create.supportFragmentManager.fragments.filterIsInstance<CardCreateUserFragment>().single().binding as PaymentLabelBinding).paymentCardUserBinding as ContactFormBinding) {
            inputText.setText("45678912"); secondInput.setText("Torres"); thirdInput.setText("Ana")
        }
        Access.touch(pager.submitButton.binding.button)
        Screens.waitFor { HealthSession.pass(100); create.supportFragmentManager.fragments.any { it is CardCreateFragment && it.isResumed } }
        with(DataBindingUtil.getBinding<FragmentCardCreateBinding>(create.supportFragmentManager.fragments.filterIsInstance<CardCreateFragment>().single().requireView())!!.layoutCreateCard) {
            "4111111111111111".forEach { cardNumberInput.append(it.toString()) }
            cardCreateInputEditCardDate.setText("1228"); cvvInput.setText("123"); firstNameInput.setText("Ana"); lastNameInput.setText("Torres")
        }
        Access.touch(pager.submitButton.binding.button)
        val confirm = Screens.open(HealthSession.next()!!)!!
        confirm.findViewById<View>(R.id.editTextEmail).find(EditText::class.java)!!.setText("ana.torres@correo.pe")
        backend.setPaid(true)
        Access.touch(confirm.window.decorView.find(ProgressButton::class.java)!!.binding.button)
        val back = HealthSession.next(10000)!!
        assertEquals(InsuranceActivity::class.java.name, back.component?.className)
        // As a device delivers it: a singleTop InsuranceActivity under the cleared screens takes the intent itself;
        // with any other launch mode it is finished and a new one is made from the intent, which names no policy.
        if (screen.packageManager.getActivityInfo(back.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP)
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(screen, back)
        else { screen.finish(); Screens.open(back) }
        assertFalse(screen.isFinishing)
        assertTrue("Medio de pago" in Screens.texts(screen.window.decorView))
    }

    @Test
    fun soatPaymentsTabDownloadsTheAccountStatement() {
        val (_, screen) = paymentsTab("SOA")

        val payments = screen.page(PaymentFragment::class.java)
        assertTrue("¿Cómo pago mi seguro?" in Screens.texts(payments.requireView())) // the banner's button, labelled
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE) // the user allows it
        fun download() = payments.requireView().find(TextView::class.java) { it.text.toString() == "Descargar estado de cuenta" }
        Screens.waitFor { HealthSession.pass(100); download() != null } // the page fills in as the stand-in answers
        download()!!.performClick()
        val pdf = HealthSession.next()!!

        assertEquals(PdfActivity::class.java.name, pdf.component?.className)
        val file = File(pdf.getStringExtra("PDF_URL")!!.removePrefix("file://"))
        assertEquals("estado-cuenta.pdf", file.name)
        assertEquals("%PDF", file.readBytes().copyOf(4).toString(Charsets.US_ASCII))
    }

    @Test
    fun homePolicyPaymentsTabNamesItsSections() {
        val (_, screen) = paymentsTab("DOM")

        val page = screen.page(PaymentDomiciliaryFragment::class.java).requireView()
        HealthSession.waitFor(screen, "6401000654-5")
        val shown = Screens.texts(page)
        assertTrue(shown.toString(), shown.containsAll(listOf("Tus cuotas", "Tus cuotas vencidas y por vencer", "Medio de pago", "Gestiona tus pagos")))
        fun top(text: String) = IntArray(2).also(page.find(TextView::class.java) { it.text.toString() == text }!!::getLocationInWindow)[1]
        assertTrue(top("Tus cuotas") < top("6401000654-5")) // the heading above the installments it names
    }

    /** The second customer's life savings plan, opened from Mis seguros by touch, and its Pagos tab. */
    @Test
    fun lifePlanPaymentsTabShowsTheSchedule() {
        Screens.providers()
        runBlocking { AuthUseCase().login(Account("001234567", DocumentType.CE, "Clave456")) }
        val main = Access.home()
        Access.touch(main.homeBinding.bottomNavigation.findViewById(R.id.bottom_nav_insurance))
        HealthSession.waitFor(main, "Vida Ahorro")
        Access.touch(ArrayList<View>().also { main.window.decorView.findViewsWithText(it, "Vida Ahorro", View.FIND_VIEWS_WITH_TEXT) }.first { it.isShown })
        val screen = Screens.open(HealthSession.next()!!) as FragmentActivity
        HealthSession.waitFor(screen, "Pagos")
        val tabs = screen.window.decorView.find(TabLayout::class.java)!!
        Access.touch((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == "Pagos" }.view)

        val schedule = screen.page(PaymentScheduleFragment::class.java)
        HealthSession.waitFor(screen, "5301000765-4")
        val texts = Screens.texts(schedule.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("5301000765-1", "5301000765-4", "PENDIENTE", "Tus pagos")))
        // The banner's button opens the note on how to pay, its heading and text inside its scroll view, no blank band above them.
        Access.touch(schedule.requireView().find(TextView::class.java) { it.text.toString() == "¿Cómo pago mi seguro?" }!!)
        fun shown() = screen.supportFragmentManager.findFragmentByTag("InformativeBottomSheet")?.view?.takeIf { it.isShown && it.isLaidOut }
        Screens.waitFor { HealthSession.pass(100); shown() != null }
        HealthSession.pass(500)
        val sheet = shown()!!
        val scroll = sheet.findViewById<View>(R.id.scrollView2)
        fun top(view: View) = IntArray(2).also(view::getLocationInWindow)[1]
        listOf("Formas de pago", "Con tarjeta en la app, en bancos o con débito automático.").forEach { text ->
            val view = sheet.find(TextView::class.java) { it.text.toString() == text }!!
            assertTrue(text, view.isShown && generateSequence(view.parent) { it.parent }.any { it === scroll })
            assertTrue(text, top(view) >= top(scroll) && top(view) + view.height <= top(scroll) + scroll.height)
        }
        val heading = sheet.find(TextView::class.java) { it.text.toString() == "Formas de pago" }!!
        assertTrue(top(heading) - top(scroll) < heading.height)
        // The note's title heads it, above the scroll view, by the close icon.
        val title = sheet.find(TextView::class.java) { it.text.toString() == "¿Cómo pago?" }!!
        assertTrue(title.isShown && top(title) + title.height <= top(scroll) && top(sheet.findViewById(R.id.uiKitCloseInformative)) < top(title) + title.height)
    }
}
