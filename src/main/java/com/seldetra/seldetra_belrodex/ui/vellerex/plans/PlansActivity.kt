/*
 * Runs a multi-step coverage purchase flow: it reads a coverage from the launching intent, stacks
 * step fragments in one container and keeps a step counter and progress bar in sync. Each new step
 * is added over the previous one, which is hidden and recorded on the back stack, and back
 * navigation pops that stack and picks the new current step. View model errors go to error
 * tracking, and every tracking helper attaches the journey name and plate number taken from the
 * coverage. The binding is lateinit and only set in initViewModel, so anything touching it needs
 * that call to have run first.
 */
package com.seldetra.seldetra_belrodex.ui.vellerex.plans

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.ToolbarProgressBinding
import app.assistance.sel.question.buildJourneyName
import app.assistance.sel.question.getErrorTriple
import app.assistance.sel.question.setVisible
import app.assistance.sel.question.showCustomDialog
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackError
import app.assistance.sel.question.trackScreen
import app.ui.vellerex.plans.VelleRexFragment
import app.plan.fragment.PlanFragment
import com.seldetra.entities.vellerex.coverage.CoverageFlex
import com.seldetra.entities.vellerex.coverage.ListCoverageFlex
import com.seldetra.entities.vellerex.licenseplate.CarInformation
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.repository.network.exceptions.NetworkException
import com.seldetra.repository.network.model.response.vellerex.exception.GenericExceptionFlex
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.dialog.MoreDetailActivity
import androidx.lifecycle.MutableLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlansActivity: BaseActivity() {

    lateinit var activityPlansBinding: ToolbarProgressBinding
    private val viewModel by viewModel<PlansVelleRexViewModel>()
    /**
     * Collects the back stack id returned by each commit in showFragment.
     */
    var backStackIds = arrayListOf<Int>()
    /**
     * Holds a default instance until initViewModel replaces it with the intent's coverage.
     */
    var coverage: CoverageFlex = CoverageFlex()
    /**
     * Serves both as the progress bar maximum and as the total shown in the step text.
     */
    var maxSteps: Int = 5
    /**
     * Starts at 0; initLayout moves it to 1 for the first step.
     */
    var step: Int = 0

    var plateNumber = ""
    var currentFragment: VelleRexFragment? = null
    /**
     * When false, onBackPressed does nothing, for both the system back and the toolbar arrow.
     */
    var backEnabled: Boolean = true

    fun showProgress(visible: Boolean) {
        activityPlansBinding.contentProgressBase.setVisible(visible)
    }

    /**
     * With step 2 and maxSteps 5, the label gets "2" and "5" and the bar shows 2 of 5; the counter
     * is not bounded, so callers keep increments and decrements balanced.
     */
    fun updateStepIndicator(increment: Boolean) {
        // Si increment = true incrementa si no decrementa.
        if (increment) step++ else step--
        activityPlansBinding.txtIndicationLine.text = resources.getString(
            R.string.txt_indication_step, step.toString(), maxSteps.toString()
        )
        activityPlansBinding.viewProgress.progress = step
    }


    override fun initViewModel() {
        activityPlansBinding = DataBindingUtil.setContentView(this, R.layout.activity_plans)
        activityPlansBinding.lifecycleOwner = this
        // The toolbar arrow goes through onBackPressed, so backEnabled and the step logic apply to
        // it too.
        activityPlansBinding.plansToolbar.setNavigationOnClickListener { onBackPressed() }
        // The coverage extra is required, since its non-null cast throws when it is absent, while
        // the car information extra may be null.
        intent?.let {
            val carInformation = it.getSerializableExtra("DATA_CAR_INFORMATION") as CarInformation?
            (it.getSerializableExtra("DATA_COVERAGE_FLEX") as CoverageFlex).let { data ->
                coverage = data
                // Seeds amountUpdate with the current amount, or 0.0 when the amount or its value
                // is null.
                coverage.amountUpdate = data.amount?.value ?: 0.0
                // Falls back to an empty plate when the coverage has no car information.
                plateNumber = coverage.carInformation?.licensePlate ?: ""
            }
        }
    }


    override fun setupSessionValidation() {
        // Errors are only sent to tracking here; no dialog is shown.
        viewModel.errors.observe(this, Observer {
            reportError(it)
        })
    }

    override fun initLayout() {
        showFragment(PlanFragment())
        activityPlansBinding.viewProgress.max = maxSteps
        updateStepIndicator(true)
    }


    /**
     * The outgoing step gets setupViews before it is hidden; the new one is tagged and stacked
     * under its class name. If the transaction throws, the error is printed and currentFragment
     * stays the old step.
     */
    fun showFragment(fragment: VelleRexFragment) {
        try {
            currentFragment?.setupViews()
            supportFragmentManager.beginTransaction().apply {
                add(R.id.framePlansContainer, fragment, fragment::class.java.name)
                currentFragment?.let { hide(it) }
                addToBackStack(fragment::class.java.name)
                backStackIds.add(commit())
            }
            currentFragment = fragment
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns a new empty list on each call, as does getSecondaryErrors.
     */
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }


    /**
     * observeData runs on the current step before any navigation. With more than one back stack
     * entry the top one is popped at once; otherwise the step before the current one in the
     * manager's list is used, and the activity finishes when there is none.
     */
    override fun onBackPressed() {
        if (backEnabled) {
            currentFragment?.observeData()
            val handledByFragment = try {
                if (supportFragmentManager.backStackEntryCount > 1) {
                    supportFragmentManager.popBackStackImmediate()
                    true
                } else false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (!handledByFragment) {
                // With only PlanFragment shown, its index is 0 and getOrNull(-1) gives null, so
                // the activity finishes; a current step missing from the list gives index -1 and
                // also null.
                val previousFragment = supportFragmentManager.fragments.filterIsInstance<VelleRexFragment>().let { it.getOrNull(it.indexOf(currentFragment) - 1) }
                if (previousFragment != null) {
                    currentFragment = previousFragment
                } else {
                    finish()
                }
            } else {
                // After the pop, the last step in the manager's list (which also holds Glide's fragment) becomes the current one.
                currentFragment = supportFragmentManager.fragments.filterIsInstance<VelleRexFragment>().last()
            }
        }
    }



    /**
     * Tracks the screen under fixed category and subcategory names, adding the journey name and
     * plate.
     */
    fun trackPageTitle(title: String) {
        trackScreen(
            title,
            "Seguros",
            "Comprar Seguro Vehicular Flexible",
            mapOf(
                Pair("app.journey.name", buildJourneyName(coverage.typeIdentifier, coverage.infoAddress)),
                Pair("app.plate.number", plateNumber)
            )
        )
    }


    fun trackEvent(label: String, name: String) {
        trackAction(
            null,
            category = "Seguros",
            subCategory = "Comprar Seguro Vehicular Flexible",
            action = name,
            label = label,
            data = mapOf(
                Pair("app.journey.name", buildJourneyName(coverage.typeIdentifier, coverage.infoAddress)),
                Pair("app.plate.number", plateNumber)
            )
        )
    }


    fun trackCoverageDetail(data: ListCoverageFlex, name: String) {
        val insuranceName = data.name

        trackAction(
            null,
            category = "Seguros",
            subCategory = "Comprar Seguro Vehicular Flexible",
            action = name,
            label = insuranceName,
            data = mapOf(
                Pair("app.journey.name", buildJourneyName(coverage.typeIdentifier, coverage.infoAddress)),
                Pair("app.plate.number", plateNumber)
            )
        )
    }

    /**
     * Selected names A and B build " A| B|", and dropping the last character gives " A| B" as the
     * label; with nothing selected the string stays empty and no event is sent.
     */
    fun trackSelectedCoverages(list: List<ListCoverageFlex>) {
        var coveragesList = ""
        list.forEach { coverageFlex ->
            if (coverageFlex.indSelected) {
                coveragesList = "$coveragesList ${coverageFlex.name}|"
            }
        }
        if (coveragesList.length > 2) {
            coveragesList.substring(0, coveragesList.length - 1).also {
                trackEvent(it, "Coberturas")
            }
        }
    }

    /**
     * The three type checks are separate ifs, and any other Throwable is not tracked.
     */
    fun reportError(error: Throwable) {

        if (error is ApiException) {
            val code = error.code
            val error = error.mMessage

            trackError(
                "Error",
                code.toString(),
                error,
                mapOf(Pair("app.plate.number", plateNumber))
            )
        }
        // Network errors use the fixed code "2000"; a null message is sent as the text "null".
        if (error is NetworkException) {
            val error = error.message
            trackError(
                "Error",
                "2000",
                error.toString(),
                mapOf(Pair("app.plate.number", plateNumber))
            )
        }
        if (error is GenericExceptionFlex) {
            trackError(
                "Error",
                error.code.toString(),
                error.description.toString(),
                mapOf(Pair("app.plate.number", plateNumber))
            )
        }
    }

    /**
     * Passes the chosen coverage item to the detail screen under DATA_DETAIL_MORE.
     */
    fun openMoreDetail(data: ListCoverageFlex) {
        val intent = Intent(this, MoreDetailActivity::class.java)
        intent.putExtra("DATA_DETAIL_MORE", data)
        startActivity(intent)
    }

    /**
     * Icon, title and body come from getErrorTriple; the close and accept buttons act the same
     * way.
     */
    fun showErrorDialog(error: Throwable, isTimeOut: Boolean) {
        val (icon, title, body) = error.getErrorTriple(this)
        showCustomDialog(R.layout.dialog_seldetra, true) { dialog ->
            dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener {
                // On time-out the user is sent to MainActivity while the dialog is left open;
                // otherwise the dialog is just dismissed.
                if (isTimeOut){
                    MainActivity.start(this)
                }else{
                    dialog.dismiss()
                }
            }
            dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(icon)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = title
            dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = body
            dialog.mView.findViewById<View>(R.id.dialog_btn_accept).setOnClickListener {
                if (isTimeOut){
                    MainActivity.start(this)
                }else{
                    dialog.dismiss()
                }
            }
        }
    }

}
