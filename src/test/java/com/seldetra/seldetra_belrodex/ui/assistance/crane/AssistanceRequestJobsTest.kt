package com.seldetra.seldetra_belrodex.ui.assistance.crane

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.home.adapters.AssistanceTrackingAdapter
import com.google.android.gms.dynamic.DeferredLifecycleHelper
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.internal.MapLifecycleDelegate
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.entities.Location
import com.seldetra.entities.Place
import com.seldetra.entities.Plate
import com.seldetra.entities.Service
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.AdditionalActivity
import com.seldetra.seldetra_belrodex.ui.assistance.crane.address.AddressMapActivity
import com.seldetra.seldetra_belrodex.ui.assistance.crane.validation.PlateValidationActivity
import com.seldetra.seldetra_belrodex.ui.assistance.main.AssistanceActivity
import com.seldetra.seldetra_belrodex.ui.terms.TermConditionActivity
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.confirm.ConfirmFragment
import com.seldetra.seldetra_belrodex.ui.assistance.crane.congrat.CongratsActivity
import com.seldetra.seldetra_belrodex.ui.assistance.sel.pickAnswer
import com.seldetra.usecases.usecase.AssistanceUseCase
import com.seldetra.usecases.usecase.AuthUseCase
import org.koin.java.KoinJavaComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Locale

/**
 * From Login's "Emergencia" the customer picks the service, types the plate, lets the map
 * (the device's map: its ready and camera-idle callbacks, and the geocoder, are given here) settle
 * on the pickup place, picks what happened, gives a phone, accepts the terms and confirms: a tow
 * truck or a mechanic is on the way (a case the Home tracks) and the congrats screen opens.
 */
@Config(shadows = [AssistanceRequestJobsTest.DeviceGeocoder::class])
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the crane's case first: Home lists three cases whole, of four only the first two
class AssistanceRequestJobsTest : BackendTest() {

    /** The device's geocoder: it names the place the map settles on. */
    @Implements(Geocoder::class)
    class DeviceGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale("es")).apply { setAddressLine(0, "Av. Arequipa 1234, Miraflores"); setLatitude(latitude); setLongitude(longitude) })
    }

    @Before
    fun signIn() {
        Screens.providers()
        Screens.online()
        runBlocking { AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123")) }
    }

    /** Lets background calls answer and runs the main looper, its delayed clicks included. */
    private fun settle() = repeat(8) { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** Any answer the device's map services give: [answer] or the type's zero. */
    private fun <T> device(type: Class<T>, answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, a ->
            answer(m.name, a ?: emptyArray()) ?: when (m.returnType) {
                java.lang.Boolean.TYPE -> false; Integer.TYPE -> 0; java.lang.Float.TYPE -> 0f; else -> null
            }
        })

    /** The map screen as the device runs it: the map comes ready, the geocoder names the place, and the camera settles on it. */
    private fun settleMap(screen: AddressMapActivity) {
        var target = LatLng(0.0, 0.0)
        var idle: zzp? = null
        CameraUpdateFactory.zza(device(ICameraUpdateFactoryDelegate::class.java) { _, a -> ObjectWrapper.wrap(a[0] as LatLng) })
        val map = GoogleMap(device(IGoogleMapDelegate::class.java) { name, a ->
            when (name) {
                "moveCamera" -> { target = ObjectWrapper.unwrap<LatLng>(a[0] as IObjectWrapper); null }
                "getCameraPosition" -> CameraPosition(target, 17f, 0f, 0f)
                "setOnCameraIdleListener" -> { idle = a[0] as zzp; null }
                "getUiSettings" -> device(IUiSettingsDelegate::class.java)
                else -> null
            }
        })
        screen.onMapReady(map)
        idle!!.zzb()
        settle()
    }

    /** The steps as the map screen opens them: picks the [answer] shown (and its first case), then the phone, terms and confirm. */
    private fun request(intent: Intent, answer: String): Intent {
        val screen = Screens.open(intent) as AdditionalActivity
        settle()

        pickAnswer(screen, answer)
        // The mechanic's sheet: a finger on its first case, then on Continuar, where the sheet shows them.
        screen.supportFragmentManager.findFragmentByTag("AssistantAnswerBottomSheet")?.let { sheet ->
            Access.touch(all(sheet.requireView()).filterIsInstance<RecyclerView>().first().getChildAt(0))
            Access.touch(all(sheet.requireView()).filterIsInstance<ProgressButton>().single().binding.button)
            settle()
        }
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        val confirm = screen.supportFragmentManager.fragments.filterIsInstance<ConfirmFragment>().single()
        assertTrue(Screens.texts(confirm.requireView()).toString(), answer in Screens.texts(confirm.requireView()))
        val terms = confirm.binding.footerText.text as Spanned
        terms.getSpans(0, terms.length, ClickableSpan::class.java).single().onClick(confirm.binding.footerText)
        val termsScreen = Screens.open(Screens.next()!!) as TermConditionActivity
        Screens.waitFor { termsScreen.binding.termsBody.text.startsWith("El servicio se presta") }
        // A finger on the phone box, the terms box and Confirmar, each where the summary shows it.
        Access.touch(confirm.binding.commentInput)
        assertTrue(confirm.binding.commentInput.hasFocus())
        confirm.binding.commentInput.uiText = "987654321"
        Access.touch(confirm.binding.agreeCheck)
        assertTrue(confirm.binding.agreeCheck.isChecked)
        Access.touch(confirm.binding.confirmButton.binding.button)
        return Screens.next()!!
    }

    @Test
    fun craneRequestFromEmergencyOpensACase() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val menu = Screens.open(Intent(RuntimeEnvironment.getApplication(), AssistanceActivity::class.java).putExtra("ASSISTANCE_ORIGIN", 10002))!!
        settle()
        Screens.waitFor { "Grúa" in Screens.texts(menu.window.decorView) }
        val services = all(menu.window.decorView).filterIsInstance<RecyclerView>().first { (it.adapter?.itemCount ?: 0) > 0 }
        // The toolbar (back, "Emergencia vehicular") heads the menu: the services and Llamar lie under it.
        val header = menu.findViewById<View>(R.id.stacked5)
        assertTrue(Screens.texts(header) == listOf("Emergencia vehicular") && IntArray(2).also(header::getLocationInWindow)[1] + header.height <= IntArray(2).also(services::getLocationInWindow)[1])
        val crane = (0 until services.childCount).map(services::getChildAt).first { "Grúa" in Screens.texts(it) }
        Screens.clickable(crane)!!.performClick()

        val plateScreen = Screens.open(Screens.next()!!) as PlateValidationActivity
        // A plate with no vehicle policy: its message, once.
        plateScreen.binding.plateInput.text = "ZZZ777"
        plateScreen.binding.confirmButton.performClick()
        Screens.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing } } // the stand-in's answer
        val refused = ShadowDialog.getShownDialogs().filter { it.isShowing }
        assertEquals(1, refused.size)
        assertTrue("La placa ZZZ777 no tiene un seguro vehicular vigente" in Screens.texts(refused[0].window!!.decorView))
        // Its Llamar asks to call the number it names, and "Sí, continuar" dials that number.
        Access.touch(refused[0].findViewById(R.id.dialog_btn_accept))
        val question = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue("Llamar al 0100000000" in Screens.texts(question.window!!.decorView))
        Access.touch(question.getButton(DialogInterface.BUTTON_POSITIVE))
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial?.action)
        assertEquals("0100000000", dial?.data?.schemeSpecificPart?.trim())
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        plateScreen.binding.plateInput.text = "ABC123"
        plateScreen.binding.confirmButton.performClick()
        val map = Screens.open(Screens.next()!!) as AddressMapActivity
        settleMap(map)
        assertEquals("Av. Arequipa 1234, Miraflores", map.binding.addressLayout.uiText)
        map.binding.progressButton.binding.button.performClick()

        val steps = Screens.next()!!
        assertEquals("grua", (steps.getSerializableExtra("ASSISTANT_SERVICE") as Service).type)
        // The device's map follows its screen: paused and resumed with it, and destroyed once it is closed.
        val calls = mutableListOf<String>()
        val helper = MapView::class.java.getDeclaredField("zza").apply { isAccessible = true }.get(map.binding.mapView)
        DeferredLifecycleHelper::class.java.getDeclaredField("zaa").apply { isAccessible = true }.set(helper, device(MapLifecycleDelegate::class.java) { name, _ -> calls += name; null })
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(map); callActivityOnResume(map); callActivityOnPause(map); callActivityOnStop(map); callActivityOnDestroy(map) }
        assertEquals(listOf("onPause", "onResume", "onPause", "onDestroy"), calls)
        val end = request(steps, "Está en la calle o en una zona de fácil acceso")
        assertEquals(CongratsActivity::class.java.name, end.component?.className)
        // The case keeps the answer picked (its own id) and says the car is easy to reach; the end screen names the service.
        val case = backend.state.list("assistances").map { it.asJsonObject }.last()
        assertEquals(listOf("ABC123", "grua", "Av. Arequipa 1234, Miraflores", "10901", "1"),
            listOf(case.get("placa").asString, case.get("tipo").asString, case.get("direccionCliente").asString,
                case.get("idServicio").asString, case.getAsJsonObject("datos").get("facilAcceso").asString))
        val said = Screens.texts(Screens.open(end)!!.window.decorView)
        assertTrue(said.toString(), "Grúa" in said && "grua" !in said)
        // It says the request is in, then each value under its label.
        assertEquals(said.toString(), "¡Listo! Recibimos tu solicitud", said.first())
        assertEquals(listOf("Grúa", "Av. Arequipa 1234, Miraflores", "987654321"),
            listOf("Servicio", "Dirección de recojo", "Celular").map { said[said.indexOf(it) + 1] })
        // Home tracks it (after the seed's two cases) on a card that names the service; the plates it tracks are
        // kept on the device as VehicleWorker keeps them after log in.
        runBlocking { KoinJavaComponent.get(AssistanceUseCase::class.java).downloadPlates(null) }
        val home = Access.home()
        Screens.waitFor { all(home.window.decorView).any { it is RecyclerView && it.adapter is AssistanceTrackingAdapter && it.adapter!!.itemCount > 2 } }
        val cards = all(home.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is AssistanceTrackingAdapter }
        cards.scrollToPosition(2)
        Screens.idle()
        val card = Screens.texts(cards.findViewHolderForAdapterPosition(2)!!.itemView)
        assertTrue(card.toString(), "Grúa en camino" in card)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone, where the sheet of cases opens whole
    fun mechanicRequestConfirmsTheChosenCase() {
        val mechanic = Service("108", 1, "Auxilio mecánico", "Auxilio mecánico", "auxilio", true)
        val intent = Intent(RuntimeEnvironment.getApplication(), AdditionalActivity::class.java)
            .putExtra("ASSISTANT_SERVICE", mechanic).putExtra("ASSISTANT_ORIGIN_SERVICE", mechanic)
            .putExtra("ASSISTANCE_PLATE", Plate("ABC123", "Toyota Yaris", "1"))
            .putExtra("ASSISTANCE_PLACE", Place("Av. Arequipa 1234, Miraflores", Location(-12.119, -77.029), "p1", ""))
            .putExtra("ASSISTANCE_ORIGIN", 10003)

        assertEquals(CongratsActivity::class.java.name, request(intent, "¿Qué pasó?").component?.className)
        val case = backend.state.list("assistances").map { it.asJsonObject }.last()
        assertEquals(listOf("ABC123", "auxilio", "10801"), listOf(case.get("placa").asString, case.get("tipo").asString, case.get("idServicio").asString))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aChangedPlaceIsTheOneTheMapOpensOnNext() {
        val mechanic = Service("108", 1, "Auxilio mecánico", "Auxilio mecánico", "auxilio", true)
        val screen = Screens.open(Intent(RuntimeEnvironment.getApplication(), AdditionalActivity::class.java)
            .putExtra("ASSISTANT_SERVICE", mechanic).putExtra("ASSISTANT_ORIGIN_SERVICE", mechanic)
            .putExtra("ASSISTANCE_PLATE", Plate("ABC123", "Toyota Yaris", "1"))
            .putExtra("ASSISTANCE_PLACE", Place("Av. Arequipa 1234, Miraflores", Location(-12.119, -77.029), "p1", ""))
            .putExtra("ASSISTANCE_ORIGIN", 10003)) as AdditionalActivity
        settle()
        pickAnswer(screen, "¿Qué pasó?")
        screen.supportFragmentManager.findFragmentByTag("AssistantAnswerBottomSheet")?.let { sheet ->
            Access.touch(all(sheet.requireView()).filterIsInstance<RecyclerView>().first().getChildAt(0))
            Access.touch(all(sheet.requireView()).filterIsInstance<ProgressButton>().single().binding.button)
            settle()
        }
        // The summary's change of place opens the map, which gives another place back; the next change opens the map on it.
        val confirm = screen.supportFragmentManager.fragments.filterIsInstance<ConfirmFragment>().single()
        Access.touch(confirm.binding.cancelButton)
        val moved = Place("Av. La Marina 2000, San Miguel", Location(-12.077, -77.083), "p2", "")
        shadowOf(screen).receiveResult(Screens.next()!!, android.app.Activity.RESULT_OK, Intent().putExtra("ASSISTANCE_PLACE", moved))
        settle()
        Access.touch(confirm.binding.cancelButton)
        assertEquals(moved.name, Screens.next()!!.getParcelableExtra<Place>("ASSISTANCE_PLACE")?.name)
    }
}
