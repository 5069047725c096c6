/*
 * Hosts the take-care program flow. It sets the activity layout and installs the toolbar with back
 * navigation. It tags errors with the flow code and attaches the nav_take_care_program graph to
 * the layout's NavHostFragment. Session validation does nothing and no error LiveData is supplied.
 */
package com.seldetra.seldetra_belrodex.ui.take_care_program.solicitude

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ActivityTakeCareProgramBindingImpl
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity

class TakeCareProgramActivity: BaseActivity() {

    override fun setupSessionValidation() {}

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>>? = null

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>>? = null

    private lateinit var binding: ActivityTakeCareProgramBindingImpl

    override fun initViewModel() {
        // Creates the binding that initLayout reads, so this must run before initLayout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_take_care_program)
    }

    override fun initLayout() {
        setSupportActionBar(binding.toolbar)
        codeFlowError = "ErrorProgramaCuidate"
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // The graph is set here, where the layout's container has no graph of its own.
        (supportFragmentManager.findFragmentById(R.id.navTakeCareProgram) as NavHostFragment).navController.setGraph(R.navigation.nav_take_care_program)
        // Applies pending data-binding updates now instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
