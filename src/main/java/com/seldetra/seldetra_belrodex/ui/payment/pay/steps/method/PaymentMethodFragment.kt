/*
 * Shows the payment-method step of the payment flow. The method list held by the activity-scoped
 * PaymentQuoteViewModel is wrapped in PaymentMethodObject items and fed to an adapter that is
 * bound into the layout along with the shared model. The adapter's selection listener is given
 * this fragment. Tapping the total text records an analytics action and then advances the flow
 * through PaymentQuoteViewModel.NextStep.
 */
package com.seldetra.seldetra_belrodex.ui.payment.pay.steps.method

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackEvent
import app.ui.payment.method.PaymentMethodAdapter
import app.ui.payment.method.PaymentMethodSelectListener
import app.ui.viewobject.PaymentMethodObject
import com.seldetra.entities.Product
import app.databinding.PaymentQuoteBinding
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.PaymentQuoteViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PaymentMethodFragment : BaseFragment() {

    val viewModel: PaymentQuoteViewModel by sharedViewModel()
    /**
     * Lazy, so the adapter is built once on first use in createContentView and reused if the view
     * is recreated.
     */
    private val adapter by lazy {
        PaymentMethodAdapter(PaymentMethodSelectListener(this))
    }

    lateinit var binding: PaymentQuoteBinding

    companion object {
        private const val initialIndex = 0
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View = run {
        binding = PaymentQuoteBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PaymentMethodFragment.viewModel
            paymentQuote = adapter
        }
        binding.root
    }

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>>? = arrayListOf()

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun initData() {
        // A null methodList is passed on as a null list; otherwise each method is wrapped in
        // order, one item per method.
        adapter.submitList(viewModel.methodList?.map {
            PaymentMethodObject(it)
        })

        binding.totalText.setOnClickListener {
            trackAction("Action", "Seguros", "Detalle", "Pagos", "Pagar - Cambiar medio de pago")
            // NextStep is built around the same shared model the other steps write to, and it is
            // invoked at once.
            PaymentQuoteViewModel.NextStep(viewModel).invoke()
        }
    }

    override fun initViews() = Unit

    override fun onViewDetached() = Unit

    /**
     * For example, product Auto yields Seguros:Auto:Pagos:Pagar cuotas:Elegir medio de pago.
     */
    fun trackDetail(product: Product) {
        trackEvent(
            "Seguros:&&:Pagos".replace("&&", product.name) + ":Pagar cuotas:Elegir medio de pago",
            "Seguros",
            "Detalle")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
