package com.seldetra.seldetra_belrodex.ui.vellerex

import android.content.Intent
import backend.obj
import backend.objs
import backend.str
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.entities.vellerex.coverage.CoverageFlex
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.Screens.waitFor
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.information.VelleRexActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.licenseplate.LicensePlateActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansActivity
import com.seldetra.usecases.usecase.AuthUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import com.seldetra.usecases.usecase.RegionUseCase
import androidx.recyclerview.widget.RecyclerView
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens.clickable
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.datauser.InformationAddressActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.coverage.step01.VehicularFragment

/**
 * J39: the flexible vehicle product page (opened as the store opens it) lists its coverages; the customer enters
 * her plate; the registry finds the car and, on the second press, the insurer quotes it at the
 * car's current value, and the plans screen opens on that quote.
 */
class VelleRexJobsTest : BackendTest() {

    @Before
    fun setUp() {
        Screens.providers()
        Screens.online()
    }

    @Test
    fun plateIsQuotedAndThePlansOpen() {
        runBlocking { AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123")) }
        // As the store's flexible vehicle banner starts it (VelleRexActivity.start).
        val product = Screens.open(Intent(RuntimeEnvironment.getApplication(), VelleRexActivity::class.java)
            .putExtra("DATA_TYPE_ADOBE", "Seguros").putExtra("DATA_IDENTIFIER_FLAG_DATA_USER", false)) as VelleRexActivity
        // The product page lists the coverages of the bundled coverageFlexDefault.json.
        waitFor { Screens.texts(product.window.decorView).containsAll(listOf("Coberturas principales", "2 coberturas", "Daño propio")) }
        product.activityVelleRexBinding.btnNextInsurance.performClick()
        val plate = Screens.open(Screens.next()!!) as LicensePlateActivity

        plate.plateBinding.editCodeLicensePlate.editText.setText("ABC123")
        Screens.idle()
        plate.plateBinding.nextButton.performClick()
        waitFor { plate.viewModel.isCarFound.get() }
        plate.plateBinding.nextButton.performClick()

        val plans = Screens.next(10000)!!
        assertEquals(PlansActivity::class.java.name, plans.component?.className)
        val coverage = plans.getSerializableExtra("DATA_COVERAGE_FLEX") as CoverageFlex
        assertEquals("ABC123", coverage.carInformation?.licensePlate)
        val quote = backend.state.list("quotes").objs().single { it.str("tipo") == "VEH" }
        assertEquals("ABC123", quote.obj("vehiculo").str("placa"))
        assertEquals("12000", quote.str("montoAsegurado").substringBefore('.'))

        // The plans screen shows the quote's coverages and its yearly price (3.5 % of US$ 12 000).
        val plansScreen = Screens.open(plans) as PlansActivity
        val texts = Screens.texts(plansScreen.window.decorView)
        assertTrue(texts.containsAll(listOf("Daño propio", "US$ 420.00")))
        // Step 2, the vehicle coverages.
        Access.tap(plansScreen.findViewById(R.id.btnPlanCoverage))
        assertTrue(plansScreen.supportFragmentManager.fragments.last() is VehicularFragment)
        assertTrue(Screens.texts(plansScreen.window.decorView).containsAll(listOf("1 de 3", "Coberturas para tu vehículo")))
    }

    /**
     * J39 from the store: the flexible vehicle banner opens the address form the product asks for; an
     * e-mail typed wrong is refused on save even though no field lost focus, and the corrected one
     * is saved and leads to the product.
     */
    @Test
    fun storeBannerAsksForAValidEmail() {
        Access.signIn()
        // What LocationRegionWorker and LocationViaWorker, started by MainActivity, keep on the device.
        runBlocking { RegionUseCase().run { loadRegions("profile"); loadVia() } }
        val main = Access.home()
        main.homeBinding.bottomNavigation.selectedItemId = R.id.bottom_nav_store
        waitFor { "Vehicular flexible" in Screens.texts(main.window.decorView) }
        val list = main.storeFragment.requireView().findViewById<RecyclerView>(R.id.recyclerViewMenuInsurance)
        clickable((0 until list.childCount).map(list::getChildAt).single { "Vehicular flexible" in Screens.texts(it) })!!.performClick()
        val address = Screens.open(Screens.next()!!) as InformationAddressActivity
        waitFor { address.viewModel.emailText.get() == "ana.torres@correo.example" }

        with(address.fragmentInformationUserBinding) {
            txtEditEmailAddress.setText("ana.torres@correo")
            cbUseData.isChecked = true
            Access.tap(actionButton)
            assertEquals(null, Screens.next(1000))
            assertEquals("ana.torres@correo.example", backend.state.user("1", "45678912")!!.str("email"))

            txtEditEmailAddress.setText("ana.ruiz@correo.example")
            Access.tap(actionButton)
        }
        assertEquals(VelleRexActivity::class.java.name, Screens.next()?.component?.className)
        assertEquals("ana.ruiz@correo.example", backend.state.user("1", "45678912")!!.str("email"))
    }
}
