/*
 * Displays one insurance product's policy page. createContentView inflates the layout and expands
 * it only when the product's group code is DOM. initData then wires the see-more card and, if a
 * policy is already set, binds it, picks its icon, calls showContent on the header with the
 * loading shimmer, and colours the background by whether the policy is active. The product comes
 * from the constructor or, failing that, from the host activity's intent extras, and is read
 * lazily on first use. createContentView must run before initData, because fragmentBinding is
 * lateinit.
 */
package app.product.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.databinding.PolicyDomiciliaryBinding
import app.ui.icons.InsuranceIconMap
import app.assistance.sel.question.setViewsVisibility as showContent
import com.seldetra.entities.Policy
import com.seldetra.entities.Product
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.insurance.policydomiandlife.PolicyDomiciliaryConfigAction as ConfigActionListener

class ProductFragment(product: Product? = null) : BaseFragment() {
    // Re-created by the system without arguments, it takes the product its screen was opened with.
    val product by lazy { product ?: requireActivity().intent.extras?.getParcelable<Product>("INSURANCE_PRODUCT")!! }

    lateinit var fragmentBinding: PolicyDomiciliaryBinding
    /**
     * Derived from the product in createContentView, and false until then.
     */
    var isDomiciliary = false
    /**
     * Only read in initData, so a policy assigned after that call is not shown by this class.
     */
    var policy: Policy? = null

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_policy_domi, null, false)
        // Ties LiveData in the binding to the view's lifecycle rather than the fragment's, so
        // updates stop once the view is destroyed.
        fragmentBinding.lifecycleOwner = viewLifecycleOwner
        isDomiciliary = product.groupCode == "DOM"
        fragmentBinding.setExpanded(isDomiciliary)
        return fragmentBinding.root
    }

    override fun initViews() {
    }

    override fun initData() {
        fragmentBinding.seeMoreCard.uiCardSeeMoreClickListener = ConfigActionListener(this)
        // A policy that arrived before this page was attached is shown once its view exists.
        policy?.let {
            fragmentBinding.setPolicy(it)
            // With no banner or no icon, the key passed is an empty string, and
            // ui_kit_vector_health is the fallback argument given to resolveIcon.
            fragmentBinding.seeMoreCard.uiImageSeeMore = InsuranceIconMap.resolveIcon(it.banner?.icon ?: "", R.drawable.ui_kit_vector_health)
            fragmentBinding.headerContainer.showContent(true, fragmentBinding.loadingShimmer)
            // Active policies get the N200 background colour and inactive ones get N100.
            fragmentBinding.scrollView.setBackgroundColor(ContextCompat.getColor(requireContext(), if (it.active) R.color.N200 else R.color.N100))
        }
    }

    override fun onViewDetached() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
