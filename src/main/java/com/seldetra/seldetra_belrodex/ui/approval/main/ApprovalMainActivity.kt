/*
 * Shows the budget for the procedure passed in the intent and lets the user approve it or open a
 * summary screen from the reject button. The budget, user and procedure fields are lateinit:
 * procedure comes from the intent, while budget and user come from LiveData observers. Click
 * handlers and the companion helpers read these fields, so the helpers check whether user is
 * initialized first. Approval goes from the approve button to a confirmation dialog, whose accept
 * listener receives the activity. The approveBudget helper sends the request and hands its result
 * to ApprovalCongratsObserver.
 */
package com.seldetra.seldetra_belrodex.ui.approval.main

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import app.approval.listeners.ApprovalBudgetClickListener
import app.approval.listeners.ApprovalCongratsObserver
import app.approval.listeners.ApprovalResultCallback
import app.approval.listeners.ConfirmClickListener
import app.approval.listeners.SpecialistAdapter
import app.assistance.sel.question.booleanToVisibility
import app.assistance.sel.question.setOnSafeClick
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.trackAction
import app.databinding.BudgetDetailBinding
import app.ui.dialog.MapExtrasContract
import com.adobe.marketing.mobile.MobileCore
import com.seldetra.entities.Budget
import com.seldetra.entities.Procedure
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.approval.summary.SummaryActivity
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApprovalMainActivity : BaseActivity() {

    private val budgetViewModel: BudgetViewModel by viewModel()
    private val userViewModel: UserViewModel by viewModel()
    lateinit var binding: BudgetDetailBinding

    /**
     * Exceptions from the budget view model are reported as secondary errors and its errors as
     * primary ones.
     */
    override fun getSecondaryErrors() = arrayListOf(budgetViewModel.exceptions)
    override fun getPrimaryErrors() = arrayListOf(budgetViewModel.errors)

    override fun initViewModel() {
        // The binding is lateinit, so reading it before this call throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_approval_main)
    }

    lateinit var procedure: Procedure
    lateinit var budget: Budget
    lateinit var user: User
    private lateinit var summaryResult: ActivityResultLauncher<Any?>

    override fun setupSessionValidation() {
        // Reads procedure, so initLayout must already have set it from the intent.
        budgetViewModel.fetchBudget(procedure.sinisterCode).observe(this, {
            // This is the only place budget is assigned; the document and reject click handlers
            // read it.
            budget = it
            binding.budget = it
            binding.executePendingBindings()
            // Replaces all option items with the fetched considerations and redraws the whole
            // list.
            considerationAdapter.items = it.considerations
            considerationAdapter.notifyDataSetChanged()
        })

        // While a request runs, the spinner is shown and approvalEnableObserver is false; when it
        // ends, both flip back.
        budgetViewModel.loading.observe(this, {
            budgetViewModel.loadingVisibility.set(it.booleanToVisibility())
            budgetViewModel.approvalEnableObserver.set(!it)
        })

        userViewModel.fetchUser().observe(this, {
            // A null user skips analytics and leaves user uninitialized, which is why the other
            // handlers check ::user.isInitialized.
            if (it != null) {
                user = it
                val event = HashMap<String, String>()

                event["app.screen.category"] = "Tramites"
                event["app.screen.subcategory"] = "Aprobacion Presupuesto"
                val journeyTag = "Siniestros"
                event["app.journey.name"] = journeyTag
                event["app.user.digitalid"] = it.digitalId
                event["app.session.status"] = "LoggedIn"

                val eventTag = "Tramites:Aprobacion Presupuesto"
                trackAction(eventTag, event)
            }
        })
    }

    override fun initLayout() {
        // If the extra is missing, procedure stays uninitialized and any later read of it throws.
        intent.getParcelableExtra<Procedure>("PROCEDURE")?.let {
            procedure = it
        }

        binding.toolbar.title.text = getString(R.string.budged_approval)
        binding.toolbar.close.setOnSafeClick {
            onBackPressed()
        }

        binding.documentDate.setOnSafeClick {
            // An empty pdfUrl makes the tap do nothing, with no analytics and no viewer.
            if (budget.pdfUrl.isNotEmpty()) {
                val events = mutableMapOf("app.plate.number" to procedure.plateNumber)
                val linkName = getString(R.string.download_budget)
                // An empty digitalId, meaning no user loaded yet, leads to the LoggedOut status
                // below.
                val digitalId = if (::user.isInitialized) user.digitalId else ""
                events["app.action.group"] = "Tramites"
                events["app.action.category"] = "Aprobacion Presupuesto"
                events["app.action.name"] = "Click"
                events["app.action.label"] = linkName
                events["app.context.platform"] = "Android"
                events["app.context.version"] = "2.3.0"
                if (digitalId.isNotEmpty()) {
                    events["app.user.digitalid"] = digitalId
                    events["app.session.status"] = "LoggedIn"
                } else {
                    events["app.session.status"] = "LoggedOut"
                }

                MobileCore.trackAction("Action", events)

                PdfActivity.start(
                    this,
                    budget.pdfUrl,
                    getString(R.string.budget),
                    true
                )
            }
        }

        // Only opens the confirmation dialog; approval itself starts from the dialog's accept
        // button.
        binding.avisoButton.setOnClickListener {
            askApprovalBudget(this)
        }

        binding.rechazarButton.setOnSafeClick {
            // Passes the loaded budget as a map extra to the contract built below, which targets
            // SummaryActivity; the outcome goes to ApprovalResultCallback.
            summaryResult.launch(mapOf("BUDGET" to budget))
        }

        binding.option = considerationAdapter
        binding.budgetViewModel = budgetViewModel

        // AndroidX requires registerForActivityResult to run before the activity is started, which
        // is why it sits in layout setup rather than in the click handler.
        val intent = Intent(this, SummaryActivity::class.java)
        intent.putExtra("PROCEDURE", procedure)
        summaryResult = registerForActivityResult(
            MapExtrasContract(intent),
            ApprovalResultCallback(this)
        )
    }

    /**
     * Lazy, so the binding and the budget observer share one adapter instance.
     */
    private val considerationAdapter by lazy { SpecialistAdapter() }

    companion object {
        const val REQUEST_NONE = 0

        /**
         * Tracks the approve action, always with LoggedIn status, then starts the approval
         * request. The activity is the lifecycle owner, so the observer stops when the activity is
         * destroyed.
         */
        fun approveBudget(approvalMainActivity: ApprovalMainActivity) {
            val event = HashMap<String, String>()
            event["app.session.status"] = "LoggedIn"
            if (approvalMainActivity::user.isInitialized) {
                event["app.user.digitalid"] = approvalMainActivity.user.digitalId
            }
            event["app.screen.category"] = "Tramites"
            event["app.screen.subcategory"] = "Aprobacion Presupuesto"
            trackAction("Tramites:Aprobacion Presupuesto:Aprobar", event)

            with(approvalMainActivity) {
                budgetViewModel.approvalBudget(budget.sinisterCode)
                    .observe(this, ApprovalCongratsObserver(this))
            }
        }

        /**
         * Tracks the same approve event tag as approveBudget, then builds the confirmation dialog
         * from the shared dialog layout.
         */
        fun askApprovalBudget(approvalMainActivity: ApprovalMainActivity) {
            val event = hashMapOf(
                "app.screen.category" to "Tramites",
                "app.screen.subcategory" to "Aprobacion Presupuesto"
            )
            if (approvalMainActivity::user.isInitialized) {
                event["app.user.digitalid"] = approvalMainActivity.user.digitalId
            }
            event["app.session.status"] = "LoggedIn"

            val eventTag = "Tramites:Aprobacion Presupuesto:Aprobar"
            trackAction(eventTag, event)

            approvalMainActivity.showDialog(R.layout.dialog_seldetra, true) { dialog ->
                val clickListener = ConfirmClickListener(dialog)
                // ConfirmClickListener receives the dialog it is attached to.
                dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener(clickListener)

                dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                    .setImageResource(R.drawable.ic_surprise_person)
                dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                    approvalMainActivity.getString(R.string.ask_approval_budget_question)
                dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                    approvalMainActivity.getString(R.string.approval_budget_question_explain)

                val btn = dialog.mView.findViewById<AppCompatButton>(R.id.dialog_btn_accept)
                btn.text = approvalMainActivity.getString(R.string.biometric_accept)
                // The accept button passes both the activity and the dialog to
                // ApprovalBudgetClickListener.
                btn.setOnClickListener(ApprovalBudgetClickListener(approvalMainActivity, dialog))
            }
        }
    }
}
