package com.seldetra.seldetra_belrodex.ui.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.adapters.AssistanceTrackingAdapter
import app.storage.RecordStore
import com.seldetra.components.views.badges.BadgesView
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.entities.Plate
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.assistance.crane.address.AddressMapActivity
import com.seldetra.seldetra_belrodex.ui.home.HomeFragment
import com.seldetra.seldetra_belrodex.worker.VehicleWorker
import com.seldetra.usecases.usecase.AuthUseCase
import com.seldetra.usecases.usecase.ParametersUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.KoinContextHandler

/**
 * After the app's log in, MainActivity (opened as LoginActivity opens it) shows the
 * home dashboard with its popup settings, and its Process tab lists the procedures the customer may request and follow.
 * From Home: the plates the app's own worker keeps give the tracking of the assistance under way and the Grúa tile.
 */
class MainJobsTest : BackendTest() {

    @Before
    fun setUp() {
        Screens.providers()
        Screens.online()
    }

    private fun main(): MainActivity {
        runBlocking {
            ParametersUseCase().loadRemoteParameters() // as Splash does at the start
            AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123"))
        }
        return Access.home()
    }

    private fun waitForText(screen: MainActivity, text: String): List<String> {
        val end = System.currentTimeMillis() + 20000 // as Screens.waitFor: a loaded machine answers slower
        while (text !in Screens.texts(screen.window.decorView) && System.currentTimeMillis() < end) { Screens.idle(); Thread.sleep(50) }
        return Screens.texts(screen.window.decorView)
    }

    private fun all(view: View): List<View> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } + view else listOf(view)

    @Test
    fun homeDashboardThenProcessTab() {
        val screen = main()
        val home = waitForText(screen, "5 seguros")
        println(home)
        assertTrue("5 seguros" in home)
        assertTrue("Reembolsos" in waitForText(screen, "Reembolsos")) // the refunds' card comes from a call of its own
        // Each badge the Home shows has words (the header's stood empty).
        assertTrue(all(screen.window.decorView).filter { it is BadgesView && it.isShown && it.height > 0 }.all { Screens.texts(it).isNotEmpty() })
        // The home's popup settings (the inactive-insurance one it reads) are loaded and stored.
        Screens.waitFor { runBlocking { KoinContextHandler.get().get<RecordStore>().findRecord(HomeFragment.INSURANCE_NOT_ACTIVE_POPUP) }?.enabled == true }

        // The seed's tow truck on its way, tracked for the plate VehicleWorker stored; the Grúa tile opens the map for that car.
        Screens.worked(VehicleWorker::class.java)
        Screens.waitFor { all(screen.window.decorView).any { list -> list is RecyclerView && (list.adapter as? AssistanceTrackingAdapter)?.currentList?.any { it.description == "Grúa en camino" } == true } }
        Access.tap(screen.homeFragment.binding.topBar.actionButton.binding.button)
        waitForText(screen, "Grúa")
        val tile = all(screen.window.decorView).first { row -> all(row).any { it is TextView && it.text.toString() == "Grúa" } && Screens.clickable(row) != null }
        Access.tap(Screens.clickable(tile)!!)
        val map = Screens.next()!!
        assertEquals(AddressMapActivity::class.java.name, map.component?.className)
        assertEquals("ABC123", map.getParcelableExtra<Plate>("ASSISTANCE_PLATE")!!.plateNumber)

        // Ver seguros, shown with the customer's policies, opens the Insurance tab at a touch.
        val seeInsurances = screen.homeFragment.binding.bodyView.actionButton
        assertEquals(listOf("Ver seguros"), Screens.texts(seeInsurances))
        Access.touch(seeInsurances.binding.button)
        Screens.waitFor { screen.insuranceFragment.isVisible && screen.homeBinding.bottomNavigation.menu.findItem(R.id.bottom_nav_insurance).isChecked }

        screen.homeBinding.bottomNavigation.selectedItemId = R.id.bottom_nav_process
        val process = waitForText(screen, "Reembolso de gastos médicos")
        println(process)
        assertTrue("Reembolso de gastos médicos" in process)
        assertTrue("Solicitar" in process)
    }

    /** A customer with no procedures is told so on the Process tab. */
    @Test
    fun aCustomerWithNoProceduresIsToldSo() {
        runBlocking { AuthUseCase().login(Account("001234567", DocumentType.CE, "Clave456")) }
        val screen = Access.home()
        screen.homeBinding.bottomNavigation.selectedItemId = R.id.bottom_nav_process
        assertTrue("Aún no tienes trámites" in waitForText(screen, "Aún no tienes trámites"))
    }
}
