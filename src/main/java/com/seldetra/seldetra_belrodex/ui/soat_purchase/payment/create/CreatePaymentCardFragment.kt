/*
 * Collects a new payment card for a SOAT purchase, previews it on a card face that flips, and runs
 * the purchase once the card validates. Typing feeds ValidationCardViewModel, whose brand icon
 * drives the preview's blocks, colours and input filters. Submit asks that view model to validate;
 * a positive result stores the card and payer and starts the prepayment in SoatViewModel. When
 * SoatViewModel reports the purchase completed, the stored card and payer go to
 * PaymentMethodViewModel.pay, whose result sends analytics, may open the auto-renewal activity and
 * navigates to a thank-you screen. Error and loading subjects from both view models end the
 * loading state and show a dialog.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.payment.create

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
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
import com.seldetra.seldetra_belrodex.ui.soat_purchase.SoatViewModel
import com.seldetra.seldetra_belrodex.ui.soat_insurance.soat_autorenewal.SoatAutoRenewalActivity
import app.databinding.FragmentSoatCreatePaymentCardBinding
import app.assistance.sel.question.hideKeyboard
import app.assistance.sel.question.hide
import app.assistance.sel.question.show
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.setDebouncedClick
import app.assistance.sel.question.setNavigationResult
import app.assistance.sel.question.setTextColorRes
import app.assistance.sel.question.trackScreen
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.formatAmount
import app.assistance.sel.question.formatCardNumber
import app.soat.payment.create.navigation.CreatePaymentCardFragmentArgs
import app.soat.payment.create.navigation.FrontCardElevationListener
import app.soat.payment.create.navigation.BackCardElevationListener
import app.soat.payment.create.navigation.ActionCreatePaymentCardFragmentToRenewSoatThankYouFragment
import app.soat.payment.create.navigation.ActionCreatePaymentCardFragmentToSoatThankYouFragment
import app.ui.util.SpacingInputFilter
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Holds the card and payer from the last successful validation, because validation and payment
 * report on different observers and the payment step needs both.
 */
class CreatePaymentCardFragment : BaseFragment() {

    /**
     * Set only by affiliateCard; stays null until a validation succeeds, and the purchase observer
     * skips paying while either this or person is null.
     */
    private var card: Card? = null
    private var person: Person? = null
    /**
     * Supplies the quote, user, trace info and flow flags that every step below reads; nothing
     * here writes them.
     */
    private val navArgs: CreatePaymentCardFragmentArgs by navArgs()

    /**
     * Assigned in createContentView; initData and initViews dereference it, so they must run after
     * the view is created.
     */
    lateinit var binding: FragmentSoatCreatePaymentCardBinding
    private val validationCardViewModel: ValidationCardViewModel by inject()

    private val paymentMethodViewModel: PaymentMethodViewModel by inject()

    private val soatViewModel: SoatViewModel by inject()

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    /**
     * Only SoatViewModel's error subject goes to the base class; the payment view model's errors
     * are observed in initData and shown through showError.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(soatViewModel.errors)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        with(DataBindingUtil.inflate<FragmentSoatCreatePaymentCardBinding>(inflater, R.layout.fragment_soat_create_payment_card, container, false)) {
            binding = this
            return binding.root
        }
    }

    override fun initData() {
        // Fires when the detected brand icon changes, which happens as the number is typed.
        validationCardViewModel.cardIconRes.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val brandIcon = validationCardViewModel.cardIconRes.get()
                // Maps the icon back to a brand; any icon outside the four listed counts as
                // UnknownCard.
                val brand = when (brandIcon) {
                    R.drawable.payment_icon_american_express -> CardType.AmericanExpress
                    R.drawable.payment_icon_diners -> CardType.Diners
                    R.drawable.payment_icon_master_card -> CardType.MasterCard
                    R.drawable.payment_icon_visa -> CardType.Visa
                    else -> CardType.UnknownCard
                }
                // Reconfigures only on a brand change; since cardType starts as UnknownCard, an
                // unrecognised first number leaves the layout as inflated.
                if (cardType != brand) {
                    cardType = brand
                    with(binding) {
                        val isAmericanExpress = brand is CardType.AmericanExpress
                        // Four-block brands hide the front CVV text and show block three, with
                        // four-digit hints in blocks two and four.
                        if (!isAmericanExpress && brand !is CardType.Diners) {
                            paymentAECardTextCvv.hide()
                            paymentCardTextBlockTwo.hint = "0000"
                            paymentCardTextBlockFour.hint = "0000"
                            paymentCardTextBlockThree.show()
                        } else {
                            // American Express and Diners show the number in three blocks
                            paymentAECardTextCvv.show()
                            paymentCardTextBlockTwo.hint = "000000"
                            paymentCardTextBlockThree.hide()
                            // AmEx groups run 4-6-5 and Diners 4-6-4, so only the last block's
                            // hint differs between them.
                            if (isAmericanExpress) {
                                paymentCardTextBlockFour.hint = "00000"
                            } else {
                                paymentCardTextBlockFour.hint = "0000"
                            }
                        }
                        paymentTypeCardImage.setImageResource(brandIcon)
                        val backgroundRes = validationCardViewModel.cardBackgroundRes.get()
                        // With no attached context the background is null, which clears both
                        // faces.
                        val background = this@CreatePaymentCardFragment.context?.let {
                            AppCompatResources.getDrawable(it, backgroundRes)
                        }
                        paymentCardFrontLayout.background = background
                        paymentCardBackLayout.background = background
                        // The card face's texts take the brand's label colour, as the card form's
                        // binding gives them (white on the dark Visa and AmEx faces).
                        val labelColor = validationCardViewModel.cardType.value?.labelColorRes ?: 0
                        listOf(paymentCardTextBlockOne, paymentCardTextBlockTwo, paymentCardTextBlockThree, paymentCardTextBlockFour,
                            nameTextView, messageTextView, paymentAECardTextCvv).forEach { it.setTextColorRes(labelColor) }
                        // maxNumbers counts digits plus separating spaces: Visa, MasterCard and
                        // unknown allow 16 digits + 3 spaces = 19, AmEx 15 + 2 = 17, Diners 14 + 2
                        // = 16. The format entries sit at the group boundaries, e.g. AmEx 4 and 11
                        // after its 4- and 6-digit groups, ending at the total 17.
                        val cardFilter = when (cardType) {
                            CardType.Visa -> {
                                PaymentCardFilter(19, arrayOf(4, 9, 14, 19))
                            }
                            CardType.Diners -> {
                                PaymentCardFilter(16, arrayOf(4, 11, 16))
                            }
                            CardType.AmericanExpress -> {
                                PaymentCardFilter(17, arrayOf(4, 11, 17))
                            }
                            CardType.MasterCard -> {
                                PaymentCardFilter(19, arrayOf(4, 9, 14, 19))
                            }
                            CardType.UnknownCard -> {
                                PaymentCardFilter(19, arrayOf(4, 9, 14, 19))
                            }
                        }
                        // The filter array is replaced as a whole, so the length cap and spacing
                        // always follow the current brand.
                        paymentCardInputEditCardNumber.filters = arrayOf(
                            InputFilter.LengthFilter(cardFilter.maxNumbers),
                            SpacingInputFilter(cardFilter.maxNumbers, cardFilter.format, ' ')
                        )
                    }
                }
            }
        })
        validationCardViewModel.validationResult.observe(this, Observer(::affiliateCard))
        // An emitted card also starts the prepayment, without touching the stored card or person,
        // so the later payment uses whatever affiliateCard stored.
        paymentMethodViewModel.cardLiveData.observe(
            this@CreatePaymentCardFragment,
            Observer {
                startPrepayment()
            }
        )
        // The loading state is cleared before the dialog is shown.
        paymentMethodViewModel.errorLiveData.observe(this, Observer { error ->
            updateLoading(false)
            showError(error)
        })
        // A declined payment comes on its own subject, shown as on the other payment screens.
        paymentMethodViewModel.paymentErrorLiveData.observe(viewLifecycleOwner, Observer { error ->
            updateLoading(false)
            showError(error as ApiException)
        })

        // Runs after a successful payment: sends two analytics events, then leaves this screen.
        paymentMethodViewModel.paymentResultLiveData.observe(viewLifecycleOwner, Observer {
            val plate = navArgs.adobeTraceInfo.plateSoat.normalizedPlate
            val journey = navArgs.adobeTraceInfo.journey
            // Pairs the price with the renewal choice, e.g. a price printing as 85.0 with renewal
            // chosen gives "85.0 - Con renovacion".
            val extra = "${navArgs.soatQuoteInfo.quote.price}" +
                " - ${if (navArgs.soatRenewed) "Con renovacion" else "Sin renovacion"}"
            val contextDataTracker: String
            val contextData = hashMapOf(
                "app.event.name" to "trackSoatRenewal",
                "app.plate.number" to plate,
            )
            // A non-empty journey marks the buy flow and is added to the data; an empty one marks
            // the renewal flow.
            if (journey.isNotEmpty()) {
                contextData["app.journey.name"] = journey
                contextDataTracker = "Comprar SOAT"
            } else {
                contextDataTracker = "Renovar SOAT"
            }
            trackEvent(
                contextDataTracker,
                contextData
            )
            // The second event repeats the journey and tags the same flow name with the price and
            // renewal text.
            val contextDataMetadata = hashMapOf<String, String>()
            if (journey.isNotEmpty()) {
                contextDataMetadata["app.journey.name"] = journey
            }
            contextDataMetadata["app.metadata.key"] = contextDataTracker
            contextDataMetadata["app.metadata.value"] = extra
            trackEvent("Metadata", contextDataMetadata)
            // With the renewal chosen on the quote, the automatic renewal's card and confirmation
            // follow, above the thank-you screen.
            if (navArgs.soatRenewed) startActivity(Intent(requireContext(), SoatAutoRenewalActivity::class.java)
                .putExtra("SoatPrice", navArgs.soatQuoteInfo.quote.price.toInt()).putExtra("user", navArgs.user))
            // Flow type 1 leads to the purchase thank-you screen and any other value to the
            // renewal one, both with the same arguments.
            if (navArgs.soatFlowType == 1) {
                findNavController().navigate(
                    ActionCreatePaymentCardFragmentToSoatThankYouFragment(
                        navArgs.user.getFirstName(),
                        navArgs.user.email,
                        navArgs.adobeTraceInfo
                    )
                )
            } else {
                findNavController().navigate(
                    ActionCreatePaymentCardFragmentToRenewSoatThankYouFragment(
                        navArgs.user.getFirstName(),
                        navArgs.user.email,
                        navArgs.adobeTraceInfo
                    )
                )
            }
        })

        // Payment processing and SoatViewModel's loading both go through updateLoading, so
        // whichever reports last decides the button state.
        paymentMethodViewModel.processingLiveData.observe(viewLifecycleOwner, Observer(::updateLoading))

        // Payment starts only when the prepayment reports true; false is ignored.
        soatViewModel.purchaseCompleted.observe(viewLifecycleOwner, Observer {
            if (it) {
                // Local copies let the null check smart-cast the mutable properties.
                val card = card
                val person = person
                if (card != null && person != null) {
                    // Complete the payer data with the user before paying
                    person.email = navArgs.user.email
                    person.phone = navArgs.user.phone
                    person.documentType = navArgs.user.documentType.id
                    person.documentNumber = navArgs.user.document
                    // The amount is formatted before it enters the order, which is sent in PEN,
                    // the ISO 4217 code for the Peruvian sol.
                    val order = Order(navArgs.soatQuoteInfo.quote.price.formatAmount(), "1", "PEN")
                    val reference = Reference(
                        navArgs.user.code,
                        productCode = "5",
                        transactionId = navArgs.soatQuoteInfo.quote.id,
                        planId = navArgs.soatQuoteInfo.quote.planId
                    )
                    // subscribed carries the renewal choice made with the quote.
                    paymentMethodViewModel.pay(
                        card,
                        person,
                        order,
                        reference,
                        RolType.SOAT,
                        subscribed = navArgs.soatRenewed,
                        processing = false
                    )
                }
            }
        })

        soatViewModel.loading.observe(viewLifecycleOwner, Observer {
            updateLoading(it)
        })
    }

    private fun updateLoading(loading: Boolean) {
        // The button-enabled flag is always the opposite of the loading flag.
        validationCardViewModel.isButtonEnabled.set(!loading)
        validationCardViewModel.isLoading.set(loading)
    }

    private fun affiliateCard(triple: Triple<Boolean, Card?, Person?>) {
        // first is the validation outcome; on false nothing changes, so any earlier stored card
        // and person remain.
        if (triple.first) {
            card = triple.second
            person = triple.third
            startPrepayment()
        }
    }

    private fun startPrepayment() {
        // Runs on the view's lifecycle scope, so it is cancelled with the view; its outcome
        // arrives through purchaseCompleted.
        viewLifecycleOwner.lifecycleScope.launch {
            soatViewModel.performPrepaymentOperations(navArgs.soatQuoteInfo.quote.id, navArgs.startDate)
        }
    }

    private fun showError(error: Throwable) {
        // A Throwable that is not an ApiException leaves the title and description null; both
        // buttons only dismiss.
        showDialog(R.layout.dialog_seldetra, true) { dialog ->
            dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener { dialog.dismiss() }
            dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_surprise_person)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = (error as? ApiException)?.title
            dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = (error as? ApiException)?.description
            dialog.mView.findViewById<View>(R.id.dialog_btn_accept).setOnClickListener { dialog.dismiss() }
        }
    }

    private fun showDialogCVV() {
        // Explains the CVV; the accept button's text is set here and it only dismisses.
        showDialog(R.layout.dialog_cvv, true) { dialog ->
            dialog.mView.findViewById<View>(R.id.buttonDialogClose).setOnClickListener { dialog.dismiss() }
            val button: Button = dialog.mView.findViewById<AppCompatButton>(R.id.cvv_dialog_button_accept)
            button.text = getString(R.string.accept)
            button.setOnClickListener { dialog.dismiss() }
        }
    }

    override fun initViews() {
        with(binding) {
            // Register flow type 2 titles the bar as an instant payment, any other value as adding
            // a new card; the cast needs an AppCompatActivity host.
            if(navArgs.registerFlowType==2){
                (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(R.string.pay_instantly)
            } else {
                (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(R.string.payment_card_list_add_new_card)
            }
            submitButton.text = getString(R.string.soat_price_to_pay, navArgs.soatQuoteInfo.quote.price.toString())
            // executePendingBindings applies the view model to the layout now rather than at the
            // next frame.
            setViewModel(validationCardViewModel)
            executePendingBindings()
            footerLayout.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    activity?.hideKeyboard()
                }
            }
            // Flips the card preview between its front and back sides
            nameInput.setOnFocusChangeListener { _, _ ->
                if (cardType !is CardType.AmericanExpress) {
                    // Runs on every focus change, gained or lost, so entering and leaving the name
                    // field each flip once; AmEx never flips. The animators are loaded further
                    // down and must exist before the first focus change.
                    if (front) {
                        frontAnim.setTarget(paymentCardFront)
                        backAnim.setTarget(paymentCardBack)
                        frontAnim.start()
                        backAnim.start()
                        front = false
                    } else {
                        // Swapping targets lets the same two animators play the flip in reverse.
                        frontAnim.setTarget(paymentCardBack)
                        backAnim.setTarget(paymentCardFront)
                        backAnim.start()
                        frontAnim.start()
                        front = true
                    }
                }
            }
            // The expiry field caps at the view model's length and puts '/' at position 2.
            paymentCardInputEditCardDate.filters = arrayOf(InputFilter.LengthFilter(validationCardViewModel.expiryLength.get()), SpacingInputFilter(validationCardViewModel.expiryLength.get(), arrayOf(2), '/'))
            paymentCardImageHelperCvv.setDebouncedClick {
                showDialogCVV()
            }

            paymentCardInputEditCardNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Splits the spaced number into groups for the card face, e.g. "4111 1111 11" on
                // Visa fills blocks one to three with 4111, 1111, 11 and clears block four; before
                // the first space the whole text goes to block one.
                override fun afterTextChanged(s: Editable?) {
                    cardCcvTxt.text = s.toString().formatCardNumber()
                    val cardNumber = s.toString()
                    if (cardNumber.contains(" ")) {
                        val groups = cardNumber.split(" ")
                        // An empty first group leaves block one unchanged.
                        if (groups.isNotEmpty() && groups[0].isNotEmpty()) {
                            paymentCardTextBlockOne.text = groups[0]
                        }
                        if (groups.size > 1 && groups[1].isNotEmpty()) {
                            paymentCardTextBlockTwo.text = groups[1]
                        } else {
                            paymentCardTextBlockTwo.text = ""
                        }
                        // Three-group brands put their last group into block four, as block three
                        // is hidden for them.
                        if (cardType is CardType.AmericanExpress || cardType is CardType.Diners) {
                            if (groups.size > 2 && groups[2].isNotEmpty()) {
                                paymentCardTextBlockFour.text = groups[2]
                            } else {
                                paymentCardTextBlockFour.text = ""
                            }
                        } else {
                            if (groups.size > 2 && groups[2].isNotEmpty()) {
                                paymentCardTextBlockThree.text = groups[2]
                            } else {
                                paymentCardTextBlockThree.text = ""
                            }
                            if (groups.size > 3 && groups[3].isNotEmpty()) {
                                paymentCardTextBlockFour.text = groups[3]
                            } else {
                                paymentCardTextBlockFour.text = ""
                            }
                        }
                    } else {
                        paymentCardTextBlockOne.text = cardNumber
                    }
                }
            })

            requireActivity().onBackPressedDispatcher.addCallback(
                this@CreatePaymentCardFragment
            ) {
                // Every back press asks first; cancelling keeps this screen and leaves the
                // callback registered.
                requireContext().showDialog(
                                  requireActivity().getString(R.string.payment_ask_leave_title),
                                  requireActivity().getString(R.string.payment_ask_leave_message),
                                  R.string.payment_ask_leave_exit,
                                  R.string.payment_ask_leave_cancel, true) {
                    if (it) {
                        // The callback is removed first so the next back press is not intercepted
                        // again. Leaving posts the quote under "originalvehicle" and pops this screen.
                        remove()
                        setNavigationResult(
                            navArgs.soatQuoteInfo,
                            "originalvehicle"
                        )
                    }
                }
            }

            // A camera distance far larger than the view keeps the 3D flip from distorting or
            // clipping; scaling by density keeps it alike across screens, e.g. 30000 at density 2.
            val scale = resources.displayMetrics.density
            paymentCardFront.cameraDistance = 15000 * scale
            paymentCardBack.cameraDistance = 15000 * scale
            frontAnim = AnimatorInflater.loadAnimator(context, R.animator.front_animator) as AnimatorSet
            backAnim = AnimatorInflater.loadAnimator(context, R.animator.back_animator) as AnimatorSet
            frontAnim.addListener(FrontCardElevationListener(this@CreatePaymentCardFragment))
            backAnim.addListener(BackCardElevationListener(this@CreatePaymentCardFragment))
            // Submit only triggers validation; payment follows through validationResult and the
            // observers set up in initData.
            submitButton.setOnClickListener {
                validationCardViewModel.submit()
            }

            // Screen tracking uses the same journey split as the payment event: a non-empty
            // journey is the buy flow, an empty one renewal.
            val plate = navArgs.adobeTraceInfo.plateSoat.normalizedPlate
            val journey = navArgs.adobeTraceInfo.journey
            val contextDataTracker: Pair<String, String>
            val contextData = hashMapOf("app.plate.number" to plate)
            if (journey.isNotEmpty()) {
                contextData["app.journey.name"] = journey
                contextDataTracker = Pair("Seguros:Comprar SOAT:Agregar tarjeta", "Comprar SOAT")
            } else {
                contextDataTracker = Pair("Seguros:SOAT:Poliza:Renovar:Agregar tarjeta", "Renovar SOAT")
            }
            trackScreen(
                contextDataTracker.first,
                "Seguros",
                contextDataTracker.second,
                contextData
            )
        }
    }

    override fun onViewDetached() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * maxNumbers is the formatted length with spaces; format lists the group boundary positions
     * passed to SpacingInputFilter.
     */
    data class PaymentCardFilter(
        val maxNumbers: Int,
        val format: Array<Int>
    )

    /**
     * Brands the preview tells apart, decided from the view model's icon resource.
     */
    sealed class CardType {
        object Visa : CardType()
        object AmericanExpress : CardType()
        object Diners : CardType()
        object MasterCard : CardType()
        object UnknownCard : CardType()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Loaded in initViews and reused for every flip.
     */
    private lateinit var frontAnim: AnimatorSet
    private lateinit var backAnim: AnimatorSet
    /**
     * Last brand applied to the layout; the icon callback compares against it to skip redundant
     * reconfiguration.
     */
    private var cardType: CardType = CardType.UnknownCard
    /**
     * True while the front face is showing.
     */
    private var front = true
}
