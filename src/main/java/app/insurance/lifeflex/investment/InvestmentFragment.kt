/*
 * Shows the investment details of one insurance product. A loading shimmer shows until the view
 * model delivers data, then the investment container and a list of its parameters appear.
 * createContentView must run first so the binding exists. initData then attaches the adapter and
 * starts loading, and initViews observes the result and the errors. The view model's error streams
 * are handed to the base class, and this fragment also shows a message for each error.
 */
package app.insurance.lifeflex.investment

import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.gone
import app.assistance.sel.question.showError as showErrorMessage
import app.assistance.sel.question.visible
import app.databinding.InvestmentTabBinding
import com.seldetra.entities.Product
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.insurance.investment.InvestmentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentFragment(product: Product? = null) : BaseFragment() {
    // Re-created by the system without arguments, it takes the product its screen was opened with.
    val product by lazy { product ?: requireActivity().intent.extras?.getParcelable<Product>("INSURANCE_PRODUCT")!! }

    private val viewModel by viewModel<InvestmentViewModel>()

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.exceptions)

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.errors)

    private lateinit var fragmentBinding: InvestmentTabBinding
    private val benefitAdapter = InvestmentAdapter()

    override fun createContentView(inflater: LayoutInflater, group: ViewGroup?): View {
        // Inflated unattached, and the root is returned as the content view.
        fragmentBinding = DataBindingUtil.inflate<InvestmentTabBinding>(inflater, R.layout.fragment_investment, null, false)
        // With a lifecycle owner set, LiveData used in the layout's binding expressions updates
        // along with the view's lifecycle.
        fragmentBinding.lifecycleOwner = viewLifecycleOwner

        return fragmentBinding.root
    }

    override fun onViewDetached() {
    }

    override fun initData() {
        fragmentBinding.investmentItem = benefitAdapter
        viewModel.loadInvestment(product)
    }

    override fun initViews() {
        viewModel.investmentLiveData.observe(viewLifecycleOwner, {
            // Null emissions are ignored, so the shimmer stays until real data arrives.
            it?.let { investment ->
                fragmentBinding.investment = investment
                fragmentBinding.investmentContainer.visible()
                fragmentBinding.loadingShimmer.gone()

                // An empty parameter list leaves the adapter's previous items in place instead of
                // clearing them.
                if (investment.parameter.isNotEmpty()) {
                    benefitAdapter.items = investment.parameter
                }
            }
        })

        // viewModel.errors is also returned as a primary error subject, so this observer runs
        // alongside whatever the base class does with the same stream.
        viewModel.errors.observe(viewLifecycleOwner, {
            (it as Throwable).showErrorMessage(requireContext(), "ErrorVida")
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
