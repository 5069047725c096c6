/*
 * Shows a beneficiary form for an insurance product. initData binds the form adapter and asks the
 * view model to load beneficiary data, and the observer registered in initViews fills the screen
 * when the result arrives. The loaded DataBeneficiary is kept in a field so the name input's click
 * handler can open a modal picker over its beneficiaries. When that modal is dismissed, the chosen
 * index replaces the adapter's items with that beneficiary's parameters. Loading errors reach both
 * the base fragment's secondary error handling and a direct observer.
 */
package app.ui.beneficiary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.seldetra.seldetra_belrodex.R
import app.assistance.sel.question.showError as handleError
import app.assistance.sel.question.hide
import app.assistance.sel.question.setVisible as setVisibleIf
import app.assistance.sel.question.show
import app.databinding.BeneficiaryFormBinding
import app.insurance.lifeflex.investment.InvestmentAdapter
import com.seldetra.entities.Product
import com.seldetra.entities.bravotia.DataBeneficiary
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.insurance.investment.InvestmentViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel

class BeneficiaryFragment(product: Product? = null) : BaseFragment() {
    // Re-created by the system without arguments, it takes the product its screen was opened with.
    val product by lazy { product ?: requireActivity().intent.extras?.getParcelable<Product>("INSURANCE_PRODUCT")!! }

    lateinit var fragmentBinding: BeneficiaryFormBinding
    private val viewModel: InvestmentViewModel by viewModel()
    val beneficiaryAdapter = InvestmentAdapter()
    /**
     * Last loaded result. It stays null until the view model delivers one, so a modal opened
     * before that receives a null list.
     */
    var beneficiary : DataBeneficiary? = null
    /**
     * Starts at 0 to match the first beneficiary, whose parameters are shown on load. Only the
     * modal's dismiss callback changes it.
     */
    var selectedIndex = 0

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> =
        arrayListOf()

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> =
        arrayListOf(viewModel.errors)

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_beneficiary, null, false)
        fragmentBinding.lifecycleOwner = viewLifecycleOwner
        return fragmentBinding.root
    }

    override fun initViews() {
        // Null results are ignored. Otherwise the screen leaves its shimmer state and the adapter
        // shows the first beneficiary's parameters; with an empty list it keeps its old items.
        viewModel.beneficiaryLiveData.observe(viewLifecycleOwner, Observer {beneficiaryResult ->
            beneficiaryResult?.run {
                beneficiary = this
                fragmentBinding.beneficiary = this

                fragmentBinding.titleText.setVisibleIf(this.subTitle.isNotEmpty())
                fragmentBinding.contentLayout.setVisibleIf(this.beneficiaries.isNotEmpty())
                fragmentBinding.footerLayout.show()
                fragmentBinding.shimmerLayout.hide()

                beneficiary?.beneficiaries?.run {
                    if (isNotEmpty())
                        beneficiaryAdapter.items = get(0).parameters
                }
            }
        })

        viewModel.errors.observe(viewLifecycleOwner, Observer {
            it.handleError(requireContext(), "ErrorVida")
        })

    }

    override fun initData() {

        // Reads fragmentBinding, so createContentView must have run first.
        fragmentBinding.beneficiaryForm = beneficiaryAdapter
        viewModel.loadBeneficiary(product)
        fragmentBinding.nameInput.uiEditClickListener = configAction()
    }

    private fun configAction(): (View) -> Unit = {
        val modalDetail = ModalTypeFragment(beneficiary?.beneficiaries,selectedIndex)
        modalDetail.inViewModelOnDismiss?.setUiDismiss(configDimiss())
        modalDetail.show(childFragmentManager, "modalTypeBenefi")
    }

    private fun configDimiss() : OnModalDismiss {
        return object : OnModalDismiss{
            /**
             * index must lie inside the beneficiaries list, because get throws on an out-of-range
             * index. A null result or list leaves the adapter unchanged.
             */
            override fun onDismisListener(index :Int) {
                selectedIndex = index
                beneficiary?.beneficiaries?.get(selectedIndex)?.run {
                    beneficiaryAdapter.items = parameters

                }
            }
        }
    }

    override fun onViewDetached() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
