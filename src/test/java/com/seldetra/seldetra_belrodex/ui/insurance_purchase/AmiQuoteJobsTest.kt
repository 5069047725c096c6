package com.seldetra.seldetra_belrodex.ui.insurance_purchase

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContentListBinding
import app.databinding.ShimmerCheckBinding
import backend.list
import backend.objs
import backend.str
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.Screens.waitFor
import com.seldetra.seldetra_belrodex.Screens.clickable
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.ami_menu.with_login.AuthenticatedMenuInsuredMembersFragment
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.plan.PlanDetailsFragment
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.plan.choosePlan.ChoosePlanFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import ui.insurance.plan.choose.PlanViewHolder

/**
 * J36: signed in as a customer without health insurance, the store's health banner checks her
 * (no policy, claims or preexistences) and opens the health quote for her alone; the insurer
 * quotes its plans for her age, and the plan she picks is recorded on the quote.
 */
class AmiQuoteJobsTest : BackendTest() {

    companion object {
        /** Runs once BackendTest has started the stand-in. */
        @BeforeClass @JvmStatic fun seedBackend() {
            // The seed's first customer without her health policy and its refunds: the store
            // offers her health insurance, and her checks pass.
            listOf("policies", "refunds").forEach { name ->
                val list = backend.state.list(name)
                list.objs().filter { it.str("codigoExterno") == "EXT1001" && (name == "refunds" || it.str("grupo") == "SAL") }
                    .forEach { list.remove(it) }
            }
        }
    }

    @Before
    fun setUp() {
        Screens.providers()
        Screens.online()
    }


    private fun MenuInsuranceActivity.current(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.navInsurancePurchase)?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun healthBannerQuotesThePlans() {
        Access.signIn()
        val main = Access.home()
        main.homeBinding.bottomNavigation.selectedItemId = R.id.bottom_nav_store
        waitFor { "Salud AMI" in Screens.texts(main.window.decorView) }
        val list = main.storeFragment.requireView().findViewById<RecyclerView>(R.id.recyclerViewMenuInsurance)
        clickable((0 until list.childCount).map(list::getChildAt).single { "Salud AMI" in Screens.texts(it) })!!.performClick()

        val intent = Screens.next(10000)!!
        assertEquals(R.id.authenticatedMenuInsuredMembersFragment, intent.getIntExtra("Destination", 0))
        val screen = Screens.open(intent) as MenuInsuranceActivity
        val menu = DataBindingUtil.getBinding<ShimmerCheckBinding>((screen.current() as AuthenticatedMenuInsuredMembersFragment).requireView())!!
        menu.secondSection.performClick()   // "Solo a mí"
        menu.materialButtonNext.performClick()
        waitFor { screen.current() is ChoosePlanFragment }
        Screens.idle()

        val quote = backend.state.list("quotes").objs().single { it.str("tipo") == "SAL" }
        val plans = DataBindingUtil.getBinding<ContentListBinding>(screen.current()!!.requireView())!!
        assertTrue(plans.tvPrice.text.toString().isNotEmpty())
        val row = (0 until plans.recyclerViewPlans.childCount).map(plans.recyclerViewPlans::getChildAt).first()
        val plan = plans.recyclerViewPlans.findContainingViewHolder(row) as PlanViewHolder
        // The plan the carousel shows first, at the monthly installment the insurer quoted for it.
        val id = mapOf("Plan Básico" to "1", "Plan Avanzado" to "2").getValue(plan.binding.labelThree.text.toString())
        val quoted = quote.list("planes").objs().single { it.str("idePlan") == id }
        assertEquals("S/" + quoted.str("mtoCuota").substringBefore('.'), plan.binding.labelTwo.text.toString())
        HealthSession.pass(2000)
        plan.binding.confirmButton.performClick()
        waitFor { screen.current() is PlanDetailsFragment }
        assertEquals(id, quote.str("idePlan"))
    }
}
