package com.seldetra.seldetra_belrodex.ui.renewal

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.dialog.LayoutDialog
import backend.objs
import backend.str
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.google.android.material.tabs.TabLayout
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.insurance.main.InsuranceActivity
import com.seldetra.seldetra_belrodex.ui.insurance.policy.PolicyFragment
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.seldetra_belrodex.ui.renewal.ami.RenewalAmiSuccessFragment
import com.seldetra.seldetra_belrodex.ui.renewal.veh.RenewalVehSuccessFragment
import com.seldetra.usecases.usecase.AuthUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * Signed in as the seed's first customer, her policy near its end, opened from Mis seguros,
 * offers its renewal on its Póliza page; a finger on the Renovar card opens the renewal, which shows
 * the offer; renew, confirm, and the insurer records the policy renewed for one more year, the
 * success screen mails the confirmation, and the policy's page says it was renewed. Home tells her, not a customer
 * whose policies end years away, that she has policies to renew, and its button leads to them.
 */
class RenewalJobsTest : BackendTest() {

    @Before
    fun setUp() {
        Screens.providers()
        Screens.online()
        runBlocking { AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123")) }
    }

    /** Mis seguros, reached from Home by [into], the policy named [name] by touch, its Póliza page and a finger on its Renovar card: the renewal it opens. */
    private fun fromMyPolicies(name: String, into: (MainActivity) -> Unit = ::insuranceTab): Intent {
        val page = policyPage(name, into)
        HealthSession.waitFor(page.requireActivity(), "Renovar")
        Access.touch(page.requireView().findViewById(R.id.cardRenew))
        return HealthSession.next()!!
    }

    /** Home tells her of her policies near their end; she closes that notice with its × and touches Mis seguros. */
    private fun insuranceTab(main: MainActivity) {
        Screens.waitFor { notices().isNotEmpty() }
        Access.touch(ShadowDialog.getShownDialogs().single { it.isShowing }.findViewById(R.id.dialog_close))
        waitFor { notices().isEmpty() }
        Access.touch(main.homeBinding.bottomNavigation.findViewById(R.id.bottom_nav_insurance))
    }

    /** Mis seguros, reached from Home by [into], the policy named [name] by touch and its Póliza page. */
    private fun policyPage(name: String, into: (MainActivity) -> Unit = ::insuranceTab): PolicyFragment {
        ShadowChoreographer.setPaused(true) // frames as the clock goes on: the screens' shimmer would keep the looper busy
        val main = Access.home()
        HealthSession.waitFor(main, "5 seguros")
        into(main)
        HealthSession.waitFor(main, name)
        Access.touch(ArrayList<View>().also { main.window.decorView.findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }.first { it.isShown })
        val detail = Screens.open(HealthSession.next()!!) as InsuranceActivity
        HealthSession.waitFor(detail, "Póliza")
        val tabs = detail.findViewById<TabLayout>(R.id.tabInsurance)
        Access.touch((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == "Póliza" }.view)
        val page = detail.supportFragmentManager.fragments.filterIsInstance<PolicyFragment>().single()
        // She waits for the page to slide in under her finger.
        fun x(view: View) = IntArray(2).also(view::getLocationInWindow)[0]
        waitFor { x(page.requireView()) == x(detail.findViewById(R.id.insuranceViewPager)) }
        return page
    }

    /** Opens the renewal screen, waits for the offer of [number], [checks] it, renews and confirms. */
    private fun renew(intent: Intent, number: String, checks: (FragmentActivity) -> Unit = {}): FragmentActivity {
        val activity = Screens.open(intent) as FragmentActivity
        waitFor { activity.findViewById<TextView>(R.id.tvPolicy)?.text == number }
        checks(activity)
        click(activity.findViewById(R.id.btnRenew))
        waitFor { host(activity).childFragmentManager.findFragmentByTag("Confirm") != null }
        val confirm = host(activity).childFragmentManager.findFragmentByTag("Confirm") as LayoutDialog
        click(confirm.mView.findViewById(R.id.dialog_btn_accept))
        return activity
    }

    private fun host(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment!!

    /** A finger on [button] once the screen, laid out on its first frames, has been read for a second. */
    private fun click(button: ProgressButton) {
        HealthSession.pass(1000)
        Access.touch(button)
    }

    /** Lets the app's time go on, and its frames with it, until [condition] holds (10 s at most), and asserts it. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) { HealthSession.pass(50); Thread.sleep(20) }
        assertTrue(condition())
    }

    /** The texts of each dialog showing: Home's renewal notice is one. */
    private fun notices() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { Screens.texts(it.window!!.decorView) }

    private fun policy(number: String) = backend.state.list("policies").objs().single { it.str("numeroPoliza") == number }

    @Test
    fun vehiclePolicyIsRenewed() {
        val activity = renew(fromMyPolicies("Seguro Vehicular Total"), "2101000123") {
            // The premiums the insurer offers: the renewal's, its discounted one and the current one.
            assertEquals(listOf("450", ".0", "420", ".0", "$400.0"), listOf(R.id.tvNewPriceInt, R.id.tvNewPriceDecimal,
                R.id.tvPromoPriceInt, R.id.tvPromoPriceDecimal, R.id.tvCurrentPrice).map { id -> it.findViewById<TextView>(id).text.toString() })
            // Each figure under its label; "Habla con un asesor", touched, asks in words before it is closed.
            assertTrue(Screens.texts(it.window.decorView).containsAll(listOf("Nuevo precio anual", "Precio actual", "Titular", "Placa", "Póliza")))
            HealthSession.pass(1000)
            Access.touch(it.findViewById(R.id.tvContact))
            waitFor { host(it).childFragmentManager.findFragmentByTag("Contact") != null }
            val contact = host(it).childFragmentManager.findFragmentByTag("Contact") as LayoutDialog
            assertTrue(Screens.texts(contact.mView).containsAll(listOf("¿Quieres hablar con un asesor?", "Aceptar", "Llamar")))
            Access.touch(contact.mView.findViewById(R.id.dialog_close))
        }

        waitFor { host(activity) is RenewalVehSuccessFragment }
        assertEquals("true", policy("2101000123").str("renovada"))
        waitFor { backend.state.list("mails").objs().any { it.str("tipo") == "RNV_APP_CONFIRMACION" } }
        // The phone's Back on the success page leaves the renewal, the app still up.
        HealthSession.pass(1000)
        activity.onBackPressed()
        Screens.waitFor { HealthSession.pass(50); activity.isFinishing }

        // Back on the policy, a card tells her it was renewed until she closes it.
        val page = policyPage("Seguro Vehicular Total")
        val renewed = page.requireView().findViewById<View>(R.id.cardJustRenewed)
        waitFor { Screens.texts(renewed) == listOf(activity.getString(R.string.snackbar_renewal_success)) }
        // The card shows at once; the page's policy, from the stand-in, fills the page around it and moves it.
        waitFor { Screens.texts(page.requireView()).any { "2101000123" in it } }
        Access.touch(page.requireView().findViewById(R.id.ivCloseCardRenewed))
        assertFalse(renewed.isShown)
    }

    @Test
    fun healthPolicyIsRenewed() {
        val activity = renew(fromMyPolicies("Seguro de Salud AMI"), "4201000789") {
            // Its figures under their labels; "¿Por qué subió el precio?", touched, tells why, and closes.
            assertTrue(Screens.texts(it.window.decorView).containsAll(listOf("Nuevo precio anual", "Precio actual", "Titular", "Póliza")))
            HealthSession.pass(1000)
            Access.touch(it.findViewById(R.id.tvWhyPriceIncrease))
            waitFor { host(it).childFragmentManager.findFragmentByTag("PrimeIncrease") != null }
            val why = host(it).childFragmentManager.findFragmentByTag("PrimeIncrease")!!.requireView()
            assertTrue(Screens.texts(why.findViewById(R.id.tvBody)).single().startsWith("El precio de tu seguro de salud"))
            HealthSession.pass(1000)
            Access.touch(why.findViewById(R.id.ivClose))
            waitFor { host(it).childFragmentManager.findFragmentByTag("PrimeIncrease") == null }
        }

        waitFor { host(activity) is RenewalAmiSuccessFragment }
        assertEquals("true", policy("4201000789").str("renovada"))
        assertTrue(Screens.texts(host(activity).requireView()).containsAll(listOf("¡Listo! Renovaste tu seguro de salud", "Ten en cuenta", "Ir al inicio")))
        click(activity.findViewById(R.id.btnGoToHome))
        val main = HealthSession.next()!!
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals(activity.getString(R.string.snackbar_renewal_success), main.getStringExtra("snackbar_message"))
    }

    @Test
    fun homeTellsHerOfHerPoliciesToRenew() {
        // Her vehicle and AMI policies end within the month: Home says so, and its button leads to them and on to a renewal.
        val activity = Screens.open(fromMyPolicies("Seguro Vehicular Total") {
            Screens.waitFor { notices() == listOf(listOf("Renueva tu seguro", "Tienes seguros por renovar", "Ver seguros")) }
            Access.touch(ShadowDialog.getShownDialogs().single { d -> d.isShowing }.findViewById<ProgressButton>(R.id.dialog_btn_accept))
            waitFor { notices().isEmpty() }
        }) as FragmentActivity
        waitFor { activity.findViewById<TextView>(R.id.tvPolicy)?.text == "2101000123" }
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("Nuevo precio anual", "Placa", "Póliza")))
    }

    @Test
    fun homeTellsNoRenewalWhenPoliciesEndYearsAway() {
        runBlocking { AuthUseCase().login(Account("001234567", DocumentType.CE, "Clave456")) }
        val main = Access.home()
        HealthSession.waitFor(main, "4 seguros")
        // Once Home has what it fetched for the notice, none tells him to renew (his car's inspection popup may show).
        Screens.waitFor { main.homeFragment.homeViewModel.insuranceResult.value != null }
        HealthSession.pass(1000)
        assertTrue(notices().none { "Renueva tu seguro" in it })
    }
}
