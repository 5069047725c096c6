/*
 * Shows the optional coverages for a plan together with a price that follows the latest quote. It
 * shares PlansVelleRexViewModel and the activity's coverage object with the other plan steps.
 * initData shows the stored price and asks the view model for the coverage list. The observers
 * then fill the adapter, take each new quotation as the current price, or on error reapply
 * coverageList and schedule a retry. The continue button writes price and quotation into the
 * shared coverage before opening FractionalPayFragment.
 */
package com.seldetra.seldetra_belrodex.ui.vellerex.plans.coverage.step03

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.databinding.PlansVelleRexBinding
import app.assistance.sel.question.formatAmount
import app.assistance.sel.question.hide
import app.assistance.sel.question.setDebouncedClick
import app.assistance.sel.question.show
import app.ui.vellerex.plans.VelleRexFragment
import app.ui.vellerex.plans.coverage.adapter.DetailCoverageAdapter
import app.vellerex.refresh.step03.RefreshPlusRunnable
import vellerex.fractionalpay.FractionalPayFragment
import com.seldetra.entities.vellerex.coverage.CoverageFlex
import com.seldetra.entities.vellerex.coverage.ListCoverageFlex
import com.seldetra.entities.vellerex.coverage.Quotation
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansVelleRexViewModel
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.coverage.step02.ThirdFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.PlusCoverageLambda

class PlusFragment : VelleRexFragment() {
    /**
     * sharedViewModel scopes the view model to the host activity, so message, title, quotation,
     * coverage and errors are the same instances the other plan steps use.
     */
    val viewModel: PlansVelleRexViewModel by sharedViewModel(PlansVelleRexViewModel::class)

    var coverageList: ListCoverageFlex? = null
    lateinit var fragmentCoverageBinding: PlansVelleRexBinding
    /**
     * The last amount shown; the continue button copies it into coverage.amountUpdate.
     */
    var price = 0.0
    /**
     * Replaced in initData by the activity's object, so changes made here are seen by the activity
     * and the later steps.
     */
    var coverage = CoverageFlex()
    var quotation: Quotation? = null
    var adapter = DetailCoverageAdapter()
    /**
     * Set to true in initData and passed to showErrorDialog by the error observer.
     */
    var initialLoad = true

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        fragmentCoverageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_config_list_coverage, container, false)
        fragmentCoverageBinding.lifecycleOwner = viewLifecycleOwner
        fragmentCoverageBinding.setViewModel(viewModel)
        fragmentCoverageBinding.executePendingBindings()

        return fragmentCoverageBinding.root
    }

    override fun initViews() {
        // Fires for each quotation the shared view model posts.
        viewModel.quotation.observe(this, { quotation ->
            quotation?.apply {
                // Coverages become selectable only once a quote has arrived.
                adapter.selectable = true
                adapter.notifyDataSetChanged()
                (activity as PlansActivity).backEnabled = true
                viewModel.message.value = "${quotation.symbol} ${quotation.value.formatAmount()}"
                viewModel.title.value = quotation.periodicidad
                price = this.value
                this@PlusFragment.quotation = this
                Log.d("updatequdate", this.toString())
                // Keeps the shared coverage's amount in step with the quote, so the next step
                // reads the quoted value.
                coverage.amountUpdate = quotation.value

                showContent()
            }

        })
        viewModel.errors.observe(this, { throwable ->
            throwable?.let {
                // Captured first so that showErrorDialog gets the value read when the error
                // arrived.
                val wasInitialLoad = initialLoad
                (activity as PlansActivity).reportError(it)
                coverageList?.apply {
                    adapter.updateCoverage(this)
                }

                // Posts RefreshPlusRunnable on the main thread 1000 ms later.
                Handler(Looper.getMainLooper()).postDelayed(RefreshPlusRunnable(this@PlusFragment), 1000L)
                showContent()
                (activity as PlansActivity).backEnabled = true
                (activity as PlansActivity).showProgress(false)

                (activity as PlansActivity).showErrorDialog(it, wasInitialLoad)
            }
        })
        viewModel.coverage.observe(this, { coverage ->
            coverage?.let {
                this.coverage.amount = it.amount
                this.coverage.coveragePlus = it.coverages
                // With a null amount this gives 0.0, so refreshPrices then sets price to 0.0.
                this.coverage.amountUpdate = it.amount?.value ?: 0.0
                refreshPrices()
                fragmentCoverageBinding.setPlanItem(adapter)
                adapter.setCoverages(this.coverage.coveragePlus as ArrayList<ListCoverageFlex>)
                // The same lambda type serves both callbacks, told apart by its first argument: 1
                // for selection and 0 for the more action.
                adapter.onPlanSelected = PlusCoverageLambda(1, this)
                adapter.onMoreClick = PlusCoverageLambda(0, this)
                (activity as PlansActivity).backEnabled = true
                (activity as PlansActivity).showProgress(false)
            }
        })

    }

    override fun initData() {
        // Same reference as the activity's coverage, not a copy.
        coverage = (activity as PlansActivity).coverage
        fragmentCoverageBinding.txtCountPagination.text = resources.getString(R.string.txt_indication_step_vp, "3")
        fragmentCoverageBinding.txtVpDescription.text = getString(R.string.txt_title_vp_three)
        fragmentCoverageBinding.btnPlanCoverageRow.setDebouncedClick {
            coverage.amountUpdate = price
            quotation?.let { quotation ->
                coverage.quotation = quotation
            }
            (activity as PlansActivity).trackSelectedCoverages(coverage.coveragePlus)
            (activity as PlansActivity).showFragment(FractionalPayFragment())
        }
        // Shows the stored price before the list loads.
        refreshPrices()
        (activity as PlansActivity).showProgress(true)
        initialLoad = true
        (activity as PlansActivity).backEnabled = false
        // Needs paramNavigation to hold at least four entries. The result comes back through the
        // coverage observer.
        viewModel.getListCoverage(coverage.quotationId, coverage.paramNavigation[3].value)
    }

    override fun setupViews() {
        (activity as PlansActivity).updateStepIndicator(true)
    }

    override fun observeData() {
        // Looks up ThirdFragment under its class name as tag and has it request a quotation, which
        // comes back through the quotation observer.
        activity?.supportFragmentManager?.let { fm ->
            (fm.findFragmentByTag(ThirdFragment::class.java.name) as ThirdFragment).requestQuotation()
        }
    }

    override fun onViewDetached() {
    }

    /**
     * Enables the continue button, shows the price block and hides the price spinner.
     */
    fun showContent() {
        fragmentCoverageBinding.btnPlanCoverageRow.isEnabled = true
        fragmentCoverageBinding.contentPriceCoverage.show()
        fragmentCoverageBinding.pbPrice.hide()
    }

    fun refreshPrices() {
        // orEmpty turns a missing symbol into an empty string, so the text then starts with a
        // space.
        viewModel.message.value = "${coverage.amount?.symbol.orEmpty()} ${coverage.amountUpdate.formatAmount()}"
        viewModel.title.value = coverage.amount?.periodicidad
        price = coverage.amountUpdate
        // Takes the quotation only when the coverage already holds one; otherwise the previous
        // value stays.
        coverage.quotation?.let {
            quotation = it
            Log.d("updatequ", quotation.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns an empty list; this fragment handles its errors through its own viewModel.errors
     * observer.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }
}
