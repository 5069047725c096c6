/*
 * Hosts the insurance purchase navigation graph under a toolbar and picks the graph's start screen
 * from the launching intent. initViewModel binds the layout and must run before initLayout,
 * because initLayout reads the lateinit binding.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ToolbarFragmentBinding
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import androidx.lifecycle.MutableLiveData

class MenuInsuranceActivity : BaseActivity() {
    private lateinit var binding: ToolbarFragmentBinding

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()
    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu_insurance)
    }

    override fun initLayout() {
        setSupportActionBar(binding.purchaseInsuranceToolbar)
        binding.purchaseInsuranceToolbar.setNavigationOnClickListener { onBackPressed() }
        // With no extras, the insured members screen is the start. If extras exist but lack
        // "Destination", getInt returns 0 and that 0 replaces the default.
        var destination = R.id.authenticatedMenuInsuredMembersFragment
        this.intent.extras?.let {
            destination = it.getInt("Destination")
        }

        // Any exception while finding the host or building the graph is printed, and the activity
        // then finishes.
        try {
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.navInsurancePurchase) as NavHostFragment
            val navController = navHostFragment.navController
            val inflater = navController.navInflater
            val navGraph = inflater.inflate(R.navigation.nav_health_insurance_purchase)
            navGraph.startDestination = destination
            // The intent extras become the start destination's arguments.
            navHostFragment.navController.setGraph(navGraph, intent.extras)
        } catch (ex: Exception) {
            ex.printStackTrace()
            finish()
        }
    }

    override fun setupSessionValidation() {

    }
}
