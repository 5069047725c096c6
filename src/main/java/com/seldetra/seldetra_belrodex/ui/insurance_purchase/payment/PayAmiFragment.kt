/*
 * Collects card details for paying an insurance quote, shows a card preview that mirrors the typed
 * number and flips to its back for the CVV, and then runs the payment. Submitting asks
 * cardValidationViewModel to validate. Its validationResult stores the card and person and starts
 * amiViewModel.performOperations for the quote and holder. When amiViewModel.completed turns true,
 * paymentMethodViewModel.pay is called with an order and reference built from the nav args and
 * numId. A success records analytics and navigates to the welcome screen, and a decline shows a
 * dialog. binding is lateinit, so createContentView must run before initViews and initData, which
 * both use it.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.payment

import androidx.databinding.DataBindingUtil
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentAmiPayBinding
import app.ui.dialog.LayoutDialogFragment
import app.ui.util.SpacingInputFilter
import app.assistance.sel.question.formatAmount
import app.assistance.sel.question.formatCardNumber
import app.assistance.sel.question.hide
import app.assistance.sel.question.hideKeyboard
import app.assistance.sel.question.setDebouncedClickListener
import app.assistance.sel.question.setOnSafeClickListener
import app.assistance.sel.question.setTextColorRes
import app.assistance.sel.question.show
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackScreen
import app.payment.fragment.CvvDialogClickListener
import app.payment.fragment.CvvDialogShowClickListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.payment.fragment.PayAmiFragmentArgs
import app.payment.fragment.PaymentCardBackAnimatorListener
import app.payment.fragment.PaymentCardFrontAnimatorListener
import app.payment.fragment.ActionToWelcomeFragment
import com.seldetra.entities.DocumentType
import com.seldetra.payment.entities.Card
import com.seldetra.payment.entities.Order
import com.seldetra.payment.entities.Person
import com.seldetra.payment.entities.RolType
import com.seldetra.payment.entities.reference.Reference
import com.seldetra.payment.repository.network.exceptions.ApiException
import com.seldetra.payment.viewmodel.viewmodule.PaymentMethodViewModel
import com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.shared.AmiViewModel
import org.koin.android.ext.android.inject

class PayAmiFragment : BaseFragment() {

    /**
     * Both animators are loaded at the end of initData and only used by the CVV focus listener,
     * which swaps their targets on each flip.
     */
    lateinit var frontAnim: AnimatorSet
    lateinit var backAnim: AnimatorSet

    // A declined payment reaches its dialog through paymentErrorLiveData (initViews), not the host's raw alert.
    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>>? =
        arrayListOf()

    /**
     * Hands the base class the generic error LiveData of the payment and AMI view models as its
     * primary error sources.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>>? =
        arrayListOf(
            paymentMethodViewModel.errorLiveData,
            amiViewModel.errors
        )

    /**
     * The three view models come from Koin through the lazy inject delegate, so they are created
     * on first access, including from the error-subject overrides above.
     */
    val cardValidationViewModel: ValidationCardViewModel by inject()
    val paymentMethodViewModel: PaymentMethodViewModel by inject()
    val amiViewModel: AmiViewModel by inject()
    /**
     * Carries formData (quote, plan, holder, installments, journey) and amount, which feed the
     * button text, analytics, the order and the reference.
     */
    val navArgs: PayAmiFragmentArgs by navArgs()
    /**
     * True while the card front shows, and toggled by every flip in the CVV focus listener.
     */
    var frontVisible = true
    /**
     * Written only by cardIconCallback, and read by the CVV flip and the number watcher to pick
     * the block layout.
     */
    var cardType: PaymentCardType = PaymentCardType.UnknownCardType
    /**
     * card and person are set together from validationResult and read when amiViewModel.completed
     * fires.
     */
    var card: Card? = null
    var person: Person? = null
    /**
     * Empty until the coroutine at the end of initViews stores the value from
     * amiViewModel.getNumId, and then used as the payment reference.
     */
    var numId: String = ""
    lateinit var binding: FragmentAmiPayBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate<FragmentAmiPayBinding>(inflater, R.layout.fragment_ami_pay, container, false)
        return binding.root
    }

    /**
     * Registers every observer for one view lifecycle, and the LiveData observers are tied to
     * viewLifecycleOwner so they end with the view.
     */
    override fun initViews() {
        // Local to each initViews call, so a recreated view gets its hints, colours and filters
        // once even if the card type has not changed.
        var applied = false
        val cardIconCallback = object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Derives the card type from the icon the validation view model chose, and any
                // icon not listed maps to UnknownCardType.
                val imageId = cardValidationViewModel.cardIconRes.get()
                val newType = when (imageId) {
                    R.drawable.payment_icon_american_express -> PaymentCardType.AmericanExpressType
                    R.drawable.payment_icon_diners -> PaymentCardType.DinersType
                    R.drawable.payment_icon_master_card -> PaymentCardType.MasterCardType
                    R.drawable.payment_icon_visa -> PaymentCardType.VisaType
                    else -> PaymentCardType.UnknownCardType
                }

                // The callback can fire without the type changing. Hints, visibility and filters
                // are applied once for each new view and then only on a real change, so they are
                // not reset while the user types.
                if (cardType != newType || !applied) {
                    cardType = newType
                    applied = true
                    with(binding) {
                        // AmEx and Diners use three blocks: block three is hidden and the number
                        // runs 4+6+5 = 15 digits for AmEx and 4+6+4 = 14 for Diners, as the hints
                        // show.
                        if (newType is PaymentCardType.AmericanExpressType || newType is PaymentCardType.DinersType) {
                            paymentAECardTextCvv.show()
                            paymentCardTextBlockTwo.hint = "000000"
                            paymentCardTextBlockThree.hide()
                            if (newType is PaymentCardType.AmericanExpressType) {
                                paymentCardTextBlockFour.hint = "00000"
                            } else {
                                paymentCardTextBlockFour.hint = "0000"
                            }
                        } else {
                            paymentAECardTextCvv.hide()
                            paymentCardTextBlockTwo.hint = "0000"
                            paymentCardTextBlockFour.hint = "0000"
                            paymentCardTextBlockThree.show()
                        }

                        // The back face shows the brand icon, and both faces get the brand
                        // background, which stays null if the fragment has no context.
                        cardNumberBack.setImageResource(imageId)
                        val backSelectorId = cardValidationViewModel.cardBackgroundRes.get()
                        val backSelector = this@PayAmiFragment.context?.let {
                            AppCompatResources.getDrawable(it, backSelectorId)
                        }
                        paymentCardFrontLayout.background = backSelector
                        paymentCardBackLayout.background = backSelector
                        // The card face's texts take the brand's label colour, as the card form's
                        // binding gives them (white on the dark Visa and AmEx faces).
                        val labelColor = cardValidationViewModel.cardType.value?.labelColorRes ?: 0
                        listOf(paymentCardTextBlockOne, paymentCardTextBlockTwo, paymentCardTextBlockThree, paymentCardTextBlockFour,
                            cvvLabel, txtErrorcardnumber, postalCode, paymentAECardTextCvv).forEach { it.setTextColorRes(labelColor) }
                    }

                    // maxNumbers counts the spaces and format lists where each block ends,
                    // counting separators: Visa is 16 digits plus 3 spaces = 19, ending at 4, 9
                    // (4+1+4), 14 and 19; AmEx is 15 plus 2 = 17, ending at 4, 11 (4+1+6) and 17.
                    val cardFilter = when (cardType) {
                        PaymentCardType.VisaType -> PaymentCardFilter(19, arrayOf(4, 9, 14, 19))
                        PaymentCardType.DinersType -> PaymentCardFilter(16, arrayOf(4, 11, 16))
                        PaymentCardType.AmericanExpressType -> PaymentCardFilter(
                            17,
                            arrayOf(4, 11, 17)
                        )
                        PaymentCardType.MasterCardType ->
                            PaymentCardFilter(
                                19,
                                arrayOf(4, 9, 14, 19)
                            )
                        PaymentCardType.UnknownCardType -> PaymentCardFilter(19, arrayOf(4, 9, 14, 19))
                    }
                    // Replaces both filters together, so the length limit and the spacing always
                    // match the current type.
                    binding.paymentCardInputEditCardNumber.filters = arrayOf(
                        InputFilter.LengthFilter(cardFilter.maxNumbers),
                        SpacingInputFilter(cardFilter.maxNumbers, cardFilter.format, ' ')
                    )
                }
            }
        }
        cardValidationViewModel.cardIconRes.addOnPropertyChangedCallback(cardIconCallback)
        // Calling the callback once by hand applies the current icon right away instead of waiting
        // for the first property change.
        cardIconCallback.onPropertyChanged(null, 0)


        // The result is a triple whose second item is the card and third the person; the first is
        // not used here.
        cardValidationViewModel.validationResult.observe(viewLifecycleOwner, Observer {
            card = it.second
            person = it.third

            // performOperations runs in the view's lifecycle scope, so it is cancelled if the view
            // is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                amiViewModel.performOperations(
                    navArgs.formData.quoteId,
                    navArgs.formData.getHolder()
                )
            }
        })

        paymentMethodViewModel.paymentErrorLiveData.observe(viewLifecycleOwner, Observer {
            // Re-enables the pay button and stops the loading state before showing the dialog, so
            // the user can retry.
            cardValidationViewModel.isButtonEnabled.set(true)
            cardValidationViewModel.isLoading.set(false)
            // Every error posted to paymentErrorLiveData must be an ApiException. Any other
            // Throwable makes this cast throw.
            val apiException = it as ApiException
            showDialog(R.layout.dialog_seldetra, true) { dialog ->
                dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener { dialog.dismiss() }
                dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                    .setImageResource(R.drawable.ic_surprise_person)
                dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = apiException.title
                dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                    apiException.description
                dialog.mView.findViewById<View>(R.id.dialog_btn_accept).setOnClickListener { dialog.dismiss() }
            }
        })

        // A successful payment sends three analytics events and then leaves for the welcome
        // screen.
        paymentMethodViewModel.paymentResultLiveData.observe(viewLifecycleOwner, Observer {
            trackAction(
                "Comprar Seguro de Salud",
                mapOf(
                    "app.contact.leadid" to "",
                    "app.journey.name" to navArgs.formData.journey,
                    "app.event.name" to "trackPurchaseInsuranceHealth"
                )
            )
            trackAction(
                name = null,
                category = null,
                subCategory = null,
                action = "Comprar Seguro Salud - Planes",
                label = "${navArgs.formData.plan?.adobeTagName} - " +
                    "${if (navArgs.formData.installments == 12) "Mensual" else "Anual"} - " +
                    "S/${navArgs.amount.toInt()}",
                data = analyticsData()
            )
            trackAction(
                name = null,
                category = null,
                subCategory = null,
                action = "Comprar Seguro Salud - Accesos",
                label = navArgs.formData.journey,
                data = analyticsData()
            )

            // A plan with no name passes an empty string to the welcome screen.
            val planName = navArgs.formData.plan?.name ?: ""
            val journey = navArgs.formData.journey
            findNavController().navigate(ActionToWelcomeFragment(planName, journey))
        })

        paymentMethodViewModel.processingLiveData.observe(viewLifecycleOwner, Observer {
            // The button is disabled exactly while processing, and the loading state mirrors it.
            cardValidationViewModel.isButtonEnabled.set(!it)
            cardValidationViewModel.isLoading.set(it)
        })

        amiViewModel.completed.observe(viewLifecycleOwner, Observer {
            // Payment starts only when completed is true and validation has already supplied both
            // card and person, and otherwise nothing happens.
            if (it && card != null && person != null) {
                val currentCard = card!!
                val currentPerson = person!!
                // The validated person is overwritten with the holder's email, phone and document
                // data from the form.
                currentPerson.email = navArgs.formData.getHolder().email
                currentPerson.phone = navArgs.formData.getHolder().phone
                // Matches the holder's document type by id, and with no match the person gets a
                // null document type code.
                val documentType = DocumentType.values().firstOrNull { type ->
                    type.id == navArgs.formData.getHolder().documentType
                }
                currentPerson.documentType = documentType?.code
                currentPerson.documentNumber = navArgs.formData.getHolder().documentNumber
                // The order takes the formatted amount, the installment count as text and the
                // currency PEN.
                val order = Order(
                    navArgs.amount.formatAmount(),
                    navArgs.formData.installments.toString(),
                    "PEN"
                )
                val reference = Reference(
                    numId,
                    productCode = "2",
                    transactionId = navArgs.formData.quoteId,
                    planId = navArgs.formData.planId.toString()
                )
                paymentMethodViewModel.pay(
                    currentCard,
                    currentPerson,
                    order,
                    reference,
                    RolType.AMI,
                    subscribed = true,
                    processing = false
                )
            }
        })

        // Runs alongside the observers, so numId is filled in whenever getNumId returns.
        viewLifecycleOwner.lifecycleScope.launch {
            numId = amiViewModel.getNumId()
        }
    }

    /**
     * Wires the form after initViews, binding the validation view model and loading the flip
     * animators.
     */
    override fun initData() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(R.string.pay_instantly)

        with(binding) {
            createPaymentCardButton.text = getString(R.string.soat_price_to_pay, navArgs.amount.toString())
            setValidationCardViewModel(cardValidationViewModel)
            createPaymentCardButton.setOnSafeClickListener {
                cardValidationViewModel.submit()
            }
            // Forces the pending data-binding updates to apply now, so the view model's state is
            // on screen before the listeners below act.
            executePendingBindings()

            // Focusing the payment selector hides the soft keyboard.
            paymentSelector.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    activity?.hideKeyboard()
                }
            }

            // Flips the card to show the CVV side, except for American Express whose CVV is on the front
            paymentCardInputEditCardCvv.setOnFocusChangeListener { _, _ ->
                with(binding) {
                    if (cardType !is PaymentCardType.AmericanExpressType) {
                        // Each focus change, gained or lost, flips the card once, and swapping the
                        // animator targets plays the same pair in the other direction.
                        if (frontVisible) {
                            frontAnim.setTarget(paymentCardFront)
                            backAnim.setTarget(paymentCardBack)
                            frontAnim.start()
                            backAnim.start()
                            frontVisible = false
                        } else {
                            frontAnim.setTarget(paymentCardBack)
                            backAnim.setTarget(paymentCardFront)
                            backAnim.start()
                            frontAnim.start()
                            frontVisible = true
                        }
                    }
                }
            }

            // The date field allows expiryLength characters, and the length includes the '/'
            // inserted after the first two characters.
            paymentCardInputEditCardDate.filters = arrayOf(
                InputFilter.LengthFilter(cardValidationViewModel.expiryLength.get()),
                SpacingInputFilter(cardValidationViewModel.expiryLength.get(), arrayOf(2), '/')
            )

            // The help icon opens the CVV explanation dialog, whose close and accept buttons use
            // the dialog listeners.
            paymentCardImageHelperCvv.setDebouncedClickListener {
                showDialog(R.layout.dialog_cvv, true) { dialog ->
                    dialog.mView.findViewById<View>(R.id.buttonDialogClose)
                        .setOnClickListener(CvvDialogClickListener(dialog))
                    val acceptButton: Button =
                        dialog.mView.findViewById<AppCompatButton>(R.id.cvv_dialog_button_accept)
                    acceptButton.text = getString(R.string.accept)
                    acceptButton.setOnClickListener(CvvDialogShowClickListener(this@PayAmiFragment, dialog))
                }
            }

            // Mirrors the typed number onto the preview blocks: "4111 1111 11" gives blocks 4111,
            // 1111 and 11, and leaves block four empty.
            paymentCardInputEditCardNumber.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // The AmEx number line is filled from the formatted full text on every change.
                    paymentAECardTextCardNumber.text = formatCardNumber(editable.toString())
                    val text = editable.toString()
                    // Until the first space appears, the whole text goes to block one.
                    if (text.contains(" ")) {
                        val blocks = editable.toString().split(" ")
                        if (blocks.isNotEmpty() && blocks[0].isNotEmpty()) {
                            paymentCardTextBlockOne.text = blocks[0]
                        }
                        if (blocks.size > 1 && blocks[1].isNotEmpty()) {
                            paymentCardTextBlockTwo.text = blocks[1]
                        } else {
                            paymentCardTextBlockTwo.text = ""
                        }
                        val type = cardType
                        // For AmEx and Diners the third typed block fills preview block four,
                        // because block three is hidden for them.
                        if (type !is PaymentCardType.AmericanExpressType && type !is PaymentCardType.DinersType) {
                            if (blocks.size > 2 && blocks[2].isNotEmpty()) {
                                paymentCardTextBlockThree.text = blocks[2]
                            } else {
                                paymentCardTextBlockThree.text = ""
                            }
                            if (blocks.size > 3 && blocks[3].isNotEmpty()) {
                                paymentCardTextBlockFour.text = blocks[3]
                            } else {
                                paymentCardTextBlockFour.text = ""
                            }
                        } else if (blocks.size > 2 && blocks[2].isNotEmpty()) {
                            paymentCardTextBlockFour.text = blocks[2]
                        } else {
                            paymentCardTextBlockFour.text = ""
                        }
                    } else {
                        paymentCardTextBlockOne.text = text
                    }
                }

                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }

        // The flip rotates the faces, so the camera distance is scaled by screen density to keep a
        // similar perspective on every screen.
        val cameraDistance = resources.displayMetrics.density * 15000
        binding.paymentCardFront.cameraDistance = cameraDistance
        binding.paymentCardBack.cameraDistance = cameraDistance
        frontAnim = AnimatorInflater.loadAnimator(
            context,
            R.animator.front_animator
        ) as AnimatorSet
        backAnim = AnimatorInflater.loadAnimator(
            context,
            R.animator.back_animator
        ) as AnimatorSet
        // Each animator gets its own listener, built with this fragment.
        frontAnim.addListener(PaymentCardFrontAnimatorListener(this))
        backAnim.addListener(PaymentCardBackAnimatorListener(this))
    }

    /**
     * The shared analytics payload always sends an empty lead id and the form's journey.
     */
    fun analyticsData(): Map<String, String> =
        mapOf(
            "app.contact.leadid" to "",
            "app.journey.name" to navArgs.formData.journey
        )

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning to this screen counts again.
        trackScreen("Comprar Seguros:Seguro Salud:Pago", "Comprar Seguros", "Seguro Salud", analyticsData())
    }

    override fun onViewDetached() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * maxNumbers is the input length including separators, and format holds the cumulative end
     * position of each block.
     */
    data class PaymentCardFilter(val maxNumbers: Int, val format: Array<Int>)

    /**
     * Sealed, so the when that picks the card filter covers all five types without an else.
     */
    sealed class PaymentCardType {
        object VisaType : PaymentCardType()
        object AmericanExpressType : PaymentCardType()
        object DinersType : PaymentCardType()
        object MasterCardType : PaymentCardType()
        object UnknownCardType : PaymentCardType()
    }
}
