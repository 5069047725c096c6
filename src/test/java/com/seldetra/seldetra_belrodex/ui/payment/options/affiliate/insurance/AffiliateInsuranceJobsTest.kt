/*
 * Runs the card-to-policy affiliation flow against the test backend. It signs in, fetches the
 * customer's card, opens its detail, then opens each screen from the intent the previous one
 * launched: affiliate, confirm and congratulations. The screens must be opened in this order. The
 * `find` extension walks view trees to reach widgets by class. Local helpers check that toolbar,
 * form and button are stacked in order, and pick a policy from the options sheet. Finally the
 * backend state is read to confirm the chosen policy was charged to the card.
 */
package com.seldetra.seldetra_belrodex.ui.payment.options.affiliate.insurance

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.ui.dialog2.OptionsBottomSheet
import com.seldetra.components.button.ProgressButton
import com.seldetra.components.cards.informative.BasicInformativeCard
import com.seldetra.components.edittext.UIEditCustomLayout
import com.seldetra.entities.Account
import com.seldetra.entities.AffiliationOrigin
import com.seldetra.entities.DocumentType
import com.seldetra.entities.payment.PaymentMethod
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.payment.card.detail.PaymentMethodDetailActivity
import com.seldetra.seldetra_belrodex.ui.payment.options.confirm.ConfirmAffiliateCardActivity
import com.seldetra.seldetra_belrodex.ui.payment.options.congrats.PaymentOptionCongratsActivity
import com.seldetra.usecases.usecase.AuthUseCase
import com.seldetra.usecases.usecase.PaymentUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * Signed in as the seed's first customer, from the detail of the card that pays the vehicle
 * policy, "asociar seguro" refuses the SOAT with the backend's reason; the health policy, confirmed,
 * is charged to the card and the congratulations screen opens.
 */
class AffiliateInsuranceJobsTest : BackendTest() {

    @Before
    fun setUp() = Screens.online()

    /**
     * Returns this view if it is of the type. Otherwise it searches the children depth-first in
     * index order and returns the first match, or null if none matches.
     */
    private fun <T : View> View.find(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }

    @Test
    fun chargesTheHealthPolicyToTheStoredCard() {
        val user = runBlocking { AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123")) }
        // single() fails the test unless fetchPayment returns exactly one card.
        val card: PaymentMethod = runBlocking { PaymentUseCase().fetchPayment(user.code, null, null) }.single()
        val detail = Intent(RuntimeEnvironment.getApplication(), PaymentMethodDetailActivity::class.java)
            .putExtra(PaymentMethod::class.java.name, card).putExtra("PAYMENT_AFFILIATION_ORIGIN", AffiliationOrigin.CONFIG.code)
        // The first ProgressButton in the detail's view tree is taken as the affiliate action.
        // performClick skips touch position, unlike Access.touch.
        Screens.open(detail)!!.window.decorView.find(ProgressButton::class.java)!!.binding.button.performClick()
        val affiliate = Screens.next()!!
        assertEquals(AffiliateInsuranceActivity::class.java.name, affiliate.component?.className)

        val screen = Screens.open(affiliate) as FragmentActivity
        Screens.next(1000)
        val input = screen.window.decorView.find(UIEditCustomLayout::class.java)!!
        // The toolbar first, the button last; the notice's icon beside its words, not on them.
        fun bounds(v: View) = Rect().also { v.getGlobalVisibleRect(it) }
        /** The toolbar above the form [field] scrolls in, and [button] below it. */
        fun toolbarFormButton(toolbar: View, field: View, button: View) {
            // Ancestors are walked upward, so last() picks the outermost NestedScrollView around
            // the field.
            val form = generateSequence(field.parent) { it.parent }.filterIsInstance<androidx.core.widget.NestedScrollView>().last() as View
            // top holds each view's window y, and bottom adds each view's height. Example: a
            // toolbar at y 0 with height 56 gives bottom 56, so the form must start at 56 or
            // lower.
            val (top, bottom) = listOf(toolbar, form, button).map { IntArray(2).also(it::getLocationInWindow)[1] }.let { it to it.zip(listOf(toolbar, form, button)) { y, v -> y + v.height } }
            // Checks that the toolbar ends before the form begins and the form ends before the
            // button begins. The message prints both lists on failure.
            assertTrue("$top $bottom", bottom[0] <= top[1] && bottom[1] <= top[2])
        }
        val next = screen.window.decorView.find(ProgressButton::class.java)!!
        toolbarFormButton(screen.findViewById(R.id.toolbar), input, next)
        val notice = screen.findViewById<BasicInformativeCard>(R.id.cardInformative)
        // The icon and the text must not overlap.
        assertFalse(Rect.intersects(bounds(notice.findViewById(R.id.icInfo)), bounds(notice.findViewById(R.id.textDescription))))
        assertEquals(screen.getString(R.string.payment_affiliate_debit_first), notice.textDescription)
        fun pick(policy: String) {
            // Calls the field's click listener directly to open the options sheet.
            input.uiEditClickListener(input)
            Screens.idle()
            // last() takes the newest sheet, in case an earlier pick's sheet is still among the
            // fragments.
            val sheet = screen.supportFragmentManager.fragments.filterIsInstance<OptionsBottomSheet<*>>().last()
            // Chooses the radio button whose label ends with the policy number. single() fails if
            // none or several match.
            sheet.radioButtons.single { it.text.endsWith(policy) }.performClick()
            Screens.next(1000)
        }
        // The SOAT, paid once, is refused with the backend's reason.
        pick("3101000456")
        // Polls the screen's texts until the refusal reason appears.
        Screens.waitFor { Screens.texts(screen.window.decorView).any { "El SOAT no se afilia" in it } }
        pick("4201000789")
        Access.touch(next.binding.button)
        val confirm = Screens.next()!!
        assertEquals(ConfirmAffiliateCardActivity::class.java.name, confirm.component?.className)

        val confirmScreen = Screens.open(confirm)!!
        // The email is typed into the EditText inside the confirm screen's first
        // UIEditCustomLayout.
        confirmScreen.window.decorView.find(UIEditCustomLayout::class.java)!!.find(EditText::class.java)!!.setText("ana.torres@correo.pe")
        Screens.idle()
        val confirmButton = confirmScreen.window.decorView.find(ProgressButton::class.java)!!
        toolbarFormButton(confirmScreen.findViewById(R.id.toolbar), confirmScreen.findViewById(R.id.editTextEmail), confirmButton)
        Access.touch(confirmButton.binding.button)
        val congrats = Screens.next()!!

        assertEquals(PaymentOptionCongratsActivity::class.java.name, congrats.component?.className)
        val shown = Screens.texts(Screens.open(congrats)!!.window.decorView) // its title and labels, worded
        assertTrue(shown.toString(), shown.containsAll(listOf("Tu tarjeta quedó afiliada al débito automático", "Constancia de afiliación", "Seguro", "Póliza")))
        // single() requires exactly one stored policy with this number.
        val health = backend.state.list("policies").map { it.asJsonObject }.single { it["numeroPoliza"].asString == "4201000789" }
        // After confirming, the health policy's payment code in the backend must be the one
        // checked here.
        assertEquals("900", health["medioPagoCodigo"].asString)
    }
}
