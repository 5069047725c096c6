/*
 * Lets the user pick monthly or yearly payment for the plan in the navigation arguments, then
 * requests a quote with that choice. initData shows both prices and sets up the click listeners.
 * The two option listeners write the shared paymentMonths and selectedPrice, and the pay button
 * reads them for analytics and the installment count. onResume clicks the monthly option each
 * time, so that option is selected whenever the screen comes back. The view model's loading
 * LiveData swaps the pay button's label for a progress bar while a request runs.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.assistance.sel.question.setDebouncedClickListener
import app.assistance.sel.question.setDelayedClickListener
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.databinding.FragmentAmiPaymentMethodsBinding
import app.payment.fragment.PaymentMethodsFragmentArgs
import app.payment.fragment.QuoteDetailObserver
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.shared.QuoteViewModel
import org.koin.android.ext.android.inject

class PaymentMethodsFragment : BaseFragment() {

    private val viewModel: QuoteViewModel by inject()
    lateinit var binding: FragmentAmiPaymentMethodsBinding
    /**
     * Price of the option now selected, kept unrounded; the screen shows it truncated to an
     * integer.
     */
    var selectedPrice = 0.0

    lateinit var finalData: QuoteFormData
    private val navArgs: PaymentMethodsFragmentArgs by navArgs()

    // 12 installments for monthly payment, 1 for yearly payment
    var paymentMonths = 12

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.exceptions)
    }

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.errors)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ami_payment_methods,
            container,
            false,
            DataBindingUtil.getDefaultComponent()
        )

        return binding.root
    }

    override fun initViews() {
        viewModel.loading.observe(viewLifecycleOwner, Observer { isLoading ->
            binding.buttonGoToPay.text = if (isLoading) "" else getString(R.string.got_to_pay)
            binding.pbQuote.visibility = if (isLoading) View.VISIBLE else View.GONE
        })
    }

    override fun initData() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(R.string.ami_pay)

        // finalData gets a copy, while later code keeps reading and changing navArgs.formData
        // itself.
        finalData = navArgs.formData.copy()

        val formData = navArgs.formData
        formData.plan?.let {
            // toInt() truncates rather than rounds: a monthly price of 49.9 is shown as "49".
            binding.tvMonthlyPrice.text = it.monthlyPrice.toInt().toString()
            binding.tvYearlyPrice.text = it.yearlyPrice.toInt().toString()
            binding.tvPrice.text = "S/${it.monthlyPrice.toInt()}"

            // Matches the monthly default, so selectedPrice is set even before any option is
            // clicked.
            selectedPrice = it.monthlyPrice
        }

        binding.buttonGoToPay.setDebouncedClickListener {

            // The label uses the untruncated Double, for example "Pago Mensual - S/49.9", while
            // the screen shows "S/49".
            trackEvent(name = null, category = "Comprar Seguros", subCategory = "Seguro Salud", action = "Cuotas", label = "${if (paymentMonths == 12) "Pago Mensual" else "Pago Anual"} - S/${selectedPrice}", data = buildAnalyticsParams())

            // apply sets installments on the navigation argument's own form object before passing
            // it on. Each tap starts a new quote call and adds a QuoteDetailObserver tied to the
            // view's lifecycle.
            viewModel.quote(navArgs.formData.apply { installments = paymentMonths })
                .observe(viewLifecycleOwner, QuoteDetailObserver(this))
        }

        binding.viewMonthlyPayment.setDelayedClickListener {
            paymentMonths = 12
            // Without a plan the price falls back to 0.0 and the screen shows "S/0".
            selectedPrice = navArgs.formData.plan?.monthlyPrice ?: 0.0
            binding.tvPrice.text = "S/${selectedPrice.toInt()}"
            binding.tvPaymentPeriod.text = "/al mes"
            binding.viewMonthlyPayment.setBackgroundResource(R.drawable.shape_check_full_radius_selected)
            binding.cbMonthlyPayment.isChecked = true
            binding.viewYearlyPayment.setBackgroundResource(R.drawable.shape_check_full_radius_unselected)
            binding.cbYearlyPayment.isChecked = false
        }

        binding.viewYearlyPayment.setDelayedClickListener {
            // A yearly payment is sent as a single installment.
            paymentMonths = 1
            selectedPrice = navArgs.formData.plan?.yearlyPrice ?: 0.0
            binding.tvPrice.text = "S/${selectedPrice.toInt()}"
            binding.tvPaymentPeriod.text = "/al año"
            binding.viewYearlyPayment.setBackgroundResource(R.drawable.shape_check_full_radius_selected)
            binding.cbYearlyPayment.isChecked = true
            binding.viewMonthlyPayment.setBackgroundResource(R.drawable.shape_check_full_radius_unselected)
            binding.cbMonthlyPayment.isChecked = false
        }

    }

    private fun buildAnalyticsParams(): Map<String, String> {
        return mapOf(
            Pair("app.contact.leadid", ""),
            Pair("app.journey.name", navArgs.formData.journey),
        )
    }

    override fun onResume() {
        super.onResume()

        // Runs the monthly listener on every resume. This resets paymentMonths to 12 and restores
        // the monthly price, labels and checkbox states, even if yearly was chosen before the
        // pause.
        binding.viewMonthlyPayment.performClick()

        trackScreen(screen = "Comprar Seguros:Seguro Salud:Cuotas",
            category = "Comprar Seguros",
            subCategory = "Seguro Salud",
            data = buildAnalyticsParams())
    }

    override fun onViewDetached() {
        //Nothing Todo
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
