/*
 * Shows a life policy page. createContentView inflates the view through data binding. initData
 * binds any policy already set on the policy field and swaps the shimmer placeholder for the
 * content layout. Without a policy the placeholder stays visible, and the page reports no error
 * sources.
 */
package app.policy.life.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.seldetra.entities.Product
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.databinding.PolicyVehicleBinding
import app.assistance.sel.question.hide
import app.assistance.sel.question.show
import com.seldetra.entities.Policy
import androidx.lifecycle.MutableLiveData

class PolicyLifeFragment(product :Product? = null): BaseFragment() {
    // Re-created by the system without arguments, it takes the product its screen was opened with.
    val product by lazy { product ?: requireActivity().intent.extras?.getParcelable<Product>("INSURANCE_PRODUCT")!! }

    /**
     * Set in createContentView, which must run before initData reads it.
     */
    lateinit var fragmentBinding: PolicyVehicleBinding
    /**
     * Assigned from outside; this class does not bind a value set after initData has run.
     */
    var policy: Policy? = null

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated with no parent and not attached; the returned root is placed by the caller.
        fragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_policy_life_flex,
            null,
            false
        )
        fragmentBinding.lifecycleOwner = viewLifecycleOwner
        return fragmentBinding.root
    }

    override fun initViews() {
    }
    override fun initData() {
        // A policy that arrived before this page was attached is shown once its view exists.
        policy?.let {
            fragmentBinding.policy = it
            fragmentBinding.shimmerLayout.hide()
            fragmentBinding.contentLayout.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewDetached() {
    }
}
