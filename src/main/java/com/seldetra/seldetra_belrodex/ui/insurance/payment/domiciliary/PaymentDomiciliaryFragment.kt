/*
 * Lists the overdue and pending installments of the payment held in the PaymentViewModel, which
 * Koin shares with the host activity. createContentView inflates the layout and binds the view
 * model. initViews then observes paymentLiveData, filters each emitted payment's details by state
 * and submits the result to the adapter that initData attaches to the binding. Because binding is
 * lateinit, createContentView must run before initViews or initData touch it. Screen analytics are
 * sent on every resume.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.payment.domiciliary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.PaymentMethodsBinding
import app.assistance.sel.question.trackScreen as sendAnalytics
import app.assistance.sel.question.setVisible
import app.assistance.sel.question.show
import app.assistance.sel.question.setViewsVisibility as toggleVisibility
import app.payment.adapter.PaymentDetailAdapter
import com.seldetra.entities.Payment
import com.seldetra.entities.PaymentDetail
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.insurance.payment.PaymentViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Locale

class PaymentDomiciliaryFragment : BaseFragment() {

    private val viewModel: PaymentViewModel by sharedViewModel()

    /**
     * Replaced with a new filtered list on each non-null emission instead of being mutated in
     * place.
     */
    var paymentDetails: ArrayList<PaymentDetail> = ArrayList()
    lateinit var payment: Payment
    private val paymentAdapter by lazy { PaymentDetailAdapter() }
    lateinit var binding: PaymentMethodsBinding

    override fun getPrimaryErrorSubjects() = arrayListOf(viewModel.errors)
    override fun getSecondaryErrorSubjects() = arrayListOf(viewModel.exceptions)

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_payment_domiciliary,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun initViews() {
        viewModel.paymentLiveData.observe(viewLifecycleOwner, Observer {
            // A null emission is ignored, so whatever list was last submitted stays on screen.
            if (it == null) return@Observer

            payment = it
            binding.footerText.show()
            // Only overdue or pending payments are listed
            val pendingPayment = ArrayList<PaymentDetail>()
            payment.paymentDetails.forEach { paymentDetails ->
                if (paymentDetails.state.uppercase(Locale.ROOT).contains("VENCIDO", true) || paymentDetails.state.uppercase(Locale.ROOT).contains("PENDIENTE", true)) {
                    pendingPayment.add(paymentDetails)
                }
            }
            paymentDetails = pendingPayment
            binding.contentLayout.toggleVisibility(true, binding.shimmerLayout)
            // The item list is shown only when at least one overdue or pending detail survived the
            // filter; the footer follows the same condition.
            binding.itemsList.toggleVisibility(paymentDetails.isNotEmpty(), binding.rootLayout)
            binding.footerText.setVisible(paymentDetails.isNotEmpty())
            paymentAdapter.submitList(paymentDetails)
        })
    }

    override fun initData() {
        val product = viewModel.product
        binding.selectedPlan = paymentAdapter
    }

    fun trackScreen() {
        // The product name fills the placeholder, so a product named "Hogar" yields the screen
        // name "Seguros:Hogar:Pagos".
        sendAnalytics("Seguros:&&:Pagos".replace("&&", viewModel.product.name), "Seguros", "Detalle")
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    fun setupSessionValidation() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
