package com.seldetra.seldetra_belrodex.ui.search

import android.Manifest
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import app.ui.dialog2.OptionsBottomSheet
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicHistoryActivity
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.cardview.widget.CardView
import androidx.viewpager2.widget.ViewPager2
import com.seldetra.seldetra_belrodex.worker.LocationRegionWorker
import android.widget.TextView
import app.ui.clinic.detail.ClinicMapReadyCallback
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.lang.reflect.Proxy
import com.seldetra.usecases.usecase.FilterUseCase
import com.seldetra.usecases.usecase.RegionUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * A clinic searched by name (from the search screen ClinicMainActivity opens) is listed, and the others are not;
 * its detail shows its copay's share, and a filter by type leaves out the clinics of other types.
 */
class ClinicSearchJobsTest : BackendTest() {

    @Before
    fun setUp() {
        Screens.providers()
        HealthSession.begin()
    }

    @Test
    fun searchByNameListsTheClinic() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val history = HealthSession.open(ClinicHistoryActivity::class.java) {
            putExtra("EXTERNAL_CODE", "EXT1001")
            putExtra("USER_DIGITAL_ID", "dig-1001")
            putExtra("SEARCH_CLINICS_SHOW_PERMISSIONS", true)
        }
        // The label offers the current location in words, not the search mode it stands for.
        assertTrue(Screens.texts(history.window.decorView).toString(), "Usar mi ubicación actual" in Screens.texts(history.window.decorView))
        val input = history.findViewById<EditText>(R.id.edtSearch)
        input.setText("San Felipe")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val search = HealthSession.next()!!
        assertEquals(ClinicSearchActivity::class.java.name, search.component?.className)
        assertEquals("San Felipe", search.getStringExtra("SENTENCE_SEARCH"))

        val results = Screens.open(search)!!
        val texts = HealthSession.waitFor(results, "Clínica San Felipe")
        assertFalse(texts.toString(), texts.any { "Delgado" in it })
        // The copay shows its currency once; the clinic's detail (on the device's map) shows its share once.
        assertTrue(texts.toString(), "S/ 45 Copago fijo por consulta" in texts)
        val detail = (results as ClinicSearchActivity).binding.detailView
        BitmapDescriptorFactory.zza(device(zzi::class.java))
        CameraUpdateFactory.zza(device(ICameraUpdateFactoryDelegate::class.java))
        ClinicMapReadyCallback(detail.binding.mapView, detail).onMapReady(GoogleMap(device(IGoogleMapDelegate::class.java)))
        HealthSession.pass(1100)
        all(results.window.decorView).first { row -> row.hasOnClickListeners() && "Clínica San Felipe" in Screens.texts(row) }.performClick()
        HealthSession.waitFor(results, "20% Copago fijo por consulta")
        // The map link reads "Ver ubicación" above the map, at the foot of the sheet's scroll; touched once the sheet is
        // up and scrolled to its end, it offers the maps app.
        until { detail.behaviour.state == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED }
        detail.binding.scrollView.run { scrollTo(0, getChildAt(0).height) }
        Access.touch(all(detail).first { it is TextView && it.isShown && it.text.toString() == "Ver ubicación" })
        assertTrue("¿Deseas abrir Google Maps?" in Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        ShadowDialog.getLatestDialog().dismiss()

        // The filters (the clinic types and prices FilterWorker stores after log in) are offered under their titles.
        runBlocking { FilterUseCase().downloadCentersAndPrices() }
        HealthSession.pass(1100)
        results.findViewById<View>(R.id.clinicSearchTextFilter).performClick()
        val request = HealthSession.next()!!
        val filter = Screens.open(request)!!
        val filters = HealthSession.waitFor(filter, "Centro médico")
        assertTrue(filters.toString(), "Tipo de centro de salud" in filters && "Clínica" in filters)
        // The location switch is offered in words, on the row of its label.
        val switch = all(filter.window.decorView).single { it is SwitchMaterial }
        val label = all(filter.window.decorView).single { it is TextView && it.isShown && it.text.toString() == "Usar mi ubicación actual" }
        assertEquals(top(switch) + switch.height / 2f, top(label) + label.height / 2f, switch.height / 2f)

        // Medical centres only: the clinic leaves the list, the medical centre of the same name stays.
        all(filter.window.decorView).first { it is CheckBox && it.text.toString() == "Centro médico" }.performClick()
        HealthSession.pass(1100)
        all(filter.window.decorView).first { it.hasOnClickListeners() && it is TextView && it.text.toString() == "Aplicar filtros" }.performClick()
        until { filter.isFinishing }
        shadowOf(results).receiveResult(request, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        val list = results.listFragment.requireView()
        until { Screens.texts(list).let { "Centro Médico San Felipe" in it && "Clínica San Felipe" !in it } }
    }

    /** The clinic search from its history screen, "Clínica" searched: the results' screen it opens. */
    private fun searchClinics(): ClinicSearchActivity {
        val history = HealthSession.open(ClinicHistoryActivity::class.java) {
            putExtra("EXTERNAL_CODE", "EXT1001")
            putExtra("USER_DIGITAL_ID", "dig-1001")
        }
        history.findViewById<EditText>(R.id.edtSearch).run { setText("Clínica"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        return Screens.open(HealthSession.next()!!) as ClinicSearchActivity
    }

    /** The clinics found, ordered by "Menor copago" from the sheet, come from the lowest copay up. */
    @Test
    fun lowestCopayOrdersTheClinics() {
        val results = searchClinics()
        HealthSession.waitFor(results, "Clínica Delgado Miraflores")
        HealthSession.pass(1100)
        // "Ordenar", touched: its click comes after the frame that draws it pressed, as on a device.
        Access.touch(results.binding.secondaryButton)
        until { results.supportFragmentManager.fragments.any { it is OptionsBottomSheet<*> } }
        val sheet = results.supportFragmentManager.fragments.filterIsInstance<OptionsBottomSheet<*>>().single()
        Access.touch(sheet.radioButtons.single { it.text.toString() == "Menor copago" })
        // San Felipe's S/ 45 before Delgado's S/ 60 (by name it came after).
        val byCopay = listOf("Clínica Arequipa Cayma", "Clínica San Felipe", "Clínica Delgado Miraflores")
        until { Screens.texts(results.listFragment.requireView()).filter { it in byCopay } == byCopay }

        // Filtered by its Departamento, Arequipa (the departments LocationRegionWorker stores after log in): only the clinic there stays.
        runBlocking { RegionUseCase().loadRegions("filter") }
        HealthSession.pass(1100)
        Access.touch(results.findViewById(R.id.clinicSearchTextFilter))
        val request = HealthSession.next()!!
        val filter = Screens.open(request)!!
        HealthSession.pass(1100)
        Access.touch(all(filter.window.decorView).first { it is Button && it.isShown && it.text.toString() == "Departamento" })
        HealthSession.waitFor(filter, "Arequipa")
        Access.touch(all(filter.window.decorView).first { it.hasOnClickListeners() && it.isShown && "Arequipa" in Screens.texts(it) })
        HealthSession.pass(1100)
        // Aplicar filtros turns on once the department chosen reaches the form (under load, after the app's clock has gone on).
        until { all(filter.window.decorView).any { it is TextView && it.isShown && it.isEnabled && it.text.toString() == "Aplicar filtros" } }
        Access.touch(all(filter.window.decorView).first { it.hasOnClickListeners() && it is TextView && it.isShown && it.text.toString() == "Aplicar filtros" })
        until { filter.isFinishing }
        shadowOf(results).receiveResult(request, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        until { Screens.texts(results.listFragment.requireView()).filter { it in byCopay } == listOf("Clínica Arequipa Cayma") }
    }

    /**
     * "Clínica" searched, then filtered to medical centres only, which no clinic of that name is: the list gives way
     * to the no-result words, and the clinics found before are no longer shown.
     */
    @Test
    fun aFilterNothingMeetsSaysSo() {
        runBlocking { FilterUseCase().downloadCentersAndPrices() }
        val results = searchClinics()
        HealthSession.waitFor(results, "Clínica Delgado Miraflores")
        HealthSession.pass(1100)
        Access.touch(results.findViewById(R.id.clinicSearchTextFilter))
        val request = HealthSession.next()!!
        val filter = Screens.open(request)!!
        HealthSession.waitFor(filter, "Centro médico")
        Access.touch(all(filter.window.decorView).first { it is CheckBox && it.isShown && it.text.toString() == "Centro médico" })
        until { all(filter.window.decorView).any { it is TextView && it.isShown && it.isEnabled && it.text.toString() == "Aplicar filtros" } }
        Access.touch(all(filter.window.decorView).first { it.hasOnClickListeners() && it is TextView && it.isShown && it.text.toString() == "Aplicar filtros" })
        until { filter.isFinishing }
        shadowOf(results).receiveResult(request, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        val list = results.listFragment.requireView()
        val shown = { all(list).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }
        until { "No encontramos resultados" in shown() }
        assertTrue(shown().toString(), shown().none { it.startsWith("Clínica ") || it == "resultados" })
    }

    /**
     * The results' map card reads "Ver mapa" and shows the map with a clinic's card; the filters read their title, and once a department is chosen the
     * form fills the screen below it again (not a strip of the department page's height), and Aplicar filtros takes a touch.
     */
    @Test
    fun aDepartmentChosenLeavesTheFormInSight() {
        Access.home() // MainActivity's LocationRegionWorker keeps the departments on the device
        Screens.worked(LocationRegionWorker::class.java)
        val results = searchClinics()
        HealthSession.waitFor(results, "Ver mapa")
        val map = all(results.window.decorView).single { it is TextView && it.isShown && it.text.toString() == "Ver mapa" }
        assertTrue(generateSequence(map.parent as View) { it.parent as? View }.first { it is CardView }.height > map.height)

        Access.touch(results.findViewById(R.id.clinicSearchTextFilter))
        val filter = Screens.open(HealthSession.next()!!)!!
        assertEquals("Filtros", HealthSession.waitFor(filter, "Centro médico").first())
        Access.touch(all(filter.window.decorView).first { it is Button && it.isShown && it.text.toString() == "Departamento" })
        HealthSession.waitFor(filter, "Lima")
        Access.touch(all(filter.window.decorView).first { it.isShown && it.hasOnClickListeners() && Screens.texts(it) == listOf("Lima") })
        val pager = filter.findViewById<ViewPager2>(R.id.filter_main_pager)
        until { pager.currentItem == 0 && pager.scrollState == ViewPager2.SCROLL_STATE_IDLE && "Aplicar filtros" in Screens.texts(pager) }
        assertTrue("${pager.height}", pager.height > filter.window.decorView.height / 2)
        Access.touch(all(filter.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "Aplicar filtros" })
        until { filter.isFinishing }
        // The map card, touched, shows the map, the first clinic's card (its place and address) over it.
        Access.touch(map)
        until { results.binding.secondaryButton.text.toString() == "Ver lista" }
        until { Screens.texts(results.mapFragment.binding.placeImage).containsAll(listOf("Cayma", "Av. Cayma 100")) }
    }

    /** Lets the app run (its clock going on) until the condition holds, 5 s at most. */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("not reached")
            HealthSession.pass(20); Thread.sleep(30)
        }
    }

    private fun top(view: View) = IntArray(2).also(view::getLocationInWindow)[1]

    /** The views of a tree, each after the views it holds. */
    private fun all(view: View): List<View> =
        (if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()) + view

    /** The device's map services: each answer wraps what it was given, or is the type's zero. */
    private fun <T> device(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, a ->
        when (m.returnType) {
            IObjectWrapper::class.java -> ObjectWrapper.wrap(a?.firstOrNull() ?: Unit)
            IUiSettingsDelegate::class.java -> device(IUiSettingsDelegate::class.java)
            java.lang.Boolean.TYPE -> false; Integer.TYPE -> 0; java.lang.Float.TYPE -> 0f
            else -> null
        }
    })
}
