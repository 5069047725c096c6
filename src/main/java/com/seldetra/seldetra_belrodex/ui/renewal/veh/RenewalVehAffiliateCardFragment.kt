/*
 * Runs the card step of the vehicle renewal flow: it collects card number, expiry date and CVV,
 * and hands validation to ValidationCardViewModel when the pay button is pressed. A validated card
 * and person are kept in fields. Once PaymentMethodViewModel emits an affiliated card,
 * RenewalViewModel applies the vehicular renewal. Its success event logs tracking and navigates to
 * the success screen with the plate. Processing and loading streams drive the pay button state and
 * the activity's dialog, and affiliation errors show a dialog that can leave the screen.
 */
package com.seldetra.seldetra_belrodex.ui.renewal.veh

import app.assistance.sel.question.formatCardNumber
import app.ui.button.OnProgressButtonListener
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.assistance.sel.question.*
import app.dialog.LayoutDialog
import com.seldetra.seldetra_belrodex.ui.soat_purchase.payment.create.CreatePaymentCardFragment.PaymentCardFilter
import app.renewal.args.ToSuccessRenewalAction
import app.renewal.args.VehAffiliateCardArgs
import app.security.EncryptedStore
import app.ui.util.SpacingInputFilter
import com.seldetra.payment.utils.CardExpiryDateWatcher
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.TypeInsurance
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.seldetra.payment.entities.Card
import com.seldetra.payment.entities.Person
import com.seldetra.payment.utils.CardType
import com.seldetra.payment.viewmodel.viewmodule.PaymentMethodViewModel
import com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel
import com.seldetra.seldetra_belrodex.R
import app.databinding.ValidationCardBinding
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.renewal.RenewalViewModel
import org.koin.android.ext.android.inject

class RenewalVehAffiliateCardFragment: BaseFragment() {

    private val navArgs: VehAffiliateCardArgs by navArgs()

    private lateinit var binding: ValidationCardBinding
    /**
     * Scoped to the nav_veh_renewal graph, so this instance is shared with the other destinations
     * of that graph rather than created per fragment.
     */
    private val renewalViewModel: RenewalViewModel by navGraphViewModels(R.id.nav_veh_renewal)

    private val validationCardViewModel: ValidationCardViewModel by inject()
    private val paymentMethodViewModel: PaymentMethodViewModel by inject()
    private val encryptedStore: EncryptedStore by inject()

    /**
     * Hold the second and third components of the latest validation result; they stay null until
     * validation has produced one.
     */
    private var card: Card? = null
    private var person: Person? = null
    /**
     * Last error already shown. Identity comparison in the error observer stops the same Throwable
     * instance from opening a second dialog, for example when LiveData redelivers its current
     * value to a new observer.
     */
    private var handledAffiliationError: Throwable? = null

    override fun getSecondaryErrorSubjects()= arrayListOf<MutableLiveData<Throwable>>()

    override fun getPrimaryErrorSubjects() = arrayListOf(paymentMethodViewModel.errorLiveData, renewalViewModel.errors)

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated without attaching to the container; setting the lifecycle owner lets
        // LiveData-backed expressions in the layout refresh only while the view exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_renewal_veh_affiliate_card, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun initViews() {
        // Only the card and person parts of each result are kept here; the first component is
        // ignored.
        validationCardViewModel.validationResult.observe(this) {
            card = it.second
            person = it.third
        }

        paymentMethodViewModel.errorLiveData.observe(viewLifecycleOwner) {
            // A new Throwable passes and is recorded, while a repeat of the same reference returns
            // before any UI change.
            if (it === handledAffiliationError) return@observe
            handledAffiliationError = it
            // The button is re-enabled and its spinner stopped before the dialog appears, so the
            // user can try again after dismissing it.
            validationCardViewModel.isButtonEnabled.set(true)
            binding.payButton.setButtonLoading(false)
            LayoutDialog(R.layout.ui_kit_cross_dialog){ dialog ->
                dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ui_kit_ic_person_surprise)
                dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = getString(R.string.error_general_title)
                dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = getString(R.string.error_general)
                dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setButtonText(getString(R.string.understood))
                dialog.mView.findViewById<View>(R.id.dialog_close).setOnSafeClickListener {
                    dialog.dismiss()
                }
                // Accept leaves the card screen by popping the back stack, while the close icon
                // above only dismisses the dialog.
                dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnClickButtonListener(object : OnProgressButtonListener { override fun onProgressButtonClicked(button: ProgressButton) {
                    findNavController().popBackStack()
                } })
            }.show(childFragmentManager, "Error")

            trackError(
                "ErrorRenovacionVehicular",
                "",
                "Hubo un error al afiliar tu tarjeta",
                hashMapOf("app.plate.number" to navArgs.plate)
            )
        }

        // Any emitted card starts the renewal; the emitted value itself is not read.
        paymentMethodViewModel.cardLiveData.observe(viewLifecycleOwner) {
            renewalViewModel.applyRenewal(TypeInsurance.VEHICULAR)
        }

        // While processing is true the button is disabled and shows its spinner; false reverses
        // both.
        paymentMethodViewModel.processingLiveData.observe(viewLifecycleOwner) {
            validationCardViewModel.isButtonEnabled.set(!it)
            binding.payButton.setButtonLoading(it)
        }

        // Tracking is logged before navigation so both events carry the plate number before this
        // fragment leaves.
        renewalViewModel.renewalSuccess.observe(viewLifecycleOwner) {
            trackEvent("Agregar medio de pago", hashMapOf("app.plate.number" to navArgs.plate,"app.event.name" to "trackAutomaticDebit"))
            trackAction("Action", "Afiliacion Debito Automatico –Renovacion", "Seguro Vehicular", null, null, hashMapOf("app.plate.number" to navArgs.plate))
            findNavController().navigate(ToSuccessRenewalAction(navArgs.plate))
        }

        // If the activity is not a BaseActivity or the fragment is detached, the exception is
        // swallowed and the loading change is ignored.
        renewalViewModel.loading.observe(viewLifecycleOwner) {
            try {
                (requireActivity() as BaseActivity).run { if (it) showErrorDialog() else hideErrorDialog() }
            }catch (e: Exception){}
        }

        // Launched in the view lifecycle scope, so the call is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch { renewalViewModel.getNumId() }
    }

    override fun initData() {
        binding.setViewModel(validationCardViewModel)

        // Spaces must be accepted as well as digits because the spacing filter inserts them into
        // the text.
        binding.includedCard.cardCreateInputEditCardNumber.setKeyListener(DigitsKeyListener.getInstance("0123456789 "))

        binding.payButton.setOnClickButtonListener(object : OnProgressButtonListener { override fun onProgressButtonClicked(button: ProgressButton) {
            validationCardViewModel.submit()
        } })

        // Focus moving to the root layout, away from the inputs, hides the soft keyboard.
        binding.rootLayout.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) activity?.hideKeyboard()
        }

        binding.rootLayout.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) requireActivity().hideKeyboard()
        }

        // The watcher edits the same field it is attached to, which is why the field is passed in.
        binding.includedCard.cardCreateInputEditCardDate.addTextChangedListener(CardExpiryDateWatcher(binding.includedCard.cardCreateInputEditCardDate))

        binding.includedCard.cardCreateImageHelperCvv.setOnSafeClickListener {
            showDialog(R.layout.ui_kit_payment_dialog_cvv, false) { dialog ->
                dialog.mView.findViewById<ImageView>(R.id.paymentDialogClose).setOnClickListener { dialog.dismiss() }
                dialog.mView.findViewById<ProgressButton>(R.id.paymentButtonUnderstand).setOnClickButtonListener(object : OnProgressButtonListener { override fun onProgressButtonClicked(button: ProgressButton) {
                    dialog.dismiss()
                } })
            }
        }
        // Both filters are replaced whenever the detected card type changes. The length limit
        // counts the spaces: the default 19 holds "1234 5678 9012 3456", 16 digits plus three
        // spaces, while American Express allows 17 characters and Diners 16.
        validationCardViewModel.cardType.observe(viewLifecycleOwner) {
            val cardFilter =
                when (it) {
                    // TODO add to constants
                    CardType.AMERICAN_EXPRESS -> PaymentCardFilter(17, arrayOf(4, 11, 17))
                    CardType.DINERS -> PaymentCardFilter(16, arrayOf(4, 11, 16))
                    else -> PaymentCardFilter(19, arrayOf(4, 9, 14, 19))
                }
            binding.includedCard.cardCreateInputEditCardNumber.filters = arrayOf(
                InputFilter.LengthFilter(cardFilter.maxNumbers),
                SpacingInputFilter(cardFilter.maxNumbers, cardFilter.format, ' ')
            )

        }

        binding.includedCard.cardCreateInputEditCardNumber.addTextChangedListener(object :
            TextWatcher {
            // The preview is rebuilt from the full text after every edit, spaces included, so it
            // always mirrors the field.
            override fun afterTextChanged(text: Editable?) {
                binding.includedCard.cardNumberPreview.text = formatCardNumber(text.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                return
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                return
            }
        })

        binding.cbAffiliate.setOnCheckedChangeListener { compoundButton, isChecked -> }
        // Sent once per initData call with the plate, alongside the action and event tracking sent
        // on renewal success.
        trackScreen("Seguros:Seguro Vehicular:Poliza:Renovar:Afiliar Tarjeta","Seguros", "Renovar Seguro Vehicular", hashMapOf("app.plate.number" to navArgs.plate))
    }

    override fun onViewDetached() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val NO_FLAG = 0
    }

}
