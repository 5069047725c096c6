/*
 * Shows the coverages of one insured person of a life product. The view model loads them, and this
 * fragment observes the result. It sends the selected insured's coverages to the parent adapter
 * and that insured's parameters to an InvestmentAdapter. The binding is created in
 * createContentView and must exist before initData and initViews use it. initData wires the
 * adapters and starts loading, and initViews observes the loaded result. The insured selector
 * appears only when more than one insured exists, and showCoverage replaces both lists with one
 * insured's data.
 */
package app.insurance.lifeflex.coverage

import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.visibleOrGone
import app.databinding.CoverageLifeFlexBindingImpl
import app.insurance.lifeflex.investment.InvestmentAdapter
import com.seldetra.entities.Product
import com.seldetra.entities.bravotia.DataCoverageInsurances
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.insurance.coverageflex.InsuredClickAction
import com.seldetra.seldetra_belrodex.ui.insurance.coverageflex.CoverageLifeFlexViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CoverageLifeFlexFragment(product: Product? = null) : BaseFragment() {
    // Re-created by the system without arguments, it takes the product its screen was opened with.
    val product by lazy { product ?: requireActivity().intent.extras?.getParcelable<Product>("INSURANCE_PRODUCT")!! }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.exceptions)

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.errors)

    val viewModel by viewModel<CoverageLifeFlexViewModel>()

    private val parentAdapter = CoverageParentAdapter()
    private val parameterAdapter = InvestmentAdapter()
    /**
     * Holds the insured list from the latest result, and the indexes given to selectSingleCoverage
     * refer to this list.
     */
    var coverages: List<DataCoverageInsurances> = arrayListOf()
    var position: Int = DEFAULT_POSITION

    private lateinit var fragmentCoverageBinding: CoverageLifeFlexBindingImpl

    override fun createContentView(inflater: LayoutInflater, group: ViewGroup?): View {
        // Inflated with a null parent and attachToParent false, so the root is returned
        // unattached.
        fragmentCoverageBinding = DataBindingUtil.inflate<CoverageLifeFlexBindingImpl>(inflater, R.layout.fragment_coverage_life_flex, null, false)
        fragmentCoverageBinding.lifecycleOwner = viewLifecycleOwner
        fragmentCoverageBinding.coverageViewModel = viewModel
        return fragmentCoverageBinding.root
    }

    override fun onViewDetached() {
    }

    override fun initData() {
        fragmentCoverageBinding.coverageItem = parentAdapter
        fragmentCoverageBinding.coverageDetail = parameterAdapter
        fragmentCoverageBinding.customEdit.uiEditClickListener = InsuredClickAction(this)
        // With no item animator, the full redraws caused by notifyDataSetChanged run without
        // change animations.
        fragmentCoverageBinding.list.itemAnimator = null
        viewModel.loadCoveragesLifeFlex(product)
    }

    override fun initViews() {
        // Each non-null emission replaces coverages and shows the first insured, while a null
        // value is ignored.
        viewModel.coverageListMutableLiveData.observe(viewLifecycleOwner, {
            it?.let { result ->
                coverages = result.insured
                with(fragmentCoverageBinding) {
                    titleText.text = result.title
                    titleText.visibleOrGone = result.title.isNotEmpty()
                    // The selector shows only with two or more insured, so with one or none it is
                    // gone.
                    customEdit.visibleOrGone = result.insured.size > 1

                    // With an empty insured list, showCoverage is not called, so both adapters
                    // keep their previous content.
                    if (result.insured.isNotEmpty()) {
                        // This must run before showCoverage so that the expanded flag is already
                        // set when the parent adapter binds its rows.
                        selectSingleCoverage(DEFAULT_POSITION)
                        showCoverage(coverages[DEFAULT_POSITION])
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showCoverage(data: DataCoverageInsurances) {
        // The items setter of parameterAdapter refreshes that adapter itself, but parentAdapter
        // needs the explicit notify below.
        parameterAdapter.items = data.parameters
        parentAdapter.coverages = data.coverages
        parentAdapter.notifyDataSetChanged()
        fragmentCoverageBinding.customEdit.uiText = data.name
    }

    fun selectSingleCoverage(position: Int) {
        // Only a lone coverage is auto-expanded. An insured with coverages [A] gets A expanded,
        // while one with [A, B] leaves both collapsed.
        if (coverages[position].coverages.isNotEmpty() && coverages[position].coverages.size == 1) {
            coverages[position].coverages[0].expanded = true
        }
    }
}
