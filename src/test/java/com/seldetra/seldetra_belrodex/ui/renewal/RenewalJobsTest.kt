package com.seldetra.seldetra_belrodex.ui.renewal

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.dialog.LayoutDialog
import backend.objs
import backend.str
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.entities.Product
import com.seldetra.entities.TypeInsurance
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.Screens.waitFor
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.seldetra_belrodex.ui.renewal.ami.RenewalAmiActivity
import com.seldetra.seldetra_belrodex.ui.renewal.ami.RenewalAmiSuccessFragment
import com.seldetra.seldetra_belrodex.ui.renewal.veh.RenewalVehActivity
import com.seldetra.seldetra_belrodex.ui.renewal.veh.RenewalVehSuccessFragment
import com.seldetra.usecases.usecase.AuthUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * J40/J41: signed in as the seed's first customer, the renewal screen opened as the policy tab
 * opens it shows the offer; renew, confirm, and the insurer records the policy renewed for one
 * more year, the success screen mails the confirmation.
 */
class RenewalJobsTest : BackendTest() {

    private lateinit var user: User

    @Before
    fun setUp() {
        Screens.online()
        user = runBlocking { AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123")) }
    }

    /** Opens the renewal screen, waits for the offer of [number], [checks] it, renews and confirms. */
    private fun renew(intent: Intent, number: String, checks: (FragmentActivity) -> Unit = {}): FragmentActivity {
        val activity = Screens.open(intent) as FragmentActivity
        waitFor { activity.findViewById<TextView>(R.id.tvPolicy)?.text == number }
        checks(activity)
        click(activity.findViewById(R.id.btnRenew))
        val confirm = host(activity).childFragmentManager.findFragmentByTag("Confirm") as LayoutDialog
        click(confirm.mView.findViewById(R.id.dialog_btn_accept))
        return activity
    }

    private fun host(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment!!

    private fun click(button: ProgressButton) {
        button.binding.button.performClick()
        Screens.idle()
    }

    private fun policy(number: String) = backend.state.list("policies").objs().single { it.str("numeroPoliza") == number }

    @Test
    fun vehiclePolicyIsRenewed() {
        val product = Product("VEH", TypeInsurance.VEHICULAR, groupCode = "VEH", name = "Vehicular", policyNumber = "2101000123", idPolicy = "123")
        val activity = renew(RenewalVehActivity.createIntent(RuntimeEnvironment.getApplication(), user, product), product.policyNumber) {
            // The premiums the insurer offers: the renewal's, its discounted one and the current one.
            assertEquals(listOf("450", ".0", "420", ".0", "$400.0"), listOf(R.id.tvNewPriceInt, R.id.tvNewPriceDecimal,
                R.id.tvPromoPriceInt, R.id.tvPromoPriceDecimal, R.id.tvCurrentPrice).map { id -> it.findViewById<TextView>(id).text.toString() })
        }

        waitFor { host(activity) is RenewalVehSuccessFragment }
        assertEquals("true", policy("2101000123").str("renovada"))
        waitFor { backend.state.list("mails").objs().any { it.str("tipo") == "RNV_APP_CONFIRMACION" } }
        click(activity.findViewById(R.id.btnGoToHome))
        val main = Screens.next()!!
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals(activity.getString(R.string.snackbar_renewal_success), main.getStringExtra("snackbar_message"))
    }

    @Test
    fun healthPolicyIsRenewed() {
        val product = Product("AMI", TypeInsurance.HEALTH, groupCode = "SAL", name = "Salud", policyNumber = "4201000789", idPolicy = "789")
        val activity = renew(RenewalAmiActivity.createIntent(RuntimeEnvironment.getApplication(), user, product), product.policyNumber)

        waitFor { host(activity) is RenewalAmiSuccessFragment }
        assertEquals("true", policy("4201000789").str("renovada"))
        assertTrue(Screens.texts(host(activity).requireView()).containsAll(listOf("¡Listo! Renovaste tu seguro de salud", "Ir al inicio")))
        click(activity.findViewById(R.id.btnGoToHome))
        val main = Screens.next()!!
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals(activity.getString(R.string.snackbar_renewal_success), main.getStringExtra("snackbar_message"))
    }
}
