package com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.validate

import android.content.Intent
import android.os.Looper
import android.view.View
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
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.MenuInsuranceActivity
import java.time.Duration
import lib.aws.signature.SignatureKoinContext
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J37 (logged off): from the store's health product, a contractor over 60 (the seed's Rosa, found
 * by her DNI) can't buy online; pressing on with her phone leaves a lead for a sales adviser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationBase::class)
class ValidatePersonJobsTest {

    companion object {
        lateinit var backend: Backend

        @BeforeClass @JvmStatic fun startBackend() {
            // The signing SDK's Koin app an earlier test's application made still holds its
            // modules as loaded, so this test's application could not load them: close it first.
            runCatching { SignatureKoinContext.koinApplication.close() }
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
    }

    /** Lets the simulated clock pass the app's safe-click interval (its clock starts near zero). */
    private fun pass() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) { Screens.idle(); Thread.sleep(50) }
        assertTrue(condition())
    }

    private fun MenuInsuranceActivity.current(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.navInsurancePurchase)?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun contractorOverSixtyLeavesALead() {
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

        val form = DataBindingUtil.getBinding<ValidatePersonBinding>(screen.current()!!.requireView())!!
        form.editTextDocument.setText("41234567")
        waitFor { (screen.current() as ValidatePersonFragment).viewModel.currentInsured?.birthDate != null }
        form.etPhone.setText("998877665")
        form.cbDataProtectionPolicy.isChecked = true
        Screens.idle()
        assertTrue(form.btnNext.isEnabled)
        pass()
        form.btnNext.performClick()

        waitFor { backend.state.list("leads").size() > 0 }
        val lead = backend.state.list("leads").objs().single()
        assertEquals("SAL", lead.str("grupo"))
        assertEquals("998877665", lead.obj("data").str("telefono"))
    }
}
