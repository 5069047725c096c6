package com.seldetra.seldetra_belrodex.ui.insurance.km

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.test.platform.app.InstrumentationRegistry
import app.databinding.LastLocationMapBinding
import app.databinding.PaymentKmBinding
import app.databinding.PaymentKmBindingImpl
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.Screens
import com.google.android.gms.dynamic.DeferredLifecycleHelper
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.internal.MapLifecycleDelegate
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.consumehistory.list.ConsumeHistoryActivity
import com.seldetra.seldetra_belrodex.ui.consumehistory.map.ConsumeHistoryMapActivity
import com.seldetra.seldetra_belrodex.ui.location.LastLocationMapActivity
import com.seldetra.seldetra_belrodex.ui.policydetail.PolicyDetailActivity
import com.seldetra.usecases.usecase.AuthUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer
import java.lang.reflect.Proxy

/**
 * The pay-per-km customer (the app's log in) opens his km policy whose car's inspection is
 * done, as the Insurance tab opens it: the Consumo tab shows the plan's consumption and opens the
 * trip history, which lists the trips and opens a trip's start, end and route; the policy card opens the policy's
 * detail and the vehicle card the car's last location, each by a finger on the card.
 */
class PaymentKmJobsTest : BackendTest() {

    @Test
    fun consumptionTabOpensTripHistoryAndLastLocation() {
        Screens.online()
        ShadowChoreographer.setPaused(true)
        val user = runBlocking { AuthUseCase().login(Account("001234567", DocumentType.CE, "Clave456")) }
        val screen = HealthSession.policy(user) { products -> products.single { it.renewable && !it.cancelable } }
        val consumption = HealthSession.waitFor(screen, "Plan 5000 km")
        println(consumption)
        assertTrue(consumption.single { "consumido" in it }.matches(Regex("\\d+% consumido")))

        HealthSession.pass(1100)
        val km = screen.supportFragmentManager.fragments.filterIsInstance<PaymentKmFragment>().single()
        val all = DataBindingUtil.getBinding<PaymentKmBinding>(km.requireView())!!.uploadStatusTextView
        val rows = DataBindingUtil.getBinding<PaymentKmBindingImpl>(km.requireView())!!.mboundView10 // "Tus viajes"
        assertTrue("12.5" in HealthSession.waitFor(screen, "12.5"))
        assertEquals(3, rows.childCount) // the first three of the four trips
        // Each amount sits under the words naming it, and the trips under their heading.
        val kmBinding = DataBindingUtil.getBinding<PaymentKmBinding>(km.requireView())!!
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val y = { view: View -> IntArray(2).also(view::getLocationInWindow)[1] }
        listOf("Consumido" to kmBinding.cancelSubtitleTextView, "Te quedan" to kmBinding.titleTextView, "Tope del plan" to kmBinding.plateTextView).forEach { (title, value) ->
            val t = all(km.requireView()).first { it is TextView && it.isShown && it.text.toString() == title }
            assertTrue(title, value.text.isNotEmpty() && y(t) + t.height <= y(value) && y(value) - y(t) - t.height < 50)
        }
        assertEquals("Tus viajes", kmBinding.downloadStatusTextView.text.toString())
        assertEquals("Ver todos", all.text.toString())
        all.performClick()
        val history = Screens.next()!!
        assertEquals(ConsumeHistoryActivity::class.java.name, history.component?.className)
        val trips = HealthSession.open(ConsumeHistoryActivity::class.java) { putExtras(history) }
        val list = trips.binding.historyList
        val end = System.currentTimeMillis() + 5000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) { HealthSession.pass(50); Thread.sleep(30) }
        assertEquals(4, list.adapter!!.itemCount)
        val tripTexts = HealthSession.waitFor(trips, "12.5") // the latest trip's distance
        assertTrue("Inicio del viaje" in tripTexts && "Fin del viaje" in tripTexts)
        // The latest trip's detail: where it started and ended, and its route drawn on the device's map.
        Access.touch(list.getChildAt(0))
        val trip = Screens.open(HealthSession.next()!!)!! as ConsumeHistoryMapActivity
        assertTrue("Miraflores" in HealthSession.waitFor(trip, "San Isidro"))
        var route = emptyList<LatLng>()
        CameraUpdateFactory.zza(device(ICameraUpdateFactoryDelegate::class.java))
        trip.onMapReady(GoogleMap(device(IGoogleMapDelegate::class.java) { name, a -> if (name == "addPolyline") route = (a[0] as PolylineOptions).points }))
        assertEquals(listOf(LatLng(-12.0977, -77.0365), LatLng(-12.1211, -77.0297)), route)
        // The oldest trip, the list's last, is brought into sight and opened by a finger.
        repeat(4) { if (list.findViewHolderForAdapterPosition(3) == null) drag(list) }
        Access.touch(list.findViewHolderForAdapterPosition(3)!!.itemView)
        assertTrue("Miraflores" in HealthSession.waitFor(Screens.open(HealthSession.next()!!)!!, "La Molina"))

        // The policy's detail and the car's last location, each a card of the Consumo tab.
        Access.touch(DataBindingUtil.getBinding<PaymentKmBinding>(km.requireView())!!.vehicleInfoCardView)
        assertEquals(PolicyDetailActivity::class.java.name, HealthSession.next()?.component?.className)
        Access.touch(DataBindingUtil.getBinding<PaymentKmBinding>(km.requireView())!!.vehicleCardCardView)
        val map = HealthSession.next()!!
        assertEquals(LastLocationMapActivity::class.java.name, map.component?.className)
        val location = Screens.open(map)!!
        assertTrue("Av. Larco 345, Miraflores" in HealthSession.waitFor(location, "Av. Larco 345, Miraflores"))
        // A touch on the recentre mark before the device's map is ready leaves the screen shown.
        val locationBinding = DataBindingUtil.getBinding<LastLocationMapBinding>(location.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        Access.touch(locationBinding.refreshButton)
        assertTrue(!location.isFinishing)
        // The device's map follows the screen: paused and resumed with it, and destroyed once it is closed.
        val calls = mutableListOf<String>()
        val helper = MapView::class.java.getDeclaredField("zza").apply { isAccessible = true }.get(locationBinding.mapView)
        DeferredLifecycleHelper::class.java.getDeclaredField("zaa").apply { isAccessible = true }.set(helper, device(MapLifecycleDelegate::class.java) { name, _ -> calls += name })
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(location); callActivityOnResume(location); callActivityOnPause(location); callActivityOnStop(location); callActivityOnDestroy(location) }
        assertEquals(listOf("onPause", "onResume", "onPause", "onDestroy"), calls)
    }

    /** A finger drawing the part of [view] the window shows up, from its bottom to its top, as a user scrolls a list. */
    private fun drag(view: View) {
        val shown = Rect().also { view.getGlobalVisibleRect(it) }
        val x = shown.exactCenterX()
        (0..10).forEach { step ->
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, step * 50L, action, x, shown.bottom - 5 - (shown.height() - 10) * step / 10f, 0))
            HealthSession.pass(50)
        }
        HealthSession.pass(1000)
    }

    /** The device's map services: [hear] hears each call; each answer wraps what it was given, or is the type's zero. */
    private fun <T> device(type: Class<T>, hear: (String, Array<Any?>) -> Unit = { _, _ -> }): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, a ->
        hear(m.name, a ?: emptyArray())
        when {
            m.returnType == IObjectWrapper::class.java -> ObjectWrapper.wrap(a?.firstOrNull() ?: Unit)
            m.returnType.isInterface -> device(m.returnType)
            m.returnType == java.lang.Boolean.TYPE -> false
            m.returnType == Integer.TYPE -> 0
            m.returnType == java.lang.Float.TYPE -> 0f
            else -> null
        }
    })
}
