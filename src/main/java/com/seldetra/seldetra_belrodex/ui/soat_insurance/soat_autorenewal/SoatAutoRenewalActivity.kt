/*
 * Hosts the auto-renewal navigation graph: initViewModel sets the activity content from a
 * data-binding layout, and onCreate then finds the nav host fragment and installs the graph. Error
 * lists are empty and the layout and session hooks do nothing.
 */
package com.seldetra.seldetra_belrodex.ui.soat_insurance.soat_autorenewal

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentHostBinding
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity

class SoatAutoRenewalActivity : BaseActivity() {

  override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()
  override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

  override fun initLayout() = Unit

  override fun initViewModel() {
    val binder: FragmentHostBinding = DataBindingUtil.setContentView(
      this,
      R.layout.activity_soat_auto_renewal
    )
  }

  override fun setupSessionValidation() = Unit

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The cast throws if the nav host fragment is not in the content view; the launching intent's
    // extras become the start destination's arguments.
    val navController =
      (supportFragmentManager.findFragmentById(R.id.nav_host_soat_auto_renewal) as NavHostFragment).navController
    navController.setGraph(R.navigation.nav_soat_auto_renewal, intent.extras)
  }
}
