/*
 * Runs step two of plan setup, listing third-party coverages with a running price. initData takes
 * the activity's shared CoverageFlex and calls requestQuotation, which locks back navigation,
 * shows progress and asks the view model for the coverage list. The coverage observer fills the
 * adapter and wires its callbacks, and picking a plan stores the pick and requests again. When a
 * quotation arrives, its observer writes the price into the shared object and lets rows be picked
 * again. On an error, the last pick is put back in the adapter, a RefreshThirdRunnable is posted a
 * second later and the activity shows an error dialog.
 */
package com.seldetra.seldetra_belrodex.ui.vellerex.plans.coverage.step02

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.databinding.PlansVelleRexBinding
import app.assistance.sel.question.formatAmount
import app.assistance.sel.question.hideView
import app.assistance.sel.question.setDebouncedClick
import app.assistance.sel.question.showView
import app.ui.vellerex.plans.VelleRexFragment
import app.ui.vellerex.plans.coverage.adapter.DetailCoverageAdapter
import app.vellerex.refresh.step02.RefreshThirdRunnable
import com.seldetra.entities.vellerex.coverage.CoverageFlex
import com.seldetra.entities.vellerex.coverage.ListCoverageFlex
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansVelleRexViewModel
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.coverage.step01.VehicularFragment
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.coverage.step03.PlusFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ThirdFragment : VelleRexFragment() {
    /**
     * Only the view model's error stream goes through primary error handling; there are no
     * secondary subjects.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.errors)
    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()
    lateinit var fragmentCoverageBinding: PlansVelleRexBinding
    val viewModel: PlansVelleRexViewModel by viewModel()
    /**
     * Replaced in initData by the activity's own object, so every write in the observers below
     * changes state the activity and later steps read.
     */
    var coverageFlex: CoverageFlex = CoverageFlex()
    var coverageAdapter = DetailCoverageAdapter()
    /**
     * Read when an error arrives and passed on to showErrorDialog; requestQuotation sets it to
     * true and nothing in this class sets it false.
     */
    var isErrorRecoverable = true
    /**
     * Stays null until a plan is picked, and then an error leaves the adapter untouched.
     */
    var lastCoverage: ListCoverageFlex? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        fragmentCoverageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_config_list_coverage, container, false)
        // Lets the bound LiveData values follow the view's lifecycle rather than the fragment's.
        fragmentCoverageBinding.lifecycleOwner = viewLifecycleOwner
        fragmentCoverageBinding.setViewModel(viewModel)
        fragmentCoverageBinding.executePendingBindings()
        return fragmentCoverageBinding.root
    }

    override fun initViews() {
        viewModel.quotation.observe(this, Observer { quotation ->
            if (quotation != null) {
                // A priced answer means rows can be picked again and back navigation is allowed.
                coverageAdapter.selectable = true
                coverageAdapter.notifyDataSetChanged()
                (activity as PlansActivity).backEnabled = true
                viewModel.message.value =
                    quotation.symbol + " " + quotation.value.formatAmount()
                viewModel.title.setValue(quotation.periodicidad)
                coverageFlex.amountUpdate = quotation.value
                coverageFlex.quotation = quotation
                showPriceContent()
            }
        })

        viewModel.errors.observe(this, Observer { error ->
            if (error != null) {
                // Taken before the error is reported, so the dialog gets the value in force when
                // the error came in.
                val isRecoverable = isErrorRecoverable
                (activity as PlansActivity).reportError(error)

                lastCoverage?.let {
                    coverageAdapter.updateCoverage(it)
                }

                // Schedules a retry on the main thread 1000 ms later, through a runnable that
                // holds this fragment.
                Handler(Looper.getMainLooper()).postDelayed(
                    RefreshThirdRunnable(this@ThirdFragment), 1000)
                showPriceContent()
                (activity as PlansActivity).showProgress(false)
                (activity as PlansActivity).backEnabled = true
                (activity as PlansActivity).showErrorDialog(error, isRecoverable)
            }
        })

        viewModel.coverage.observe(this, Observer { coverage ->
            if (coverage != null) {
                coverageFlex.amount = coverage.amount
                coverageFlex.coverageThird = coverage.coverages
                // Falls back to 0.0 when amount or its value is null, so the message then shows
                // the symbol, or an empty string, followed by a formatted zero.
                coverageFlex.amountUpdate = coverage.amount?.value ?: 0.0
                viewModel.title.setValue(coverageFlex.amount?.periodicidad)
                viewModel.message.value =
                    coverageFlex.amount?.symbol.orEmpty() + " " + coverageFlex.amountUpdate.formatAmount()
                // The cast requires the coverage list to be an ArrayList.
                coverageAdapter.setCoverages(coverageFlex.coverageThird as ArrayList<ListCoverageFlex>)
                // Callbacks are reassigned on each coverage emission, always pointing at this
                // fragment's handlers.
                coverageAdapter.onPlanSelected = { detail -> onPlanSelectedListener(detail) }
                coverageAdapter.onMoreClick = { coverage -> onMoreClickListener(coverage) }
                (activity as PlansActivity).backEnabled = true
                (activity as PlansActivity).showProgress(false)
            }
        })
    }

    override fun initData() {
        // Must run before requestQuotation below, which reads the quotation id and navigation
        // entries from this object.
        coverageFlex = (activity as PlansActivity).coverage
        fragmentCoverageBinding.setPlanItem(coverageAdapter)
        val text = resources.getString(R.string.txt_indication_step_vp, "2")
        fragmentCoverageBinding.txtCountPagination.text = text
        fragmentCoverageBinding.txtVpDescription.text = getString(R.string.txt_title_vp_two)
        // Continuing records the chosen coverages in the activity before moving on to
        // PlusFragment.
        fragmentCoverageBinding.btnPlanCoverageRow.setDebouncedClick {
            (activity as PlansActivity).trackSelectedCoverages(coverageFlex.coverageThird)
            (activity as PlansActivity).showFragment(PlusFragment())
        }

        requestQuotation()
    }

    override fun observeData() {
        // Looks up the step-one fragment by its class-name tag; the cast requires that fragment to
        // be registered under that tag.
        activity?.supportFragmentManager?.let {
            (it.findFragmentByTag(VehicularFragment::class.java.name) as VehicularFragment)
                .requestQuotation()
        }
    }

    override fun onViewDetached() {}

    /**
     * Enables continue, shows the price block and hides its spinner.
     */
    fun showPriceContent() {
        fragmentCoverageBinding.btnPlanCoverageRow.isEnabled = true
        fragmentCoverageBinding.contentPriceCoverage.showView()
        fragmentCoverageBinding.pbPrice.hideView()
    }

    /**
     * Requires at least three navigation entries, otherwise the index lookup throws.
     */
    fun requestQuotation() {
        // Resets the flag so a failure on this request counts as recoverable.
        isErrorRecoverable = true
        (activity as PlansActivity).backEnabled = false
        (activity as PlansActivity).showProgress(true)

        // The third-party step is the third navigation entry
        viewModel.getListCoverage(coverageFlex.quotationId, coverageFlex.paramNavigation[2].value)
    }

    // A pick is kept, so an error can put it back, and a new quotation is asked for.
    private fun onPlanSelectedListener(detail: ListCoverageFlex) {
        lastCoverage = detail
        requestQuotation()
    }

    private fun onMoreClickListener(coverage: ListCoverageFlex) {
        (activity as PlansActivity).openMoreDetail(coverage)
    }

    override fun setupViews() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
