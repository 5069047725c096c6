package com.seldetra.seldetra_belrodex.ui.payment.pay.steps.method

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackEvent
import app.ui.payment.method.PaymentMethodAdapter
import app.ui.payment.method.PaymentMethodSelectListener
import app.ui.viewobject.PaymentMethodViewObject
import com.seldetra.entities.Product
import com.seldetra.seldetra_belrodex.databinding.FragmentPaymentPayMethodBinding
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.PaymentQuoteViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PaymentMethodFragment : BaseFragment() {

    private val viewModel: PaymentQuoteViewModel by sharedViewModel()
    /**
     * Lazy so it is built on first use in createContentView. A tap writes the chosen method into
     * the shared view model, where later steps read it.
     */
    private val adapter by lazy {
        PaymentMethodAdapter(PaymentMethodSelectListener { item -> viewModel.selectedMethod = item.item })
    }

    lateinit var binding: FragmentPaymentPayMethodBinding

    companion object {
        private const val initialIndex = 0
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View = run {
        binding = FragmentPaymentPayMethodBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PaymentMethodFragment.viewModel
            paymentQuote = adapter
        }
        binding.root
    }

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>>? = arrayListOf()

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun initData() {
        // A null methodList maps to null, and submitList(null) leaves the adapter empty.
        adapter.submitList(viewModel.methodList?.map {
            PaymentMethodViewObject(it)
        })

        // This moves on with whatever selectedMethod holds at that moment. No selection is checked
        // here.
        binding.totalText.setOnClickListener {
            trackAction("Action", "Seguros", "Detalle", "Pagos", "Pagar - Cambiar medio de pago")
            viewModel.nextStep()
        }
    }

    override fun initViews() = Unit

    override fun onViewDetached() = Unit

    /**
     * With a product named "Auto", the tag becomes "Seguros:Auto:Pagos:Pagar cuotas:Elegir medio
     * de pago".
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
