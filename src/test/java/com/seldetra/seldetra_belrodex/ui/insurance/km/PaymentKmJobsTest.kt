package com.seldetra.seldetra_belrodex.ui.insurance.km

import androidx.databinding.DataBindingUtil
import app.databinding.PaymentKmBinding
import app.databinding.PaymentKmBinding2
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.entities.Product
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.consumehistory.list.ConsumeHistoryActivity
import com.seldetra.seldetra_belrodex.ui.insurance.main.InsuranceActivity
import com.seldetra.seldetra_belrodex.ui.location.LastLocationMapActivity
import com.seldetra.usecases.usecase.AuthUseCase
import com.seldetra.usecases.usecase.InsuranceUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer

/**
 * J24: the pay-per-km customer (the app's log in) opens his km policy whose car's inspection is
 * done, as the Insurance tab opens it: the Consumo tab shows the plan's consumption and opens the
 * trip history, which lists the trips and opens a trip's start and end; the vehicle card opens the car's last location.
 */
class PaymentKmJobsTest : BackendTest() {

    @Test
    fun consumptionTabOpensTripHistoryAndLastLocation() {
        Screens.online()
        ShadowChoreographer.setPaused(true)
        val user = runBlocking { AuthUseCase().login(Account("001234567", DocumentType.CE, "Clave456")) }
        val product: Product = runBlocking { InsuranceUseCase().loadInsurances(emptyList()).first.flatMap { it.products }.single { it.renewable && !it.cancelable } }
        val screen = HealthSession.open(InsuranceActivity::class.java) {
            putExtra("INSPECCIÓN_PENDIENTE_STATE", product.cancelable)
            putExtra("INSURANCE_PRODUCT", product)
            putExtra("USER_DIGITAL_ID", user.digitalId)
            putExtra("User", user)
        }
        val consumption = HealthSession.waitFor(screen, "Plan 5000 km")
        println(consumption)
        assertTrue(consumption.single { "consumido" in it }.matches(Regex("\\d+% consumido")))

        HealthSession.pass(1100)
        val km = screen.supportFragmentManager.fragments.filterIsInstance<PaymentKmFragment>().single()
        val all = DataBindingUtil.getBinding<PaymentKmBinding>(km.requireView())!!.uploadStatusTextView
        val rows = DataBindingUtil.getBinding<PaymentKmBinding2>(km.requireView())!!.mboundView10 // "Tus viajes"
        assertTrue("12.5" in HealthSession.waitFor(screen, "12.5"))
        assertEquals(3, rows.childCount) // the first three of the four trips
        assertEquals("Ver todos", all.text.toString())
        all.performClick()
        val history = Screens.next()!!
        assertEquals(ConsumeHistoryActivity::class.java.name, history.component?.className)
        val trips = HealthSession.open(ConsumeHistoryActivity::class.java) { putExtras(history) }
        val list = trips.binding.historyList
        val end = System.currentTimeMillis() + 5000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) { HealthSession.pass(50); Thread.sleep(30) }
        assertEquals(4, list.adapter!!.itemCount)
        assertTrue("12.5" in HealthSession.waitFor(trips, "12.5")) // the latest trip's distance
        // The latest trip's detail: where it started and ended.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        HealthSession.pass(1100)
        list.getChildAt(0).performClick()
        val trip = Screens.open(HealthSession.next()!!)!!
        assertTrue("Miraflores" in HealthSession.waitFor(trip, "San Isidro"))

        HealthSession.pass(1100)
        DataBindingUtil.getBinding<PaymentKmBinding>(km.requireView())!!.vehicleCardCardView.performClick()
        val map = HealthSession.next()!!
        assertEquals(LastLocationMapActivity::class.java.name, map.component?.className)
        val location = Screens.open(map)!!
        assertTrue("Av. Larco 345, Miraflores" in HealthSession.waitFor(location, "Av. Larco 345, Miraflores"))
    }
}
