package com.seldetra.seldetra_belrodex.ui.insurance_purchase.store

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dialog.LayoutDialog
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.Screens.waitFor
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * Logged off: Welcome's "Adquiere tu seguro" opens the insurance store, which lists the
 * products the stand-in sells; a product sold on the web opens its sales page in the web flow, and so do SOAT,
 * once the visitor is told to sign in, and the flexible vehicle insurance.
 */
class InsuranceMenuJobsTest : BackendTest() {

    @Before
    fun setUp() = Screens.online()

    @Test
    fun storeListsTheProductsAndOpensTheWebSale() {
        // Welcome's "Adquiere tu seguro": a tap on its text goes to the first parent that takes clicks.
        val welcome = Screens.open(Intent(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java))!!
        val found = ArrayList<View>().also { welcome.window.decorView.findViewsWithText(it, "Adquiere tu seguro", View.FIND_VIEWS_WITH_TEXT) }
        var text = found.single()
        while (!text.hasOnClickListeners()) text = text.parent as View
        Access.tap(text)
        val intent = Screens.next()!!
        assertEquals(R.id.insuranceMenuFragment, intent.getIntExtra("Destination", 0))
        val activity = Screens.open(intent) as FragmentActivity
        waitFor { "Salud flexible" in Screens.texts(activity.window.decorView) }
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("SOAT", "Vehicular flexible", "Salud AMI")))

        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewMenuInsurance)
        val row = (0 until list.childCount).map(list::getChildAt).single { "Salud flexible" in Screens.texts(it) }
        row.findViewById<View>(R.id.contentCard).performClick()
        Screens.idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.navInsurancePurchase)!!
        val web = host.childFragmentManager.primaryNavigationFragment as WebSalesFlowFragment
        assertEquals("https://ventas.example/salud-flex", web.args.url)

        // Back on the list, SOAT tells the visitor to sign in ("Inicia sesión"); going on opens its own sales page.
        activity.onBackPressed()
        Screens.idle()
        val menu = host.childFragmentManager.primaryNavigationFragment as InsuranceMenuFragment
        val rows = menu.requireView().findViewById<RecyclerView>(R.id.recyclerViewMenuInsurance)
        Access.touch((0 until rows.childCount).map(rows::getChildAt).single { "SOAT" in Screens.texts(it) }.findViewById(R.id.contentCard))
        val signIn = menu.childFragmentManager.fragments.filterIsInstance<LayoutDialog>().single()
        assertTrue("Inicia sesión" in Screens.texts(signIn.mView))
        Access.touch(signIn.mView.findViewById(R.id.dialog_btn_accept))
        assertEquals("https://ventas.example/soat", (host.childFragmentManager.primaryNavigationFragment as WebSalesFlowFragment).args.url)

        // The flexible vehicle insurance is sold on the web too: its row opens its own sales page.
        activity.onBackPressed()
        Screens.idle()
        val list2 = activity.findViewById<RecyclerView>(R.id.recyclerViewMenuInsurance)
        Access.touch((0 until list2.childCount).map(list2::getChildAt).single { "Vehicular flexible" in Screens.texts(it) }.findViewById(R.id.contentCard))
        assertEquals("https://ventas.example/vehicular-flexible", (host.childFragmentManager.primaryNavigationFragment as WebSalesFlowFragment).args.url)
    }
}
