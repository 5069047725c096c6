/*
 * Collects card data for a payment step. It inflates a data-bound layout wired to a card
 * validation view model owned by this fragment and to a quote view model shared with the host
 * activity. A validated card is copied into the shared quote model, and the validation result
 * drives its loading flag. A small observer class keeps the affiliation and overdue states in
 * step. onResume asks the validation model to republish its pay state so the observer receives a
 * current value.
 */
package com.seldetra.seldetra_belrodex.ui.payment.pay.steps.data_card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.Product
import com.seldetra.payment.utils.CardExpiryDateWatcher
import com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel
import com.seldetra.seldetra_belrodex.R
import app.databinding.FragmentPaymentCardBinding
import app.ui.affiliate.form.listener.RetryClickListener
import app.ui.affiliate.form.listener.RetryProgressListener
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.assistance.sel.question.hideKeyboard
import app.assistance.sel.question.setDebouncedClickListener
import app.assistance.sel.question.showLayoutDialog
import app.assistance.sel.question.toVisibility
import app.assistance.sel.question.trackClick
import app.assistance.sel.question.trackEvent
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.PaymentQuoteViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Register card data to make payment
 */
class PaymentCardFragment : BaseFragment() {
    //region Variables
    private lateinit var binding: FragmentPaymentCardBinding
    private val validationViewModel: ValidationCardViewModel by viewModel()
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the card and loading state
     * written here are seen by other fragments of that activity that use it.
     */
    private val quoteViewModel: PaymentQuoteViewModel by sharedViewModel()
    //endregion

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        // Returns an empty list, so this fragment registers no secondary error subjects.
        return arrayListOf()
    }

    /**
     * Also empty, so no primary error subjects are registered either.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_payment_card,
            container, false
        )

        // Binding to the view lifecycle lets LiveData expressions in the layout update while the
        // view exists and stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setValidationCardViewModel(validationViewModel)
        binding.setPaymentQuoteViewModel(quoteViewModel)
        return binding.root
    }

    override fun initViews() {
        // Null states are ignored; otherwise the loading flag follows isOkValidation on every
        // emission.
        validationViewModel.getPayState().observe(viewLifecycleOwner, { getRequest ->
            if (getRequest != null) {
                // handle the view when the credentials are valid
                quoteViewModel.setLoading(getRequest.isOkValidation)
                // Only a passing validation replaces the card, so a failed check leaves the
                // previously stored card in the quote model.
                if (getRequest.isOkValidation) {
                    // The payer (names and document) stays as the payer step gave it.
                    //Update card credentials
                    quoteViewModel.card = getRequest.card
                }
            }
        })

        // The two observers feed each other without looping. An affiliation of true sets overdue
        // to true, which triggers nothing further. An overdue of false sets affiliation to false,
        // which also stops there.
        quoteViewModel.getAffiliateAvailable().observe(viewLifecycleOwner, ResultObserver(ResultObserver.DIALOG_AFFILIATION, this))
        quoteViewModel.getOverdueState().observe(viewLifecycleOwner, ResultObserver(ResultObserver.DIALOG_OVERDUE, this))
    }

    override fun initData() {
        // Focusing the terms area hides the soft keyboard.
        binding.termsLayout.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                requireActivity().hideKeyboard()
            }
        }
        // The watcher receives the same field it listens to, so it can reformat that field's text
        // as the user types.
        binding.layoutCreateCard.cardCreateInputEditCardDate.addTextChangedListener(
            CardExpiryDateWatcher(
                binding.layoutCreateCard.cardCreateInputEditCardDate
            )
        )

        binding.layoutCreateCard.cardCreateImageHelperCvv.setDebouncedClickListener {
            trackClick(
                name = null,
                category = "Pagos",
                action = "Detalle",
                subCategory = "Seguros",
                label = "¿Qué es el CCV?"
            )
            // Both dialog buttons get listeners that wrap the dialog itself.
            showLayoutDialog(R.layout.ui_kit_payment_dialog_cvv, false) { dialog ->
                //Customize dialog
                dialog.mView.findViewById<View>(R.id.paymentDialogClose).setOnClickListener(RetryClickListener(dialog))
                dialog.mView.findViewById<ProgressButton>(R.id.paymentButtonUnderstand)
                    .setOnClickButtonListener(RetryProgressListener(dialog))
            }
        }

        // The checkbox shows only when the payment is a credit card; a null payment, or a null
        // result from isCreditCard, falls back to GONE.
        binding.cardCreateCheckBoxAuthorize.visibility = quoteViewModel.payment
            ?.isCreditCard()
            ?.toVisibility() ?: View.GONE
    }

    override fun onResume() {
        super.onResume()
        validationViewModel.updatePayState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** Keeps the affiliation and overdue states in step: an available affiliation sets the
     * overdue state, a cleared overdue state clears the affiliation.
     * @param type Which of the two states is observed. */
    private class ResultObserver<T>(private val type: Int,
                                    private val owner: Any) : Observer<T> {
        override fun onChanged(event: T) {
            when (type) {
                DIALOG_OVERDUE -> {
                    // Compared with ==, so a null or true value does nothing. The owner must be a
                    // PaymentCardFragment, or the cast throws.
                    if (event == false) (owner as PaymentCardFragment)
                        .quoteViewModel.getAffiliateAvailable().setValue(false)
                }
                DIALOG_AFFILIATION -> {
                    if (event == true) (owner as PaymentCardFragment)
                        .quoteViewModel.getOverdueState().setValue(true)
                }
            }
        }

      /**
       * Holds the two type codes passed to the ResultObserver constructor.
       */
      companion object CREATOR {
          const val DIALOG_OVERDUE = 1

          const val DIALOG_AFFILIATION = 0
      }
    }

    private fun trackProductView(product: Product) {
        var clonedPath = "Seguros:&&:Pagos"
        clonedPath = clonedPath.replace("&&", product.name)
        clonedPath += ":Pagar cuotas:Agregar tarjeta"
        trackEvent(clonedPath, "Seguros", "Detalle")
    }

    override fun onViewDetached() {

    }

}
