/*
 * Shows a shimmer placeholder while payment data loads, then moves to the matching payment screen.
 * createContentView reads product and user from the fragment hosting the NavHostFragment, derives
 * the SOA flag, and only then builds the shared view model with them. initData starts both loads,
 * and on the view model's navigation event initViews picks a destination from the group code, the
 * product code and the event's flag.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import app.databinding.ShimmerLoadingBinding
import app.assistance.sel.question.setVisible as setVisibleIf
import app.ui.util.EventObserver
import com.seldetra.entities.Product
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.parametersOf

class PaymentLoadingFragment: BaseFragment() {
    lateinit var product: Product
    private lateinit var user: User
    private lateinit var viewModel: PaymentViewModel
    private lateinit var binding: ShimmerLoadingBinding

    private var isSoa: Boolean = false

    override fun getSecondaryErrorSubjects() = arrayListOf(viewModel.exceptions)

    override fun getPrimaryErrorSubjects() = arrayListOf(viewModel.errors)

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The parent is cast to NavHostFragment, so this must sit inside one; the arguments come
        // from that host's own parent.
        val navHostFragment = (parentFragment as NavHostFragment).parentFragment
        if (navHostFragment != null) {
            val arguments = navHostFragment.arguments
            if (arguments != null) {
                product = arguments.getParcelable<Product>("INSURANCE_PRODUCT")!!
                user = arguments.getParcelable<User>("USER")!!
            }
        }

        // product is read here unconditionally, so a missing host or missing arguments leave it
        // unset and this read throws.
        isSoa = product.groupCode == "SOA"

        // Must run after product and user are resolved, since both go to the view model as
        // parameters. Kept by the Activity: the screen routed to reads the same one.
        viewModel = getSharedViewModel { parametersOf(product, user) }


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_loading, container, false)
        // Neither flag is set for VID, REP or DOM; otherwise SOA sets loading and any other group
        // sets empty, e.g. "XYZ" gives loading false and empty true.
        binding.loading = product.groupCode !in arrayOf("VID", "REP", "DOM") && isSoa
        binding.empty = product.groupCode !in arrayOf("VID", "REP", "DOM") && !isSoa
        return binding.root
    }

    override fun onViewDetached() {

    }

    override fun initViews() {
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { hasSameDestination: Boolean ->
            val navigationAction = when {
                product.groupCode == "VID" || product.groupCode =="REP" -> {
                    if(product.code == "8917")
                        ActionOnlyNavDirections(R.id.action_to_paymentMethodFragment)
                    else ActionOnlyNavDirections(R.id.action_to_paymentScheduleFragment)
                }
                product.groupCode =="DOM" && product.code == "1402" ->
                    ActionOnlyNavDirections(R.id.action_to_paymentDomiciliaryFragment)
                hasSameDestination && !isSoa -> ActionOnlyNavDirections(R.id.action_to_paymentMethodFragment)
                else -> ActionOnlyNavDirections(R.id.action_to_paymentFragment)
            }

            findNavController().navigate(navigationAction)
        })
    }

    override fun initData() {
        viewModel.loadPaymentInformation()

        viewModel.loadPaymentAndMethods(product.visible, isSoa)

        // The third shimmer row appears only for the groups that got neither the loading nor the
        // empty flag.
        binding.shimmerThird.setVisibleIf(product.groupCode in arrayOf("VID", "REP", "DOM"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
