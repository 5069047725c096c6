package com.seldetra.seldetra_belrodex.ui.payment.options.plan

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.installmentState
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.detail.PlanDetailFragment
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.changes.ChangePlanFragment
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.conditions.TermsPayment
import app.payment.dues.change.OptionCenterSheet
import com.seldetra.entities.Product
import com.seldetra.entities.TypeInsurance
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.usecases.usecase.InsuranceUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * Signed in as the seed's first customer, the vehicle policy's payment plan (opened as the
 * insurance payments menu opens it) shows its detail; "financiar" with three installments, the terms
 * accepted and the customer's e-mail, replaces the two pending installments with three.
 */
class PaymentPlanJobsTest : BackendTest() {

    @Before
    fun setUp() {
        HealthSession.begin()
    }

    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun y(view: View) = IntArray(2).also(view::getLocationInWindow)[1]

    /** A finger at ([x], [y]) of [view] as the window shows it. */
    private fun touch(view: View, x: Float, y: Float) {
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        HealthSession.pass(2000)
        val at = IntArray(2).also(view::getLocationInWindow)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + x, at[1] + y, 0)) }
        Screens.idle()
    }

    /** Lets the app's time pass while the stand-in answers on background threads. */
    private fun settle(millis: Long) = repeat((millis / 100).toInt()) { HealthSession.pass(100); Thread.sleep(20) }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts take the room a device gives them: a finger finds the terms link where it is drawn
    fun financingThePendingPremiumInThreeInstallments() {
        val product = Product("2101", TypeInsurance.VEHICULAR, groupCode = "VEH", name = "Seguro Vehicular Total", policyNumber = "2101000123")
        val payment = runBlocking { InsuranceUseCase().loadPayments(product) }
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentPlanActivity::class.java)
            .putExtra("PAYMENT_DUES", payment.paymentPlan!!)
            .putExtra(Product::class.java.name, product)
        val screen = Screens.open(intent) as PaymentPlanActivity
        settle(1000)

        // The plan change card (the plan's detail comes from the stand-in) names what its button does; a finger on it opens the change.
        val open = screen.supportFragmentManager.fragments.filterIsInstance<PlanDetailFragment>().single().binding.informativeCard
            .findViewById<ProgressButton>(R.id.progressButton).binding.button
        Screens.waitFor { settle(100); open.text.toString() == "Cambiar plan de pagos" }
        val detail = screen.supportFragmentManager.fragments.filterIsInstance<PlanDetailFragment>().single().requireView()
        assertEquals("Plan de pagos", Screens.texts(detail).first()) // the page's heading above the plan
        Access.touch(open)
        settle(1000)
        assertEquals(1, screen.binding.paymentPlanPager.currentItem)
        val change = screen.supportFragmentManager.fragments.filterIsInstance<ChangePlanFragment>().single()
        change.binding.quantityStepper.findViewById<View>(R.id.addStepper).performClick()
        change.binding.quantityStepper.findViewById<View>(R.id.addStepper).performClick()
        settle(1000)
        // The change names its amounts and what the box accepts; its terms line links the terms.
        val shown = Screens.texts(change.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Cambia tu plan de pago", "Saldo por pagar", "Número de cuotas", "Monto de cada cuota")))
        assertEquals("Acepto cambiar mi plan de pagos", change.binding.termsCheckBox.text.toString())
        val terms = change.binding.termsAndConditionsText.text as android.text.Spanned
        assertEquals("términos y condiciones", terms.getSpans(0, terms.length, android.text.style.ClickableSpan::class.java).single()
            .let { terms.subSequence(terms.getSpanStart(it), terms.getSpanEnd(it)).toString() })
        // The terms accepted by a finger on the box; the e-mail is the customer's, filled in by the app.
        Access.touch(change.binding.termsCheckBox)
        assertTrue(change.binding.termsCheckBox.isChecked)
        // A finger on the link opens the terms; a finger on a term opens it in the sheet, the sheet's back arrow closes it.
        val link = change.binding.termsAndConditionsText
        val middle = terms.getSpans(0, terms.length, android.text.style.ClickableSpan::class.java).single().let { (terms.getSpanStart(it) + terms.getSpanEnd(it)) / 2 }
        val line = link.layout.getLineForOffset(middle)
        touch(link, link.totalPaddingLeft + link.layout.getPrimaryHorizontal(middle), link.totalPaddingTop + (link.layout.getLineTop(line) + link.layout.getLineBottom(line)) / 2f)
        Screens.waitFor { settle(100); change.childFragmentManager.fragments.any { it is TermsPayment && "Cambio de plan" in Screens.texts(it.requireView()) } }
        val sheet = change.childFragmentManager.fragments.filterIsInstance<TermsPayment>().single()
        // The sheet's pinned toolbar is opaque: the terms scrolled under it don't show through its title.
        assertEquals(android.graphics.PixelFormat.OPAQUE, sheet.requireView().findViewById<View>(R.id.toolbar).background?.opacity)
        Access.touch(all(sheet.requireView()).first { it is TextView && it.text.toString() == "Cambio de plan" })
        Screens.waitFor { settle(100); sheet.dialog!!.isShowing && "El nuevo cronograma reemplaza las cuotas pendientes." in Screens.texts(sheet.requireView()) }
        Access.touch(sheet.binding.backImage)
        Screens.waitFor { settle(100); sheet.dialog?.isShowing != true }
        // The button comes on once the stand-in has simulated the three installments.
        Screens.waitFor { settle(100); change.binding.confirmButton.binding.button.isEnabled }
        change.binding.confirmButton.binding.button.performClick()

        fun pending() = backend.state.list("policies").map { it.asJsonObject }.single { it["numeroPoliza"].asString == "2101000123" }
            .get("cuotas").asJsonArray.map { it.asJsonObject }.filter { it.installmentState() != "PAGADO" }
        // The change is answered, and the screen goes back to the plan.
        Screens.waitFor { settle(100); screen.binding.paymentPlanPager.currentItem == 0 }
        assertEquals(3, pending().size)
        // The plan page says, in its card, when the plan changed.
        val plan = screen.supportFragmentManager.fragments.filterIsInstance<PlanDetailFragment>().single().binding
        Screens.waitFor { settle(100); plan.messageText.isShown }
        val label = all(plan.planCard).first { it is TextView && it.text.toString() == "Tu plan de pagos se actualizó el" }
        assertTrue(generateSequence(plan.messageText.parent) { it.parent }.contains(plan.planCard) && y(label) + label.height <= y(plan.messageText))
    }

    @Test
    fun aTouchedRowOfTheInstalmentsSheetChangesThePlansNumber() {
        val product = Product("2101", TypeInsurance.VEHICULAR, groupCode = "VEH", name = "Seguro Vehicular Total", policyNumber = "2101000123")
        val payment = runBlocking { InsuranceUseCase().loadPayments(product) }
        val screen = Screens.open(Intent(RuntimeEnvironment.getApplication(), PaymentPlanActivity::class.java)
            .putExtra("PAYMENT_DUES", payment.paymentPlan!!).putExtra(Product::class.java.name, product)) as PaymentPlanActivity
        fun open() = screen.supportFragmentManager.fragments.filterIsInstance<PlanDetailFragment>().singleOrNull()?.binding?.informativeCard
            ?.findViewById<ProgressButton>(R.id.progressButton)?.binding?.button
        Screens.waitFor { HealthSession.pass(50); open()?.text?.toString() == "Cambiar plan de pagos" }
        Access.touch(open()!!)
        Screens.waitFor { HealthSession.pass(50); screen.supportFragmentManager.fragments.any { it is ChangePlanFragment && it.isResumed } }
        val change = screen.supportFragmentManager.fragments.filterIsInstance<ChangePlanFragment>().single()
        // A finger on the stepper's number opens the instalments sheet; a finger on "3 cuotas" makes it the plan's number.
        Access.touch(change.binding.quantityStepper.textView)
        Screens.waitFor { HealthSession.pass(50); change.childFragmentManager.fragments.any { it is OptionCenterSheet<*> && "3 cuotas" in Screens.texts(it.requireView()) } }
        val sheet = change.childFragmentManager.fragments.filterIsInstance<OptionCenterSheet<*>>().single()
        Access.touch(all(sheet.requireView()).first { it is TextView && it.text.toString() == "3 cuotas" })
        // The app goes to the background (its state saved) before the sheet closes itself, 150 ms after the touch.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen, android.os.Bundle())
        HealthSession.pass(200)
        Screens.waitFor { HealthSession.pass(50); change.binding.quantityStepper.textView.text.toString() == "3" }
    }
}
