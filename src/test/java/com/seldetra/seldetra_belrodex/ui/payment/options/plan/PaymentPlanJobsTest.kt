package com.seldetra.seldetra_belrodex.ui.payment.options.plan

import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import app.security.FakeAndroidKeyStore
import backend.Backend
import backend.installmentState
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.detail.PlanDetailFragment
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.changes.ChangePlanFragment
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.entities.Product
import com.seldetra.entities.TypeInsurance
import com.seldetra.seldetra_belrodex.ApplicationBase
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.usecases.usecase.AuthUseCase
import com.seldetra.usecases.usecase.InsuranceUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * J31: signed in as the seed's first customer, the vehicle policy's payment plan (opened as the
 * insurance payments menu opens it) shows its detail; "financiar" with three installments and the
 * e-mail replaces the two pending installments with three.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationBase::class)
class PaymentPlanJobsTest {

    companion object {
        lateinit var backend: Backend

        @BeforeClass @JvmStatic fun startBackend() {
            FakeAndroidKeyStore.install()
            backend = Backend().start()
        }

        @AfterClass @JvmStatic fun stopBackend() = backend.stop()
    }

    @Before
    fun setUp() {
        Screens.online()
        // The shimmers of the plan change page animate forever: with animations off they stop.
        ReflectionHelpers.callStaticMethod<Unit>(ValueAnimator::class.java, "setDurationScale", ClassParameter.from(Float::class.javaPrimitiveType, 0f))
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun financingThePendingPremiumInThreeInstallments() {
        val product = Product("2101", TypeInsurance.VEHICULAR, groupCode = "VEH", name = "Seguro Vehicular Total", policyNumber = "2101000123")
        val payment = runBlocking {
            AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123"))
            InsuranceUseCase().loadPayments(product)
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentPlanActivity::class.java)
            .putExtra("PAYMENT_DUES", payment.paymentPlan!!)
            .putExtra(Product::class.java.name, product)
        val screen = Screens.open(intent) as PaymentPlanActivity
        Screens.next(1000)

        screen.supportFragmentManager.fragments.filterIsInstance<PlanDetailFragment>().single().binding.informativeCard.getChildAt(0).performClick()
        Screens.next(1000)
        assertEquals(1, screen.binding.paymentPlanPager.currentItem)
        val change = screen.supportFragmentManager.fragments.filterIsInstance<ChangePlanFragment>().single()
        change.binding.quantityStepper.findViewById<View>(R.id.addStepper).performClick()
        change.binding.quantityStepper.findViewById<View>(R.id.addStepper).performClick()
        Screens.next(1000)
        change.binding.couponInput.uiText = "ana.torres@correo.pe"
        change.binding.confirmButton.binding.button.performClick()
        Screens.next(1000)

        val policy = backend.state.list("policies").map { it.asJsonObject }.single { it["numeroPoliza"].asString == "2101000123" }
        val pending = policy["cuotas"].asJsonArray.map { it.asJsonObject }.filter { it.installmentState() != "PAGADO" }
        assertEquals(3, pending.size)
        assertEquals(0, screen.binding.paymentPlanPager.currentItem)
    }
}
