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

/**
 * J39: the flexible vehicle product page (opened as the store opens it) lists its coverages; the customer enters
 * her plate; the registry finds the car and, on the second press, the insurer quotes it at the
 * car's current value, and the plans screen opens on that quote.
 */
class VelleRexJobsTest : BackendTest() {

    @Before
    fun setUp() = Screens.online()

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
        val texts = Screens.texts((Screens.open(plans) as PlansActivity).window.decorView)
        assertTrue(texts.containsAll(listOf("Daño propio", "US$ 420.00")))
    }
}
