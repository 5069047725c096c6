/*
 * Collects and validates the card and holder data for a new card and hands the valid result to the
 * shared CardCreateViewModel. Both view models are shared with the host, so the validation state
 * and the collected card survive between the steps. Each pay state from the validation view model
 * sets the button enabled flag, and a valid state also copies the holder's names and the card into
 * the shared model. The fragment also formats the expiry date as it is typed and shows a help
 * dialog for the CVV.
 */
package com.seldetra.seldetra_belrodex.ui.payment.card.create.data_card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.databinding.FragmentCardCreateBinding
import app.ui.affiliate.form.listener.RetryClickListener
import app.ui.affiliate.form.listener.RetryProgressListener
import app.assistance.sel.question.hideKeyboard
import app.assistance.sel.question.hideView
import app.assistance.sel.question.setOnSafeClickListener
import app.assistance.sel.question.trackClick
import app.assistance.sel.question.showLayoutDialog
import app.assistance.sel.question.showView
import app.session.Pay
import com.seldetra.payment.utils.CardExpiryDateWatcher
import com.seldetra.components.button.ProgressButton
import com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.payment.card.create.CardCreateViewModel
import com.seldetra.seldetra_belrodex.ui.payment.card.list.StrategyPaymentMethod
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CardCreateFragment : BaseFragment() {

    companion object {
        const val INITIAL_STEP = 0
    }

    /**
     * Shared with the host's scope, so other screens see the same validation state.
     */
    private val validationViewModel: ValidationCardViewModel by sharedViewModel()

    private val cardCreateViewModel: CardCreateViewModel by sharedViewModel()

    private lateinit var binding: FragmentCardCreateBinding


    override fun onViewDetached() {
    }

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {

        return arrayListOf()
    }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentCardCreateBinding.inflate(inflater)
        // Lets the binding expressions follow LiveData changes while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = validationViewModel
        return binding.root
    }

    override fun initViews() {

        // A null pay state is ignored. The button follows every state, but the data is copied only
        // when it is valid. For example, if a state arrives valid and the next one invalid, the
        // button turns off and the last valid names and card stay in the shared model.
        validationViewModel.getPayState().observe(viewLifecycleOwner, object : Observer<Pay> {
            override fun onChanged(data: Pay?) {
                data?.let {
                    cardCreateViewModel.mProgressButtonEnabled.value = it.isOkValidation

                    if (data.isOkValidation) {
                        cardCreateViewModel.person.firstName = it.person.firstName
                        cardCreateViewModel.person.lastName = it.person.lastName
                        cardCreateViewModel.card = it.card
                    }
                }
            }
        })
    }

    override fun initData() {

        // CARD_AFFILIATE hides the info panel and CARD_LIST_DEFAULT shows it. Any other strategy
        // leaves the layout's own visibility.
        when (cardCreateViewModel.paymentMethod) {
            StrategyPaymentMethod.CARD_AFFILIATE -> {
                binding.cardCreateInfo.hideView()
            }
            StrategyPaymentMethod.CARD_LIST_DEFAULT -> {
                binding.cardCreateInfo.showView()
            }

            else -> {

            }
        }

        /**
         * hide keyboard when click out edit text
         */
        binding.rootLayout.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Focus moves to the root layout when the user taps outside a field, so the
                // keyboard is hidden then.
                hideKeyboard(requireActivity())
            }
        }

        // The watcher gets the same field it listens to, so it can rewrite that field's text as
        // the date is typed.
        binding.layoutCreateCard.cardCreateInputEditCardDate.addTextChangedListener(
            CardExpiryDateWatcher(
                binding.layoutCreateCard.cardCreateInputEditCardDate
            )
        )

        /**
         * question button
         */
        binding.layoutCreateCard.cardCreateImageHelperCvv.setOnSafeClickListener {
            // Records the tap on the CVV help icon before the dialog opens.
            trackClick(
                category = "Pagos",
                subCategory = "Medios de pago",
                name = "Nueva tarjeta",
                action = "¿Qué es el CCV?",
                label = null
            )

            // The dialog cannot be cancelled, so only the close icon and the understand button
            // dismiss it, each through a listener that is given the dialog.
            showLayoutDialog(
                this,
                R.layout.ui_kit_payment_dialog_cvv,
                cancelable = false
            ) { dialog ->
                dialog.mView.findViewById<View>(R.id.paymentDialogClose)
                    .setOnClickListener(RetryClickListener(dialog))
                dialog.mView.findViewById<ProgressButton>(R.id.paymentButtonUnderstand)
                    .setOnClickButtonListener(RetryProgressListener(dialog))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks the validation view model to update its pay state each time the screen resumes,
        // which runs the observer from initViews again.
        validationViewModel.updatePayState()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
