/*
 * Shows the personal-data step of the quota payment flow. The card layout is bound to a
 * fragment-scoped PersonFormViewModel. Each non-null personResult pair is relayed into the
 * PaymentQuoteViewModel, which is shared with the other steps through the host activity. The
 * shared model receives the pair's boolean on every such emission, but stores the person only when
 * that boolean is true. Validation runs again on each resume, so the shared state follows the form
 * as it stands when the step comes back.
 */
package com.seldetra.seldetra_belrodex.ui.payment.pay.steps.data_user

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.assistance.sel.question.hideKeyboard
import app.assistance.sel.question.trackEvent
import app.ui.affiliate.form.PersonFormViewModel
import com.seldetra.entities.Product
import app.databinding.SimpleCardBinding
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.PaymentQuoteViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentUserFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so form state goes away with it, while the quote model below is
     * scoped to the activity and outlives the step.
     */
    private val viewModel: PersonFormViewModel by viewModel()
    private val sharedViewModel: PaymentQuoteViewModel by sharedViewModel()

    lateinit var binding: SimpleCardBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View = run {
        binding = DataBindingUtil.inflate<SimpleCardBinding>(inflater, R.layout.fragment_payment_user, container, false).apply {
            // Using viewLifecycleOwner makes bound LiveData stop updating once this view is
            // destroyed, even if the fragment instance survives.
            lifecycleOwner = viewLifecycleOwner
            setCardItem(viewModel)
        }
        binding.root
    }

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>>? = null

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun initData() {
        // Moving focus to the root layout, away from the form's fields, dismisses the soft
        // keyboard.
        binding.rootLayout.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) hideKeyboard(requireActivity())
        }
    }

    override fun initViews() {
        viewModel.personResult.observe(this, Observer { pair ->
            if (pair != null) {
                // pair.first is mirrored into the next button's state on every non-null emission.
                sharedViewModel.setLoading(pair.first)
                // A false value leaves any previously stored person in place instead of clearing
                // it.
                if (pair.first) {
                    sharedViewModel.person = pair.second
                }
            }
        })
    }

    override fun onViewDetached() = Unit

    /**
     * Substitutes the product name into the template, e.g. product Hogar yields
     * Seguros:Hogar:Pagos:Pagar cuotas:Datos.
     */
    fun trackDetail(product: Product) {
        trackEvent(
            "Seguros:&&:Pagos".replace("&&", product.name) + ":Pagar cuotas:Datos",
            "Seguros",
            "Detalle")
    }

    override fun onResume() {
        super.onResume()
        // The shared state is updated only from personResult, so validation is re-run on every
        // resume.
        viewModel.validate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
