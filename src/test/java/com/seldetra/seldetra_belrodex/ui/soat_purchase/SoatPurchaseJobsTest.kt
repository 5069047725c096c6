package com.seldetra.seldetra_belrodex.ui.soat_purchase

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.obj
import backend.objs
import backend.str
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.Screens.waitFor
import com.seldetra.seldetra_belrodex.Screens.clickable
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.soat_purchase.congratulation.SoatThankYouFragment
import com.seldetra.seldetra_belrodex.ui.soat_purchase.payment.create.CreatePaymentCardFragment
import com.seldetra.seldetra_belrodex.ui.soat_purchase.soat_quote.SoatQuoteFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test

/**
 * J34: a customer whose car (ABC123) has no SOAT taps the store's SOAT banner; the store looks
 * the car up, the insurer quotes its SOAT, and the purchase opens on that price; with the terms
 * accepted, buying leads to the card step for that amount, and the card the gateway charges makes
 * the SOAT her policy.
 */
class SoatPurchaseJobsTest : BackendTest() {

    companion object {
        /** Runs once BackendTest has started the stand-in. */
        @BeforeClass @JvmStatic fun seedBackend() {
            backend.setPaid(true)
            // The seed's first customer without her SOAT: the store offers it again.
            val policies = backend.state.list("policies")
            policies.remove(policies.objs().indexOfFirst { it.str("numeroPoliza") == "3101000456" })
        }
    }

    @Before
    fun setUp() {
        Screens.providers()
        Screens.online()
    }


    private fun FragmentActivity.current(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_soat_purchase)?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun buysSoatFromTheStoreBanner() {
        Access.signIn()
        val main = Access.home()
        main.homeBinding.bottomNavigation.selectedItemId = R.id.bottom_nav_store
        waitFor { "SOAT" in Screens.texts(main.window.decorView) }
        val list = main.storeFragment.requireView().findViewById<RecyclerView>(R.id.recyclerViewMenuInsurance)
        val row = (0 until list.childCount).map(list::getChildAt).single { "SOAT" in Screens.texts(it) }
        clickable(row)!!.performClick()

        val intent = Screens.next(10000)!!
        assertEquals(R.id.soatQuoteFragment, intent.getIntExtra("Destination", 0))
        val soat = Screens.open(intent) as SoatPurchaseActivity
        val quote = soat.current() as SoatQuoteFragment
        assertEquals("S/ 95", quote.binding.soatPrice.text.toString())
        quote.binding.soatRenewalCheckAcceptTerms.isChecked = true
        HealthSession.pass(2000)
        quote.binding.soatBuyButton.performClick()
        Screens.idle()

        // The card step, for the quote the insurer made for the car.
        val pay = soat.current() as CreatePaymentCardFragment
        assertEquals("Pagar S/ 95.0", pay.binding.submitButton.text.toString())
        val stored = backend.state.list("quotes").objs().single { it.str("tipo") == "SOA" }
        assertEquals("ABC123", stored.obj("vehiculo").str("placa"))

        // The card, its number typed digit by digit (the field spaces it as "4111 1111 1111 1111"):
        // the gateway charges it and the SOAT becomes her policy.
        with(pay.binding) {
            "4111111111111111".forEach { paymentCardInputEditCardNumber.text!!.append(it) }
            assertEquals("4111 1111 1111 1111", paymentCardInputEditCardNumber.text.toString())
            paymentCardInputEditCardDate.setText("12/28")
            paymentCardInputEditCardCvv.setText("123"); nameInput.setText("Ana"); paymentCardInputEditCardLastName.setText("Torres")
            Screens.idle()
            submitButton.performClick()
        }
        waitFor { soat.current() is SoatThankYouFragment }
        val bought = backend.state.list("policies").objs().single { it.str("grupo") == "SOA" && it.str("codigoExterno") == "EXT1001" }
        assertEquals("ABC123", bought.str("placa"))
    }
}
