package com.seldetra.seldetra_belrodex.ui.assistance.tracing

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.gms.dynamic.DeferredLifecycleHelper
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.internal.MapLifecycleDelegate
import app.home.adapters.AssistanceTrackingAdapter
import com.seldetra.entities.Account
import com.seldetra.entities.AssistanceTracking
import com.seldetra.entities.DocumentType
import com.seldetra.entities.Location
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.assistance.summary.AssistanceSummaryActivity
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import org.robolectric.RuntimeEnvironment
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.usecases.usecase.AssistanceUseCase
import com.seldetra.usecases.usecase.AuthUseCase
import org.koin.java.KoinJavaComponent
import com.seldetra.usecases.usecase.ParametersUseCase
import com.seldetra.usecases.usecase.GeolocationUseCase
import app.callback.ResultCallback
import kotlinx.coroutines.runBlocking
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * The Home's card of a case on its way opens the tracking screen; that screen draws a Google
 * map fed by Firebase (neither runs here), so the rest is driven through its ViewModel as the
 * screen calls it: the detail of the card's case loads, its arrival (written to Firebase as the
 * provider's app does) opens the summary, and cancelling the other card's case cancels it.
 */
class MapAssistanceTrackingJobsTest : BackendTest() {

    @Before
    fun signIn() {
        Screens.providers()
        Screens.online()
        runBlocking {
            ParametersUseCase().loadRemoteParameters() // as Splash does at the start
            AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123"))
            // As VehicleWorker does after log in: the customer's plates are kept on the device.
            KoinJavaComponent.get(AssistanceUseCase::class.java).downloadPlates(null)
        }
    }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun <T> await(read: () -> T?): T? {
        repeat(40) { Screens.idle(); read()?.let { return it }; Thread.sleep(100) }
        return null
    }

    private fun <T> answer(ask: (ResultCallback<T>) -> Unit): Any? {
        var said: Any? = null
        ask(object : ResultCallback<T> {
            override fun onSuccess(model: T) { said = model }
            override fun onError(message: String) { said = message }
        })
        return said
    }

    @Test
    fun detailLoadsArrivalOpensTheSummaryAndCancelCancelsTheCase() {
        // The Home cards of the seed's cases 8801 and 8802 (a case id travels as `width`); the first opens the tracking map.
        val home = Access.home()
        Screens.waitFor { all(home.window.decorView).any { it is RecyclerView && it.adapter is AssistanceTrackingAdapter && it.childCount > 1 } }
        val cards = all(home.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is AssistanceTrackingAdapter }
        Access.tap(Screens.clickable(cards.getChildAt(0))!!)
        val map = Screens.next()!!
        assertEquals(MapAssistanceTrackingActivity::class.java.name, map.component?.className)
        val tracking = map.getSerializableExtra("ASSISTANT_TRACKING") as AssistanceTracking
        assertEquals(8801, tracking.width)
        // Its map follows the screen: paused and resumed with it, and destroyed once it is closed.
        val screen = Screens.open(map)!!
        val calls = mutableListOf<String>()
        val helper = MapView::class.java.getDeclaredField("zza").apply { isAccessible = true }.get(screen.findViewById<MapView>(R.id.assistanceMap))
        DeferredLifecycleHelper::class.java.getDeclaredField("zaa").apply { isAccessible = true }.set(helper, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MapLifecycleDelegate::class.java)) { _, m, _ -> calls += m.name; null })
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(screen); callActivityOnResume(screen); callActivityOnPause(screen); callActivityOnStop(screen); callActivityOnDestroy(screen) }
        assertEquals(listOf("onPause", "onResume", "onPause", "onDestroy"), calls)
        val viewModel = MapAssistanceTrackingViewModel()

        viewModel.loadAssistanceDetail(tracking)
        // The tracking's title names the service as the menu does.
        assertEquals("Grúa", await { viewModel.assistanceDetail.value }!!.assistanceTitle)

        // Before the provider's app writes anything, the case is answered as not arrived and with no route.
        val geolocation = KoinJavaComponent.get(GeolocationUseCase::class.java).geolocationService
        assertEquals(false, answer<Boolean> { geolocation.hasArrived(tracking, it) })
        assertEquals(emptyList<Any>(), answer<List<Location>> { geolocation.getLocations(tracking, it) })

        // The provider's app marks the arrival in Firebase: the summary follows.
        FirebaseDatabase.getInstance().getReference("prod-indicators/8801").setValue(mapOf("indicadorLlega" to 1))
        assertEquals("Carlos Huamán", await { viewModel.assistanceSummary.value }!!.content.procuratorName)
        // Its screen, opened as the map opens it, heads the arrival and names each value; Ir al inicio takes a finger.
        val summary = Screens.open(Intent(RuntimeEnvironment.getApplication(), AssistanceSummaryActivity::class.java)
            .putExtra("ASSISTANT_SUMMARY", viewModel.assistanceSummary.value!!.content))!!
        val said = Screens.texts(summary.window.decorView)
        assertEquals(said.toString(), "El proveedor llegó", said.first())
        assertEquals("Carlos Huamán", said[said.indexOf("Proveedor") + 1])
        Access.touch(summary.findViewById<ProgressButton>(R.id.summaryGoHome).binding.button)
        assertEquals(MainActivity::class.java.name, Screens.next()?.component?.className)

        // The other case is cancelled.
        val other = (cards.adapter as AssistanceTrackingAdapter).currentList[1]
        viewModel.cancelAssistance(other)
        assertNotNull(await { viewModel.cancelResult.value })
        val case = backend.state.list("assistances").map { it.asJsonObject }.single { it.get("idCaso").asLong == 8802L }
        assertEquals("Cancelada", case.get("estado").asString)
    }
}
