/*
 * Hosts the vehicle-renewal navigation graph under a toolbar. Callers build the launch intent with
 * createIntent, which packs the user and product as parcelable extras. initLayout then copies
 * these into the graph's start arguments. The toolbar's navigation icon acts as back.
 */
package com.seldetra.seldetra_belrodex.ui.renewal.veh

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.seldetra.entities.Product
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import app.databinding.ToolbarContainerBinding
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import androidx.lifecycle.MutableLiveData

class RenewalVehActivity: BaseActivity() {

    companion object {
        /**
         * The extra keys "user" and "product" must match the keys read back in initLayout.
         */
        fun createIntent(context: Context, user: User, product: Product): Intent {
            return Intent(context, RenewalVehActivity::class.java).apply {
                putExtra("user", user)
                putExtra("product", product)
            }
        }
    }

    lateinit var binding: ToolbarContainerBinding

    override fun setupSessionValidation() {}

    override fun initViewModel() {
        // initLayout reads binding, so this must run before it, or the lateinit access throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_veh_renewal)
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>>? = null
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>>? = null


    override fun initLayout() {
        setSupportActionBar(binding.toolbar)
        // The toolbar's navigation icon goes through the same back handling as the system back
        // button.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // The navHost container must hold a NavHostFragment; any other fragment, or none, makes
        // this cast throw.
        val navController = (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController
        // The extras are handed to the graph as its start destination arguments
        val bundle = Bundle().apply {
            // If an extra is missing, getParcelableExtra returns null and the argument is stored
            // as null.
            putParcelable("user", intent.getParcelableExtra("user"))
            putParcelable("product", intent.getParcelableExtra("product"))
        }
        navController.setGraph(R.navigation.nav_veh_renewal, bundle)
    }

}
