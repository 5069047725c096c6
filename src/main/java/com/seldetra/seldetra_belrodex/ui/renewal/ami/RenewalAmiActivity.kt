/*
 * Hosts the AMI renewal screens in a navigation host and passes the user and product it was
 * started with into the nav_ami_renewal graph. A caller builds the launch intent with
 * createIntent; initViewModel sets the content view and stores the binding, and initLayout then
 * wires the toolbar and hands both extras to the graph. initLayout reads the lateinit binding, so
 * initViewModel must run first.
 */
package com.seldetra.seldetra_belrodex.ui.renewal.ami

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.seldetra.entities.Product
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import app.databinding.FragmentToolbarBinding
import androidx.lifecycle.MutableLiveData

class RenewalAmiActivity : BaseActivity() {

    companion object {
        /**
         * The extra keys "user" and "product" must match the keys read back in initLayout, or the
         * graph receives nulls.
         */
        fun createIntent(context: Context, user: User, product: Product) =
            Intent(context, RenewalAmiActivity::class.java).apply {
                putExtra("user", user)
                putExtra("product", product)
            }
    }

    private lateinit var binding: FragmentToolbarBinding

    override fun setupSessionValidation() = Unit

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>>? = null

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>>? = null

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ami_renewal)
    }

    override fun initLayout() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // The cast assumes the layout's navHost view is a NavHostFragment; anything else throws
        // ClassCastException.
        val host = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val navController = host.navController
        // Setting the graph with this bundle makes user and product the start destination's
        // arguments, copied directly from the launching intent's extras.
        navController.setGraph(R.navigation.nav_ami_renewal, Bundle().apply {
            putParcelable("user", intent.getParcelableExtra("user"))
            putParcelable("product", intent.getParcelableExtra("product"))
        })
    }

}
