/*
 * Runs the first step of the vehicular coverage flow: it lists coverages, lets the user pick one,
 * and shows the quoted price before moving on to ThirdFragment. createContentView must run first,
 * because initData and initViews use the lateinit binding. initData takes the CoverageFlex shared
 * by PlansActivity and sends a quotation request through the view model. The coverage, quotation
 * and errors LiveData observers then write results back into that shared object, the adapter and
 * the price text, and they restore the activity's progress and back state.
 */
package com.seldetra.seldetra_belrodex.ui.vellerex.plans.coverage.step01

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.PlansVelleRexBinding
import app.assistance.sel.question.formatAmount
import app.assistance.sel.question.hideView
import app.assistance.sel.question.setDebouncedClickListener
import app.assistance.sel.question.showView
import app.ui.vellerex.plans.VelleRexFragment
import app.ui.vellerex.plans.coverage.adapter.DetailCoverageAdapter
import app.vellerex.refresh.step01.RefreshVehicularRunnable
import app.plan.fragment.PlanFragment
import com.seldetra.entities.vellerex.coverage.CoverageFlex
import com.seldetra.entities.vellerex.coverage.ListCoverageFlex
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansVelleRexViewModel
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.coverage.step02.ThirdFragment
import androidx.lifecycle.MutableLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel

class VehicularFragment : VelleRexFragment() {

    val viewModel: PlansVelleRexViewModel by viewModel()
    /**
     * Set only by the adapter's onPlanSelected handler, so the error observer checks isInitialized
     * before reading it.
     */
    lateinit var selectedCoverage: ListCoverageFlex

    lateinit var fragmentCoverageBinding: PlansVelleRexBinding
    /**
     * Replaced in initData by the activity's instance, so every later write here also updates
     * PlansActivity.coverage.
     */
    var coverageFlex = CoverageFlex()
    var adapter = DetailCoverageAdapter()
    /**
     * Passed to showErrorDialog; requestQuotation sets it back to true.
     */
    var retryEnabled = true

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        fragmentCoverageBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_config_list_coverage, container, false)
        // Ties the layout's LiveData bindings to the view lifecycle; executePendingBindings
        // applies them at once rather than on the next frame.
        fragmentCoverageBinding.lifecycleOwner = viewLifecycleOwner
        fragmentCoverageBinding.setViewModel(viewModel)
        fragmentCoverageBinding.executePendingBindings()
        return fragmentCoverageBinding.root
    }

    override fun initData() {
        // The cast requires the host activity to be a PlansActivity; any other host throws
        // ClassCastException.
        coverageFlex = (activity as PlansActivity).coverage

        fragmentCoverageBinding.setPlanItem(adapter)
        fragmentCoverageBinding.txtCountPagination.text = resources.getString(R.string.txt_indication_step_vp, "1")
        fragmentCoverageBinding.txtVpDescription.text = getString(R.string.txt_title_vp_one)
        // Records the current coverage list in the activity before moving to the next step.
        fragmentCoverageBinding.btnPlanCoverageRow.setDebouncedClickListener {
            (activity as PlansActivity).trackSelectedCoverages(coverageFlex.coverageVehicular)
            // Next step View
            (activity as PlansActivity).showFragment(ThirdFragment())
        }
        // Shows the stored amount right away, while the request below shows progress and blocks
        // back navigation.
        updatePriceText()
        this.requestQuotation()
    }

    override fun initViews() {
        viewModel.quotation.observe(viewLifecycleOwner) {
            if (it != null) {
                // Rows become selectable only after a quote arrives.
                adapter.selectable = true
                adapter.notifyDataSetChanged()
                (activity as PlansActivity).backEnabled = true
                // For example, symbol "$" and value 120.5 post "$ " followed by formatAmount of
                // 120.5.
                viewModel.message.postValue("${it.symbol} ${it.value.formatAmount()}")
                viewModel.title.postValue(it.periodicidad)
                // A later updatePriceText call shows this quoted value instead of the base amount.
                coverageFlex.amountUpdate = it.value
                coverageFlex.quotation = it
                showPriceSection()
            }
        }

        viewModel.errors.observe(viewLifecycleOwner) {
            if (it != null) {
                val retryEnabled = this@VehicularFragment.retryEnabled
                (activity as PlansActivity).reportError(it)
                // No row may have been picked yet, for instance when the first request fails.
                if (::selectedCoverage.isInitialized) {
                    adapter.updateCoverage(selectedCoverage)
                }
                val handler = Handler(Looper.getMainLooper())
                // Schedules a refresh on the main thread 1000 ms after the error.
                handler.postDelayed(RefreshVehicularRunnable(this@VehicularFragment), 1000)
                (requireActivity() as PlansActivity).showProgress(false)
                (activity as PlansActivity).backEnabled = true
                (activity as PlansActivity).showErrorDialog(it, retryEnabled)
                // Re-enables the next button and hides the spinner even after a failure.
                showPriceSection()
            }
        }

        viewModel.coverage.observe(viewLifecycleOwner) {
            if (it != null) {
                coverageFlex.amount = it.amount
                coverageFlex.coverageVehicular = it.coverages
                // When there is no amount, the price falls back to 0.0.
                coverageFlex.amountUpdate = it.amount?.value ?: 0.0
                updatePriceText()
                adapter.setCoverages(coverageFlex.coverageVehicular as ArrayList<ListCoverageFlex>)
                // Replaced on each emission; it finds another entry still flagged indSelected,
                // passes it to updateCoverage, and then requests a new quote.
                adapter.onPlanSelected = {
                    this.selectedCoverage = it
                    coverageFlex.coverageVehicular?.find { coverageFlex ->
                        coverageFlex.indSelected && coverageFlex != it
                    }?.let { coverageFlex ->
                        adapter.updateCoverage(coverageFlex)
                    }
                    requestQuotation()
                }
                adapter.onMoreClick = { coverage ->
                    (activity as PlansActivity).openMoreDetail(coverage)
                }
                (requireActivity() as PlansActivity).showProgress(false)
                (activity as PlansActivity).backEnabled = true
            }
        }
    }

    override fun onViewDetached() {
    }

    override fun setupViews() {
    }

    override fun observeData() {
        // Loads coverages through the PlanFragment registered under its class name; the result
        // arrives in the coverage observer.
        activity?.supportFragmentManager?.let {
            (it.findFragmentByTag(PlanFragment::class.java.name) as PlanFragment).loadCoverage()
        }
        (activity as PlansActivity).updateStepIndicator(false)
    }

    private fun showPriceSection() {
        fragmentCoverageBinding.btnPlanCoverageRow.isEnabled = true
        fragmentCoverageBinding.contentPriceCoverage.showView()
        fragmentCoverageBinding.pbPrice.hideView()
    }

    private fun updatePriceText() {
        // orEmpty turns a missing symbol into an empty string, so the message then starts with a
        // space before the amount.
        viewModel.title.postValue(coverageFlex.amount?.periodicidad)
        viewModel.message.postValue("${coverageFlex.amount?.symbol.orEmpty()} ${coverageFlex.amountUpdate.formatAmount()}")
    }

    override fun onResume() {
        // Tracks the page title on every resume, not just the first one.
        super.onResume()
        (activity as PlansActivity).trackPageTitle("Seguros:Comprar Seguro vehicular Flexible:Coberturas")
    }

    /**
     * Blocks back navigation until an observer restores it; paramNavigation must hold at least two
     * entries, because index 1 supplies the step.
     */
    fun requestQuotation() {
        this.retryEnabled = true
        (requireActivity() as PlansActivity).showProgress(true)
        (activity as PlansActivity).backEnabled = false
        viewModel.getListCoverage(
            quotationId = coverageFlex.quotationId, step = coverageFlex.paramNavigation[1].value
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
