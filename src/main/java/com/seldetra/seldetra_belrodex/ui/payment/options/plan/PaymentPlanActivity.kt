/*
 * Shows a payment-plan screen as a two-page ViewPager2, with PlanDetailFragment first and
 * ChangePlanFragment second. initViewModel binds the layout and reads the Product from the
 * launching intent, and initLayout then uses that product for analytics and wires up the pager and
 * toolbar. Swiping is disabled, so pages change only through code. The back button and the toolbar
 * arrow step back one page until page 0, where they leave the activity.
 */
package com.seldetra.seldetra_belrodex.ui.payment.options.plan

import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.seldetra.entities.Product
import com.seldetra.entities.payment.PaymentPlan
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.changes.ChangePlanFragment
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.detail.PlanDetailFragment
import app.assistance.sel.question.trackEvent
import app.databinding.ToolbarPagerBinding
import app.financing.FinancingPlan
import app.payment.dues.BaseFragmentStateAdapter
import app.refund.update.UpdateData

class PaymentPlanActivity : BaseActivity() {

    lateinit var paymentPlanDetailCurrent: FinancingPlan
    lateinit var product: Product
    var updateData: UpdateData? = null
    lateinit var binding: ToolbarPagerBinding
    private val planDetailFragment by lazy {
        PlanDetailFragment()
    }
    private val changePlanFragment by lazy {
        ChangePlanFragment(this, supportFragmentManager, this)
    }
    /**
     * The order of this list fixes the page indexes (0 is plan detail, 1 is change plan), which
     * showPreviousPage and onBackPressed rely on.
     */
    private val adapter by lazy {
        BaseFragmentStateAdapter(supportFragmentManager, lifecycle, arrayListOf<BaseFragment>(
                planDetailFragment,
                changePlanFragment
        ))
    }

    /**
     * No error LiveData are handed to the base activity for this screen, and getSecondaryErrors
     * below does the same.
     */
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_plan)
        (intent.getSerializableExtra("PAYMENT_DUES") as PaymentPlan?)?.let {}
        intent.extras?.let {
            // getParcelable gives null for a missing key, and the cast to non-null Product would
            // then throw, so the intent must carry the Product under its class name.
            product = it.getParcelable<Parcelable>(Product::class.java.name) as Product
        }
    }

    fun showPreviousPage() {
        val viewPager = binding.paymentPlanPager
        // On page 0 nothing happens, so the index never goes below 0.
        if (viewPager.currentItem > 0) {
            binding.informationToolbar.title = getString(R.string.payment_option_plan)
            viewPager.currentItem = viewPager.currentItem - 1
        }
    }

    override fun onBackPressed() {
        // On the first page the default back behaviour runs; on page 1 the user goes back to page
        // 0 instead.
        if (binding.paymentPlanPager.currentItem == 0) {
            super.onBackPressed()
        } else {
            showPreviousPage()
        }
    }

    override fun initLayout() {
        // Reading the lateinit product throws if initViewModel has not assigned it yet.
        val module = product.name
        // For a product named "Auto", this gives "Seguros:Auto:Pagos:Plan Pagos".
        val screenName = "Seguros:$module" + ":" + "Pagos" + ":Plan Pagos"
        trackEvent(screenName, "Seguros", "Detalle")

        val planDetail = planDetailFragment
        val changePlan = changePlanFragment

        val viewPager = binding.paymentPlanPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            clipToPadding = false
            setPadding(0, 0, 0, 0)
            this.adapter = this@PaymentPlanActivity.adapter
            // With swiping turned off, only currentItem assignments in code move between pages.
            this.isUserInputEnabled = false
        }

        // The toolbar arrow goes through the same page-aware back logic as the hardware back
        // button.
        binding.informationToolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun setupSessionValidation() {}
}
