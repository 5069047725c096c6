/*
 * Shows a budget summary received through intent extras, lets the user open the budget PDF, and
 * asks for confirmation before approving it through BudgetViewModel. initViewModel creates the
 * binding, and initLayout then fills budget, procedure and the click handlers. user is set later,
 * when the user LiveData emits, and it is read by the document click, askApprovalBudget and
 * approveBudget. The loading LiveData shows progress and disables approval, and approveBudget
 * passes the approval result to SummaryResultObserver.
 */
package com.seldetra.seldetra_belrodex.ui.approval.summary

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.BudgetSummaryBinding
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.toVisibility
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.assistance.sel.question.precludeOnClick
import app.summary.listeners.SummaryApproveClickListener
import app.summary.listeners.SummaryConfirmClickListener
import app.summary.listeners.SummaryResultCallback
import app.summary.listeners.SummaryResultObserver
import app.ui.dialog.SerializableExtraContract
import com.seldetra.entities.Budget
import com.seldetra.entities.Procedure
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.approval.congrats.CongratsApprovalActivity
import com.seldetra.seldetra_belrodex.ui.approval.main.BudgetViewModel
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class SummaryActivity : BaseActivity() {

    lateinit var binding: BudgetSummaryBinding
    /**
     * Koin returns a Lazy here, so the view model is resolved on first access; getBudgetViewModel
     * unwraps it.
     */
    private val budgetViewModel: Lazy<BudgetViewModel> = viewModel(BudgetViewModel::class)
    private val userViewModel: Lazy<UserViewModel> = viewModel(UserViewModel::class)
    /**
     * Assigned only in initLayout and only when the BUDGET extra is present; the binding and every
     * click path read it afterwards.
     */
    lateinit var budget: Budget
    lateinit var procedure: Procedure
    /**
     * Assigned only when fetchUser emits a non-null user; the tracking code in the click paths
     * expects it to be set by then.
     */
    lateinit var user: User
    /**
     * Wraps an intent for CongratsApprovalActivity that carries the budget and procedure captured
     * in initLayout.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Any?>

    /**
     * Each error list holds a single source: exceptions count as secondary errors, while errors
     * from the same view model count as primary.
     */
    override fun getSecondaryErrors() = arrayListOf(getBudgetViewModel().exceptions)

    override fun getPrimaryErrors() = arrayListOf(budgetViewModel.value.errors)

    override fun initViewModel() {
        // The binding is created here, and initLayout depends on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_summary)
    }

    override fun setupSessionValidation() {
        // Each loading value updates two fields: for example, true shows the progress view and
        // sets approvalEnableObserver to false, and false does the reverse.
        getBudgetViewModel().loading.observe(this, Observer { loading ->
            getBudgetViewModel().loadingVisibility.set(loading.toVisibility())
            getBudgetViewModel().approvalEnableObserver.set(!loading)
        })
        // Tracks the summary screen once the user is available
        userViewModel.value.fetchUser().observe(this, Observer { user ->
            if (user != null) {
                this@SummaryActivity.user = user
                // Starts with two screen keys, and two more are added below, so the tracked map
                // has four entries.
                val segment = hashMapOf(
                    "app.screen.category" to "Tramites",
                    "app.screen.subcategory" to "Aprobacion Presupuesto",
                )
                segment["app.user.digitalid"] = user.digitalId
                segment["app.session.status"] = "LoggedIn"
                trackScreen("Tramites:Aprobacion Presupuesto:Resumen", segment)
            }
        })
    }

    override fun initLayout() {
        (intent.getSerializableExtra("BUDGET") as Budget?)?.let { budget = it }
        intent.getParcelableExtra<Procedure>("PROCEDURE")?.let { procedure = it }
        binding.lifecycleOwner = this
        binding.budget = budget
        // When pdfUrl is empty, a tap does nothing at all: no event is tracked and no viewer
        // opens.
        binding.documentText.precludeOnClick(action = {
            if (budget.pdfUrl.isNotEmpty()) {
                val params: HashMap<String, String> = hashMapOf(
                    "app.session.status" to "LoggedIn",
                    "app.user.digitalid" to user.digitalId,
                    "app.plate.number" to procedure.plateNumber,
                    "app.action.group" to "Tramites",
                    "app.action.category" to "Aprobacion Presupuesto",
                    "app.action.name" to "Click",
                    "app.action.label" to getString(R.string.download_budget))
                // The event is tracked before PdfActivity starts, and its label comes from the
                // same download string resource.
                trackEvent("Action", params)
                PdfActivity.start(
                        context = this,
                        pdfUrl = budget.pdfUrl,
                        title = getString(R.string.budget),
                        shareEnabled = true
                )
            }
        })
        // The action button leads to the confirmation dialog and does not approve the budget
        // directly.
        binding.actionButton.setOnClickListener(View.OnClickListener { askApprovalBudget(this) })
        binding.toolbar.setNavigationOnClickListener(View.OnClickListener {
            // RESULT_CANCELED is set before leaving so the caller sees a cancel instead of a
            // missing result.
            setResult(RESULT_CANCELED)
            onBackPressed()
        })
        binding.budgetViewModel = getBudgetViewModel()
        // putExtra copies the current budget and procedure into this intent, so the launcher sends
        // the values as they were here.
        val intent = Intent(this, CongratsApprovalActivity::class.java)
        intent.putExtra("BUDGET", budget)
        intent.putExtra("PROCEDURE", procedure)
        // AndroidX requires registerForActivityResult to be called before the activity reaches
        // STARTED, so it is registered during layout setup.
        resultLauncher = registerForActivityResult(SerializableExtraContract<Budget>(intent), SummaryResultCallback(this))
    }

    fun getBudgetViewModel(): BudgetViewModel = budgetViewModel.value

    companion object {

        /**
         * with(activity) makes user, getString and showDialog resolve against the given activity.
         */
        fun askApprovalBudget(activity: SummaryActivity) = with(activity) {
            val segment = hashMapOf(
                "app.screen.category" to "Tramites",
                "app.screen.subcategory" to "Aprobacion Presupuesto",
            )
            segment["app.user.digitalid"] = user.digitalId
            segment["app.session.status"] = "LoggedIn"
            trackScreen("Tramites:Aprobacion Presupuesto:Aprobar", segment)
            // The close view gets SummaryConfirmClickListener and the accept button gets
            // SummaryApproveClickListener, which receives both the activity and the dialog.
            showDialog(R.layout.dialog_seldetra, true) { dialog ->
                dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener(SummaryConfirmClickListener(dialog = dialog))
                with(dialog.mView.findViewById<ImageView>(R.id.dialog_icon)) {
                    setBackgroundResource(R.drawable.ic_surprise_person)
                }
                with(dialog.mView.findViewById<TextView>(R.id.dialog_text_title)) {
                    text = getString(R.string.ask_approval_budget_question)
                }
                with(dialog.mView.findViewById<TextView>(R.id.dialog_text_description)) {
                    text = getString(R.string.approval_budget_question_explain)
                }
                with(dialog.mView.findViewById<AppCompatButton>(R.id.dialog_btn_accept)) {
                    text = getString(R.string.biometric_accept)
                    setOnClickListener(SummaryApproveClickListener(activity, dialog))
                }
            }
        }

        fun approveBudget(activity: SummaryActivity) = with(activity) {
            val params = hashMapOf<String, String>();
            params["app.session.status"] = "LoggedIn"
            params["app.user.digitalid"] = user.digitalId
            params["app.screen.category"] = "Tramites"
            params["app.screen.subcategory"] = "Aprobacion Presupuesto"
            // The screen name is built from procedure.name, so a procedure named X is tracked as
            // "Tramites:X:Aprobar".
            trackScreen("Tramites:" + procedure.name + ":Aprobar", params)
            // approvalBudget is keyed by the budget's sinisterCode, and the returned LiveData is
            // observed for this activity's lifecycle.
            getBudgetViewModel().approvalBudget(budget.sinisterCode).observe(this,
                    SummaryResultObserver(
                            activity = this
                    ))
        }
    }
}
