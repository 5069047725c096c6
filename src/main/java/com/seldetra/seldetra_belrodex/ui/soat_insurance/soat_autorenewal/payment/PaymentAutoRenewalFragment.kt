/*
 * Lists the user's payment methods for automatic renewal and moves on to the thank-you screen. The
 * view model's state drives the layout: Idle shows a shimmer placeholder, and PaymentMethodSuccess
 * shows the list and replaces the adapter's contents. Any emission on loadingEvent navigates to
 * the thank-you screen, carrying the user's name and email from the arguments. initData attaches
 * both observers before requesting the list by user code. The view model's errors feed
 * BaseFragment as the primary error source.
 */
package com.seldetra.seldetra_belrodex.ui.soat_insurance.soat_autorenewal.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.seldetra.seldetra_belrodex.R
import app.databinding.ShimmerListBinding
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.assistance.sel.question.hideView
import app.assistance.sel.question.showView
import com.seldetra.seldetra_belrodex.ui.common.extensions.toSelectableList
import soat.payment.select.PaymentMethodAdapter
import app.payment.renewal.args.ActionFragmentPaymentAutoRenewalToFragmentAutoRenewalThankYou
import app.payment.renewal.args.PaymentAutoRenewalFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentAutoRenewalFragment : BaseFragment() {
    private val viewModel: PaymentAutoRenewalViewModel by viewModel()
    private lateinit var binding: ShimmerListBinding
    private val args: PaymentAutoRenewalFragmentArgs by navArgs()
    /**
     * Created lazily once per fragment instance, so it outlives view recreation and keeps its last
     * list when initViews attaches it again.
     */
    private val adapter: PaymentMethodAdapter by lazy { PaymentMethodAdapter() }

    companion object {
        const val defaultIndex = 0
    }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()
    /**
     * Passes viewModel.errors to BaseFragment as the only primary error source for this screen.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> =
        arrayListOf(viewModel.errors)

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_soat_payment_auto_renewal,
            container,
            false
        )
        return binding.root
    }

    override fun initData() {
        viewModel.state.observe(viewLifecycleOwner, Observer {
            // Any state other than these two leaves the shimmer and list as they are.
            when (it) {
                PaymentAutoRenewalViewModel.PaymentState2.Idle -> {
                    binding.autoRenewalPaymentCardsShimmer.showView()
                    binding.autoRenewalRecyclerSoatPaymentCards.hideView()
                }
                is PaymentAutoRenewalViewModel.PaymentState2.PaymentMethodSuccess -> {
                    binding.autoRenewalRecyclerSoatPaymentCards.showView()
                    binding.autoRenewalPaymentCardsShimmer.hideView()
                    val cardList = it.paymentMethods.toSelectableList()
                    // The list is cleared before refilling, so a second success replaces the cards
                    // instead of appending; for example, 3 then 2 methods leaves 2 rows.
                    adapter.paymentMethods.clear()
                    adapter.paymentMethods.addAll(cardList)
                    // Every row is redrawn because the whole list may have changed.
                    adapter.notifyDataSetChanged()
                }
            }
        })

        viewModel.loadingEvent.observe(
            viewLifecycleOwner,
            Observer {
                // The emitted value is ignored. LiveData also hands its current value to a new
                // observer, so a recreated view that finds loadingEvent already set navigates
                // again at once.
                val action =
                    ActionFragmentPaymentAutoRenewalToFragmentAutoRenewalThankYou(
                        args.user.name,
                        args.user.email
                    )

                findNavController().navigate(action)
            }
        )

        // This runs after both observers are attached. It runs again every time the view is
        // recreated, because it sits in initData.
        viewModel.getPaymentMethodList(args.user.code)
    }

    override fun initViews() {
        // The click is registered but triggers no action
        binding.autoRenewalTextviewSoatAddCard.setOnClickListener { }
        binding.autoRenewalRecyclerSoatPaymentCards.adapter = adapter
        // Setting loadingEvent triggers the observer in initData, so this goes to the thank-you
        // screen rather than calling getPaymentMethodList again.
        binding.retryButton.setOnClickListener {
            viewModel.loadingEvent.value = true
        }
    }

    override fun onViewDetached() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
