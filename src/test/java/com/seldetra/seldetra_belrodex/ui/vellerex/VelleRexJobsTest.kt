package com.seldetra.seldetra_belrodex.ui.vellerex

import android.app.DatePickerDialog
import android.view.KeyEvent
import android.view.View
import android.content.DialogInterface
import androidx.databinding.DataBindingUtil
import app.databinding.InputFormBinding
import app.databinding.PaymentUserFlexBindingImpl
import app.vellerex.emit.EmitSoatFragment
import com.seldetra.seldetra_belrodex.ui.vellerex.constancy.ConstancyPayActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.payment.pay.PaymentFlexActivity
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import u.a.a.a.s.c.validdata.ValidDataFragment
import vellerex.fractionalpay.FractionalPayFragment
import backend.DATE
import backend.obj
import backend.objs
import backend.str
import com.seldetra.entities.vellerex.coverage.CoverageFlex
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.Screens.waitFor
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.information.VelleRexActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.licenseplate.LicensePlateActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansActivity
import app.plan.fragment.PlanFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import androidx.core.view.allViews
import com.seldetra.seldetra_belrodex.ui.config.via.ViaActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens.clickable
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.datauser.InformationAddressActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.coverage.step01.VehicularFragment
import com.seldetra.seldetra_belrodex.worker.LocationRegionWorker
import com.seldetra.seldetra_belrodex.worker.LocationViaWorker

/**
 * From the store: the flexible vehicle banner opens the address form the product asks for; an e-mail typed wrong
 * is refused on save even though no field lost focus, and the corrected one is saved and leads to the product, whose
 * page lists its coverages. The registry finds her car by its plate and, on the second press, the insurer quotes it
 * at its current value; the plans screen opens on that quote, its steps lead to the payment, and the card the
 * gateway charges issues the policy and shows its certificate.
 */
class VelleRexJobsTest : BackendTest() {

    @Before
    fun setUp() {
        Screens.providers()
        Screens.online()
    }

    @Test
    fun storeBannerLeadsToThePaidPolicy() {
        Access.signIn()
        val main = Access.home()
        // The regions her address names, as Home's workers keep them on the device.
        Screens.worked(LocationRegionWorker::class.java, LocationViaWorker::class.java)
        main.homeBinding.bottomNavigation.selectedItemId = R.id.bottom_nav_store
        waitFor { main.storeFragment.view?.let { "Vehicular flexible" in Screens.texts(it) } == true }
        val list = main.storeFragment.requireView().findViewById<RecyclerView>(R.id.recyclerViewMenuInsurance)
        clickable((0 until list.childCount).map(list::getChildAt).single { "Vehicular flexible" in Screens.texts(it) })!!.performClick()
        val address = Screens.open(Screens.next()!!) as InformationAddressActivity
        waitFor { address.viewModel.emailText.get() == "ana.torres@correo.example" }
        val y = { v: View -> IntArray(2).also(v::getLocationInWindow)[1] }

        with(address.fragmentInformationUserBinding) {
            // The department field says what it holds, on its layout.
            assertEquals("Departamento", (txtEditDepartment.parent.parent as? TextInputLayout)?.hint?.toString())
            // Tipo de vía reads her street type; touched, it lists the types, and the one touched there takes its place.
            assertEquals("Avenida", txtEditTypeVia.text.toString())
            Access.touch(txtEditTypeVia)
            val request = Screens.next()!!
            val types = Screens.open(request) as ViaActivity
            val rows = types.window.decorView.allViews.filterIsInstance<RecyclerView>().single()
            waitFor { rows.childCount > 0 }
            Access.touch((0 until rows.childCount).map(rows::getChildAt).single { "Jirón" in Screens.texts(it) })
            waitFor { types.isFinishing }
            shadowOf(address).receiveResult(request, shadowOf(types).resultCode, shadowOf(types).resultIntent)
            Screens.idle()
            assertEquals("Jirón", txtEditTypeVia.text.toString())
            txtEditEmailAddress.setText("ana.torres@correo")
            // The consent box, in words, stands above Continuar and is ticked by touch.
            assertEquals(listOf("Autorizo el uso de mis datos personales para contratar este seguro."), Screens.texts(cbUseData.parent as View))
            assertTrue(y(cbUseData) < y(actionButton))
            Access.touch(cbUseData)
            assertTrue(cbUseData.isChecked && actionButton.isEnabled)
            Access.tap(actionButton)
            assertEquals(null, Screens.next(1000))
            assertEquals("ana.torres@correo.example", backend.state.user("1", "45678912")!!.str("email"))

            txtEditEmailAddress.setText("ana.ruiz@correo.example")
            // Tipo de vía reads the type she chose, Dirección her address; the address typed into Dirección is saved.
            assertEquals(listOf("Jirón", "Av. Arequipa 1234"), listOf(txtEditTypeVia, txtEditNameAddress).map { it.text.toString() })
            Access.touch(txtEditNameAddress)
            txtEditNameAddress.setText("Av. Arequipa 1250")
            Screens.idle()
            assertEquals(listOf("Jirón", "Av. Arequipa 1250"), listOf(txtEditTypeVia, txtEditNameAddress).map { it.text.toString() })
            Access.tap(actionButton)
        }
        val product = Screens.open(Screens.next()!!) as VelleRexActivity
        assertEquals(listOf("ana.ruiz@correo.example", "Av. Arequipa 1250", "JR"), backend.state.user("1", "45678912")!!.run { listOf(str("email"), str("direccion"), str("tipoVia")) })
        // The product page lists the coverages of the bundled coverageFlexDefault.json.
        waitFor { Screens.texts(product.window.decorView).containsAll(listOf("Coberturas principales", "2 coberturas", "Daño propio")) }
        product.activityVelleRexBinding.btnNextInsurance.performClick()
        val plate = Screens.open(Screens.next()!!) as LicensePlateActivity

        plate.plateBinding.editCodeLicensePlate.editText.setText("ABC123")
        Screens.idle()
        // Its title, the plate's boxes, then Buscar vehículo, pressed by touch.
        with(plate.plateBinding) {
            assertEquals("Ingresa la placa de tu vehículo", Screens.texts(plate.findViewById(R.id.txtTitleLicensePlate)).single())
            assertTrue(y(plate.findViewById(R.id.txtTitleLicensePlate)) < y(editCodeLicensePlate) && y(editCodeLicensePlate) < y(nextButton))
            Access.touch(nextButton)
        }
        waitFor { plate.viewModel.isCarFound.get() }
        plate.plateBinding.nextButton.performClick()

        val plans = Screens.next(10000)!!
        assertEquals(PlansActivity::class.java.name, plans.component?.className)
        val coverage = plans.getSerializableExtra("DATA_COVERAGE_FLEX") as CoverageFlex
        assertEquals("ABC123", coverage.carInformation?.licensePlate)
        val quote = backend.state.list("quotes").objs().last { it.str("tipo") == "VEH" }
        assertEquals("ABC123", quote.obj("vehiculo").str("placa"))
        assertEquals("12000", quote.str("montoAsegurado").substringBefore('.'))

        // The plans screen shows the quote's coverages and its yearly price (3.5 % of US$ 12 000).
        val plansScreen = Screens.open(plans) as PlansActivity
        waitFor { Screens.texts(plansScreen.window.decorView).containsAll(listOf("Daño propio", "US$ 420.00")) }
        // Step 2, the vehicle coverages.
        Access.tap(plansScreen.findViewById(R.id.btnPlanCoverage))
        assertTrue(plansScreen.supportFragmentManager.fragments.last() is VehicularFragment)
        assertTrue(Screens.texts(plansScreen.window.decorView).containsAll(listOf("1 de 3", "Coberturas para tu vehículo")))

        // The third-party and extra coverages: ticking an extra one has it quoted (US$ 420 and its US$ 60).
        repeat(2) { Screens.idle(); Access.tap(plansScreen.currentFragment!!.requireView().findViewById(R.id.btnPlanCoverageRow)) }
        val extras = plansScreen.currentFragment!!.requireView()
        waitFor { "Auto de reemplazo" in Screens.texts(extras) }
        val extra = ArrayList<View>().also { extras.findViewsWithText(it, "Auto de reemplazo", View.FIND_VIEWS_WITH_TEXT) }.single()
        Access.touch(generateSequence(extra) { it.parent as View }.firstNotNullOf { it.findViewById<View>(R.id.swVpSelected) })
        waitFor { "US$ 480.00" in Screens.texts(extras) }
        // The installments, then the SOAT's start date below its terms (terms.json).
        Access.tap(extras.findViewById(R.id.btnPlanCoverageRow))
        val dues = plansScreen.currentFragment as FractionalPayFragment
        waitFor { "Siguiente" in Screens.texts(dues.requireView()) }
        // The installments' figures, each beside its label.
        with(dues.requireBinding()) {
            assertEquals(listOf("Número de cuotas", "1 cuotas"), Screens.texts(priceInput.parent as View))
            assertEquals(listOf("Suma asegurada", "US$ 12000.0"), Screens.texts(amountInput.parent as View))
        }
        Access.tap(dues.requireBinding().buttonTextInput)
        waitFor { plansScreen.currentFragment is EmitSoatFragment }
        val emit = DataBindingUtil.getBinding<InputFormBinding>(plansScreen.currentFragment!!.requireView())!!
        // Each of the steps that follow opens under its title.
        assertEquals("Emite tu SOAT con tu seguro", Screens.texts(emit.root).first())
        // Picked a week ahead, the day the policy starts.
        val start = LocalDate.now().plusDays(7)
        Access.tap(emit.txtInputDateEmit)
        ShadowDialog.getShownDialogs().filterIsInstance<DatePickerDialog>().last().run {
            updateDate(start.year, start.monthValue - 1, start.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        Access.tap(emit.btnEmit)
        // The summary's pay button fetches the certificate, then the payer (the binding's document, phone and
        // e-mail inputs) and the card the gateway charges: the certificate shows, and the car has its policy.
        waitFor { plansScreen.currentFragment is ValidDataFragment }
        assertEquals("Revisa tu compra", Screens.texts(plansScreen.currentFragment!!.requireView()).first())
        Access.tap((plansScreen.currentFragment as ValidDataFragment).fragmentValidDataBinding.actionButton)
        val payer = Screens.open(Screens.next()!!)!!
        assertEquals("¿Quién paga el seguro?", Screens.texts(payer.window.decorView).first())
        with(DataBindingUtil.findBinding<PaymentUserFlexBindingImpl>(payer.findViewById(R.id.payUserToolbar))!!) {
            nameInput.setText("45678912"); emailInput.setText("987654321"); phoneInput.setText("ana.ruiz@correo.example")
            Access.tap(continueButton)
        }
        val card = Screens.open(Screens.next()!!) as PaymentFlexActivity
        backend.setPaid(true)
        with(card.activityPaymentFlexBinding.footer) {
            cardNumberInput.setText("4111111111111111"); cardCreateInputEditCardDate.setText("12/28"); cvvInput.setText("123")
            firstNameInput.setText("Ana"); lastNameInput.setText("Torres")
        }
        Screens.idle()
        assertTrue(card.activityPaymentFlexBinding.btnPayVelleRex.isEnabled)
        Access.tap(card.activityPaymentFlexBinding.btnPayVelleRex)
        val certificate = Screens.open(Screens.next()!!) as ConstancyPayActivity
        waitFor { Screens.texts(certificate.window.decorView).containsAll(listOf("Seguro vehicular flexible", "ABC-123")) }
        assertEquals("¡Listo! Compraste tu seguro", Screens.texts(certificate.window.decorView).first())
        val policy = backend.state.list("policies").objs().single { it.str("nombreProducto") == "Vehicular Flexible" }
        assertEquals(listOf("ABC123", start.format(DATE)), listOf(policy.str("placa"), policy.str("fechaInicioVigencia")))
    }

    /** The phone's Back on the coverages' first step (Glide's fragment, for the plan's logos, among the steps) returns to the plan page. */
    @Test
    fun backOnTheFirstCoverageStepReturnsToThePlans() {
        Access.signIn()
        val main = Access.home()
        Screens.worked(LocationRegionWorker::class.java, LocationViaWorker::class.java)
        main.homeBinding.bottomNavigation.selectedItemId = R.id.bottom_nav_store
        waitFor { HealthSession.pass(50); main.storeFragment.view?.let { "Vehicular flexible" in Screens.texts(it) } == true }
        val list = main.storeFragment.requireView().findViewById<RecyclerView>(R.id.recyclerViewMenuInsurance)
        Access.touch((0 until list.childCount).map(list::getChildAt).single { "Vehicular flexible" in Screens.texts(it) })
        val address = Screens.open(Screens.next()!!) as InformationAddressActivity
        waitFor { HealthSession.pass(50); !address.viewModel.emailText.get().isNullOrEmpty() }
        Access.touch(address.fragmentInformationUserBinding.cbUseData)
        Access.touch(address.fragmentInformationUserBinding.actionButton)
        val product = Screens.open(Screens.next()!!) as VelleRexActivity
        // Its coverages shown first: arriving later, they would move the button from under the finger.
        waitFor { HealthSession.pass(50); "Daño propio" in Screens.texts(product.window.decorView) }
        Access.touch(product.activityVelleRexBinding.btnNextInsurance)
        val plate = Screens.open(Screens.next()!!) as LicensePlateActivity
        plate.plateBinding.editCodeLicensePlate.editText.setText("ABC123")
        Access.touch(plate.plateBinding.nextButton)
        // The car found, the button quotes it.
        waitFor { HealthSession.pass(50); plate.plateBinding.nextButton.text.toString() == "Cotizar seguro flexible" }
        Access.touch(plate.plateBinding.nextButton)
        val plans = Screens.open(Screens.next(10000)!!) as PlansActivity
        waitFor { HealthSession.pass(50); Screens.texts(plans.window.decorView).containsAll(listOf("Daño propio", "US$ 420.00")) }
        Access.touch(plans.findViewById(R.id.btnPlanCoverage))
        assertTrue(plans.currentFragment is VehicularFragment)
        // Its coverages shown: while the step loads them, Back is not taken.
        waitFor { HealthSession.pass(50); !plans.findViewById<View>(R.id.contentProgressBase).isShown }
        // The phone's Back key, down then up, on the screen's window.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { plans.window.decorView.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        Screens.idle()
        // The plan page loads its coverages again; the test ends once they are in, leaving no load to a later test.
        waitFor { HealthSession.pass(50); !plans.findViewById<View>(R.id.contentProgressBase).isShown }
        assertTrue(plans.currentFragment is PlanFragment && plans.currentFragment!!.isVisible && !plans.isFinishing)
        assertTrue(Screens.texts(plans.window.decorView).containsAll(listOf("Daño propio", "US$ 420.00")))
    }
}
