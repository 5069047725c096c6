package com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.validate

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ValidatePersonBinding
import app.dialog.LayoutDialog
import app.security.FakeAndroidKeyStore
import backend.Backend
import backend.obj
import backend.objs
import backend.str
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ApplicationBase
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.Screens.waitFor
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.MenuInsuranceActivity
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.ami_menu.without_login.MenuInsuredMembersFragment
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.plan.choosePlan.ChoosePlanFragment
import com.seldetra.seldetra_belrodex.ui.Access
import lib.aws.signature.SignatureKoinContext
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Logged off, from the store's health product: a contractor over 60 (the seed's Rosa, found
 * by her DNI) can't buy online and pressing on with her phone leaves a lead for a sales adviser;
 * a DNI contractor under 60 goes on to the insured members and, choosing "Solo a mí" by touch, to the plans; a C.E.
 * contractor leaves a lead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationBase::class)
class ValidatePersonJobsTest {

    companion object {
        lateinit var backend: Backend

        // The signing SDK's Koin app a test's application made keeps its modules marked loaded,
        // so the next application could not load them: close it before each next test.
        fun closeSigning() = runCatching { SignatureKoinContext.koinApplication.close() }

        @BeforeClass @JvmStatic fun startBackend() {
            closeSigning()
            FakeAndroidKeyStore.install()
            backend = Backend().start()
        }

        @AfterClass @JvmStatic fun stopBackend() = backend.stop()
    }

    @Before
    fun setUp() = Screens.online()

    @After
    fun tearDown() {
        stopKoin()
        closeSigning()
    }


    private fun MenuInsuranceActivity.current(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.navInsurancePurchase)?.childFragmentManager?.primaryNavigationFragment

    /** Opens the contractor form as the store's health product does, logged off. */
    private fun openForm(): Pair<MenuInsuranceActivity, ValidatePersonBinding> {
        val screen = Screens.open(Intent(RuntimeEnvironment.getApplication(), MenuInsuranceActivity::class.java)
            .putExtra("Destination", R.id.insuranceMenuFragment)) as MenuInsuranceActivity
        waitFor { "Salud AMI" in Screens.texts(screen.window.decorView) }
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewMenuInsurance)
        (0 until list.childCount).map(list::getChildAt).single { "Salud AMI" in Screens.texts(it) }
            .findViewById<View>(R.id.contentCard).performClick()
        Screens.idle()
        // "¿Ya eres cliente?" - accept.
        val ask = screen.current()!!.childFragmentManager.fragments.filterIsInstance<LayoutDialog>().single()
        ask.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).binding.button.performClick()
        waitFor { screen.current() is ValidatePersonFragment }
        return screen to DataBindingUtil.getBinding<ValidatePersonBinding>(screen.current()!!.requireView())!!
    }

    /** Enters the document and, once the person is found, the phone and the consent; then presses on. */
    private fun submit(screen: MenuInsuranceActivity, form: ValidatePersonBinding, document: String) {
        form.editTextDocument.setText(document)
        waitFor { (screen.current() as ValidatePersonFragment).viewModel.currentInsured?.birthDate != null }
        form.etPhone.setText("998877665")
        form.cbDataProtectionPolicy.isChecked = true
        Screens.idle()
        assertTrue(form.btnNext.isEnabled)
        // Comencemos comes after the phone it sends.
        val y = { v: View -> IntArray(2).also(v::getLocationInWindow)[1] }
        assertTrue(y(form.etPhone) < y(form.btnNext))
        HealthSession.pass(2000)
        Access.touch(form.btnNext)
    }

    @Test
    fun contractorOverSixtyLeavesALead() {
        val (screen, form) = openForm()
        submit(screen, form, "41234567")

        waitFor { backend.state.list("leads").any { it.asJsonObject.str("numeroDocumento") == "41234567" } }
        val lead = backend.state.list("leads").objs().single { it.str("numeroDocumento") == "41234567" }
        assertEquals("SAL", lead.str("grupo"))
        assertEquals("1", lead.str("tipoDocumento"))
        assertEquals("998877665", lead.obj("data").str("telefono"))
    }

    /** Logged off: a DNI contractor under 60 with no health policy, claims or preexistences (the seed's Diego) goes on to name the insured. */
    @Test
    fun dniContractorGoesOnToTheMembers() {
        val (screen, form) = openForm()
        submit(screen, form, "47851236")

        waitFor { screen.current() is MenuInsuredMembersFragment }
        assertTrue(backend.state.list("leads").none { it.asJsonObject.str("numeroDocumento") == "47851236" })
        // Nothing chosen, Empezar is off; "Solo a mí", in words on its box, is chosen by touch and quotes the plans.
        val menu = (screen.current() as MenuInsuredMembersFragment).binding
        assertFalse(menu.materialButtonNext.isEnabled)
        assertEquals(listOf("Solo a mí"), Screens.texts(menu.cardOnlyMe))
        Access.touch(menu.cardOnlyMe)
        Access.touch(menu.materialButtonNext)
        waitFor { screen.current() is ChoosePlanFragment }
    }

    /** Logged off: a contractor who picks C.E. can't buy online; a lead is left for an adviser to call. */
    @Test
    fun ceContractorLeavesALead() {
        val (screen, form) = openForm()
        form.documentTypeSpinner.setSelection(1)
        Screens.idle()
        submit(screen, form, "001234567")

        waitFor { backend.state.list("leads").any { it.asJsonObject.str("numeroDocumento") == "001234567" } }
        val lead = backend.state.list("leads").objs().single { it.str("numeroDocumento") == "001234567" }
        assertEquals("4", lead.str("tipoDocumento"))
        assertTrue(screen.current()!!.childFragmentManager.fragments.filterIsInstance<LayoutDialog>()
            .any { it.mView.findViewById<TextView>(R.id.dialog_text_title).text == screen.getString(R.string.dialog_we_call_you_title) })
    }
}
