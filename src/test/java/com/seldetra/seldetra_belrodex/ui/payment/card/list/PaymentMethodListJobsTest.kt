package com.seldetra.seldetra_belrodex.ui.payment.card.list

import android.content.Intent
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.Account
import com.seldetra.entities.AffiliationOrigin
import com.seldetra.entities.DocumentType
import com.seldetra.entities.User
import com.seldetra.entities.payment.PaymentMethod
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.payment.card.create.CardCreateActivity
import com.seldetra.seldetra_belrodex.ui.payment.card.detail.PaymentMethodDetailActivity
import com.seldetra.usecases.usecase.AuthUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Signed in as the seed's first customer, who holds a card paying the vehicle policy and a
 * spare card paying none, the card list (opened as the settings screen opens it) shows both; the
 * spare card's detail deletes it from the backend, a finger on its row, the trash icon and the
 * confirmation's button, each where the screen shows it.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts take the room a device gives them
class PaymentMethodListJobsTest : BackendTest() {

    companion object {
        /** Runs once BackendTest has started the stand-in. */
        @BeforeClass @JvmStatic fun seedBackend() {
            // The spare card: a copy of the seed's card with another number and no policy.
            val card = backend.state.list("cards")[0].asJsonObject
            backend.state.list("cards").add(card.deepCopy().apply {
                addProperty("tarjetaId", "TK901"); addProperty("numeroPagoFacil", 901)
                addProperty("numeroTarjeta", "************1111"); add("polizas", com.google.gson.JsonArray())
            })
        }
    }

    @Before
    fun setUp() = Screens.online()

    @Test
    fun listsTheCardsAndDeletesTheSpareOneFromItsDetail() {
        val user: User = runBlocking { AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123")) }
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, PaymentMethodListActivity::class.java)
            .putExtra(User::class.java.name, user)
            .putExtra("PAYMENT_METHOD_LIST", StrategyPaymentMethod.CARD_LIST_DEFAULT)
            .putExtra("PAYMENT_AFFILIATION_ORIGIN", AffiliationOrigin.CONFIG.code)
        val list = Screens.open(intent) as PaymentMethodListActivity
        Screens.waitFor { list.adapter.itemCount == 2 } // the cards come from the stand-in
        val row = (0 until 2).single { list.adapter.currentList[it].paymentMethod.cardNumber.endsWith("1111") }
        Access.touch(list.binding.cardListRecyclerCards.findViewHolderForAdapterPosition(row)!!.itemView)

        val detailIntent = Screens.next()!!
        assertEquals(PaymentMethodDetailActivity::class.java.name, detailIntent.component?.className)
        val card = detailIntent.getSerializableExtra(PaymentMethod::class.java.name) as PaymentMethod
        assertEquals(901, card.easyPayNumber)

        val detail = Screens.open(detailIntent)!!
        // The trash shows on the white toolbar: its middle is drawn, and not in white.
        val trash = detail.findViewById<android.view.View>(R.id.card_option_trash)
        val drawn = android.graphics.Bitmap.createBitmap(trash.width, trash.height, android.graphics.Bitmap.Config.ARGB_8888)
            .also { trash.draw(android.graphics.Canvas(it)) }.getPixel(trash.width / 2, trash.height / 2)
        assertTrue(Integer.toHexString(drawn), android.graphics.Color.alpha(drawn) == 255 && drawn != android.graphics.Color.WHITE)
        Access.touch(trash)
        Access.touch(ShadowDialog.getLatestDialog().findViewById<ProgressButton>(R.id.dialog_btn_accept))
        Screens.waitFor { detail.isFinishing } // once the stand-in has answered
        assertEquals(listOf("TK900"), backend.state.list("cards").map { it.asJsonObject["tarjetaId"].asString })
    }

    /**
     * Under the customer's cards the list's own "Agregar nueva tarjeta" shows, in the scrolled body, and a finger
     * on it opens the card form; the empty list's button stays hidden.
     */
    @Test
    fun theAddLinkUnderTheCardsOpensTheCardForm() {
        val user: User = runBlocking { AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123")) }
        val list = Screens.open(Intent(RuntimeEnvironment.getApplication(), PaymentMethodListActivity::class.java)
            .putExtra(User::class.java.name, user)
            .putExtra("PAYMENT_METHOD_LIST", StrategyPaymentMethod.CARD_LIST_DEFAULT)
            .putExtra("PAYMENT_AFFILIATION_ORIGIN", AffiliationOrigin.CONFIG.code)) as PaymentMethodListActivity
        Screens.waitFor { list.adapter.itemCount > 0 }
        val link = list.binding.cardListTextAddNewCard
        assertEquals("Agregar nueva tarjeta", link.text.toString())
        assertFalse(list.binding.cardListButtonAddCardEmpty.isShown)
        assertTrue(link.isShown && link.height > 0 && link.parent.parent.parent == list.binding.nScrollView)
        Access.touch(link)
        assertEquals(CardCreateActivity::class.java.name, Screens.next()?.component?.className)
    }
}
