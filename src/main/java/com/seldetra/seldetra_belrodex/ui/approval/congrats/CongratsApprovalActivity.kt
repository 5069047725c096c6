/*
 * Shows the confirmation screen after a budget approval. The screen is opened with an Intent built
 * by createIntent that carries a Budget and a Procedure. It binds the budget into the layout,
 * sends a tracking state once the user is fetched, and sets ResultManager.paymentSuccess to true.
 * initLayout uses the binding created in initViewModel, so it depends on that running first.
 * Leaving by back or by the accept button returns RESULT_OK.
 */
package com.seldetra.seldetra_belrodex.ui.approval.congrats

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.seldetra.entities.Budget
import com.seldetra.entities.Procedure
import com.seldetra.seldetra_belrodex.R
import app.databinding.BudgetBinding
import com.seldetra.seldetra_belrodex.manager.ResultManager
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import app.assistance.sel.question.trackState
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.HashMap
import app.assistance.sel.question.setOnSafeClickListener

class CongratsApprovalActivity : BaseActivity() {
    private lateinit var binding: BudgetBinding
    private lateinit var budget: Budget
    private val userViewModel by viewModel(UserViewModel::class)

    companion object {
        // The keys must match those read in initLayout, where the budget is read back as
        // Serializable and the procedure as Parcelable.
        fun createIntent(context: Context, budget: Budget, procedure: Procedure) =
            Intent(context, CongratsApprovalActivity::class.java).apply {
                putExtra("BUDGET", budget)
                putExtra("PROCEDURE", procedure)
            }
    }

    /**
     * Empty lists, so this screen hands no error LiveData to the base class.
     */
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_congrats_approval)
    }

    /**
     * Back always reports RESULT_OK, so the caller sees the screen as confirmed however it is
     * left.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun setupSessionValidation() {
        userViewModel.fetchUser().observe(this, Observer {
            // A null user is skipped, and each non-null emission sends the tracking state again.
            it?.apply {
                val map = HashMap<String, String>()
                map["app.user.digitalid"] = digitalId
                map["app.screen.category"] = "Tramites"
                map["app.journey.name"] = "Siniestros"
                map["app.screen.subcategory"] = "Aprobacion Presupuesto"
                map["app.session.status"] = "LoggedIn"
                trackState("Tramites:Aprobacion Presupuesto:Confirmacion", null, null, map)
            }
        })
    }

    override fun initLayout() {
        // When the extra is missing, the lateinit budget stays unset and must not be read later.
        intent.getSerializableExtra("BUDGET")?.let {
            budget = it as Budget
            binding.budget = budget
            // Applies the budget to the views now rather than on the next frame.
            binding.executePendingBindings()
        }
        val procedure = intent.getParcelableExtra<Procedure>("PROCEDURE")

        binding.acceptButton.setOnSafeClickListener {
            onBackPressed()
        }
        // Set as soon as the layout is set up, before any tap; assigning value uses setValue,
        // which must run on the main thread.
        ResultManager.paymentSuccess.value = true
    }

}
