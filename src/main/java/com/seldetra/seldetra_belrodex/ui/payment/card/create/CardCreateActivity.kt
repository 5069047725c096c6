/*
 * Runs a two-step card entry flow inside a ViewPager2: a user-data page followed by a card-data
 * page. CardCreateViewModel holds the current step and emits change-step, create-card and continue
 * events, and this activity observes them to switch pages, relabel the submit button and act on
 * the last step. Under CARD_LIST_DEFAULT the last step starts card validation; a validation result
 * triggers an affiliate call, and its success returns RESULT_OK and finishes. Under CARD_AFFILIATE
 * the last step passes the collected card and person on to the confirmation screen.
 */
package com.seldetra.seldetra_belrodex.ui.payment.card.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import app.ui.button.OnProgressButtonListener
import app.ui.util.ConsumableEvent
import app.ui.util.EventObserver
import app.ui.adapter.FragmentListAdapter
import app.ui.toUserPayment
import app.databinding.ValidationCardPagerBinding
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.trackClick
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.ui.affiliate.form.ConfirmClickListener
import app.ui.affiliate.form.ConfirmProgressListener
import app.security.EncryptedStore
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.AffiliationOrigin
import com.seldetra.entities.Payment
import com.seldetra.entities.Product
import com.seldetra.entities.User
import com.seldetra.payment.entities.Card
import com.seldetra.payment.entities.Order
import com.seldetra.payment.entities.Person
import com.seldetra.payment.entities.RolType
import com.seldetra.payment.repository.network.exceptions.ApiException
import com.seldetra.payment.viewmodel.viewmodule.PaymentMethodViewModel
import com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.payment.card.create.data_card.CardCreateFragment
import com.seldetra.seldetra_belrodex.ui.payment.card.create.data_user.CardCreateUserFragment
import com.seldetra.seldetra_belrodex.ui.payment.card.list.StrategyPaymentMethod
import com.seldetra.seldetra_belrodex.ui.payment.options.confirm.ConfirmAffiliateCardActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardCreateActivity : BaseActivity() {

    private lateinit var binding: ValidationCardPagerBinding
    private val validationCardViewModel by viewModel<ValidationCardViewModel>()
    private val paymentMethodViewModel by viewModel<PaymentMethodViewModel>()
    private val cardCreateViewModel by viewModel<CardCreateViewModel>()
    private val userViewModel by viewModel(UserViewModel::class)
    private val dependency: EncryptedStore by inject()
    private val cardCreateFragment by lazy { CardCreateFragment() }
    private val cardCreateUserFragment by lazy { CardCreateUserFragment() }
    private lateinit var viewPagerAdapter: FragmentListAdapter
    /**
     * Replaced in initViewModel by the "PAYMENT_METHOD_LIST" extra. That extra must be present,
     * because the cast there is not nullable.
     */
    private var paymentMethodStrategy: StrategyPaymentMethod = StrategyPaymentMethod.CARD_LIST_DEFAULT
    /**
     * Set only when fetchUser emits a non-null user. The validation observer checks isInitialized
     * before using it.
     */
    private lateinit var user: User
    private lateinit var origin: AffiliationOrigin
    private var product: Product? = null
    /**
     * Product and payment arrive only as optional extras. The continue step needs both.
     */
    private var payment: Payment? = null

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> =
        arrayListOf(
            paymentMethodViewModel.errorLiveData,
            cardCreateViewModel.errors,
        )

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> =
        arrayListOf(
            paymentMethodViewModel.exceptionLiveData,
            cardCreateViewModel.exceptions,
        )

    override fun initViewModel() {
        paymentMethodStrategy = intent.getSerializableExtra("PAYMENT_METHOD_LIST") as StrategyPaymentMethod
        // Matches the integer extra against each AffiliationOrigin code. If the extra is missing
        // (read as -1) or no code matches, CONFIG is used.
        origin = AffiliationOrigin.values().firstOrNull { it.code == intent.getIntExtra("PAYMENT_AFFILIATION_ORIGIN", -1) } ?: AffiliationOrigin.CONFIG
        product = intent.getParcelableExtra(Product::class.java.name)
        payment = intent.getSerializableExtra(Payment::class.java.name) as? Payment
        binding = ValidationCardPagerBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@CardCreateActivity
            viewModel = validationCardViewModel
        }
        // Copies the strategy into the view model, because the submit listener reads it from there
        // rather than from this field.
        cardCreateViewModel.paymentMethod = paymentMethodStrategy
        setContentView(binding.root)
    }

    override fun setupSessionValidation() {
        userViewModel.fetchUser().observe(this) {
            it?.let { user ->
                this.user = user
                trackScreen(
                    screen = "Pagos:Medios pago:Agregar tarjeta",
                    category = "Pagos",
                    subCategory = "Medios de pago"
                )
            }
        }
        // The emitted position is an index into the adapter list built in initLayout, so 0 is
        // CardCreateUserFragment and 1 is CardCreateFragment. The card page shows the save-card
        // label only under CARD_LIST_DEFAULT; otherwise it keeps whatever text was set before.
        cardCreateViewModel.changeStep.observe(this, EventObserver { step ->
            try {
                (viewPagerAdapter.getFragment(step.position).let { fragment ->
                    when (fragment) {
                        is CardCreateUserFragment -> {
                            binding.submitButton.setButtonText(getString(R.string.continue_button))
                        }
                        is CardCreateFragment -> {
                            if (paymentMethodStrategy == StrategyPaymentMethod.CARD_LIST_DEFAULT) {
                                binding.submitButton.setButtonText(getString(R.string.payment_card_save_card))
                            }
                        }
                    }
                })
                // The page switches after the button text is set, so the new page appears with its
                // label.
                binding.viewPagerCardCreate.currentItem = step.position
            } catch (e: Exception) {
                finish()
                return@EventObserver
            }
        })
        validationCardViewModel.validationResult.observe(this) {
            // A null result, or a user that has not loaded yet, sends nothing. The order always
            // uses currency "PEN" and the role APP.
            if (it != null && ::user.isInitialized) {
                paymentMethodViewModel.affiliate(
                    cardCreateViewModel.card,
                    cardCreateViewModel.person,
                    Order(currency = "PEN"),
                    user.toUserPayment(),
                    RolType.APP,
                )
            }
        }

        // A new card value means affiliation succeeded. The button stays locked in its loading
        // state while the result is returned.
        paymentMethodViewModel.cardLiveData.observe(this) {
            validationCardViewModel.isLoading.set(true)
            validationCardViewModel.isButtonEnabled.set(false)

            trackEvent(
                name = "Agregar medio de pago",
                data = mapOf("app.event.name" to "trackFinancingAddPaymentMethod")
            )

            // The caller receives RESULT_OK with an "OK" extra and no card data.
            val intent = Intent().apply { putExtra("OK", "OK") }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        paymentMethodViewModel.paymentErrorLiveData.observe(this) {
            // The form is usable again, so the user can correct the card and retry.
            validationCardViewModel.isLoading.set(false)
            validationCardViewModel.isButtonEnabled.set(true)
            // The error is expected to be an ApiException. Its title and description fill the
            // dialog.
            val error = it as ApiException
            showDialog(
                layout = R.layout.ui_kit_cross_dialog,
                cancelable = true
            ) { dialog ->
                dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener(
                    ConfirmClickListener(dialog)
                )
                dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_surprise_person)
                dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = error.title
                dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = error.description
                dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
                    .setOnClickButtonListener(ConfirmProgressListener(dialog))
            }
        }

        // Card validation is started here; its outcome comes back through validationResult, which
        // then performs the affiliation.
        cardCreateViewModel.createCardEvent.observe(this, EventObserver {
            validationCardViewModel.submit()
        })

        // Only the start path supplies product and payment. If either is missing, the event is
        // dropped and nothing is launched.
        cardCreateViewModel.continueEvent.observe(this, EventObserver {
            val product = product ?: return@EventObserver
            val payment = payment ?: return@EventObserver
            val intent = Intent(this, ConfirmAffiliateCardActivity::class.java)
            intent.putExtras(Bundle().apply {
                putParcelable(User::class.java.name, user)
                putParcelable(Product::class.java.name, product)
                putSerializable(Payment::class.java.name, payment)
                putSerializable(Card::class.java.name, cardCreateViewModel.card)
                putSerializable(Person::class.java.name, cardCreateViewModel.person)
                // The confirmation screen always receives CARD_AFFILIATE, whatever strategy this
                // screen was opened with. This activity stays open behind it.
                putSerializable(StrategyPaymentMethod::class.java.name, StrategyPaymentMethod.CARD_AFFILIATE)
                putInt("PAYMENT_AFFILIATION_ORIGIN", origin.code)
            })
            startActivity(intent)

        })

        // Button enablement is driven by the view model. The forward branch of the submit listener
        // switches it off before changing page.
        cardCreateViewModel.mProgressButtonEnabled.observe(this) {
            binding.submitButton.setButtonEnabled(it)
        }
    }

    override fun initLayout() {
        trackScreen(
            screen = "Pagos:Medios pago:Agregar tarjeta",
            category = "Pagos",
            subCategory = "Medios de pago"
        )
        // The order of this list defines the step positions that changeStep emits and that the
        // observer looks up.
        viewPagerAdapter = FragmentListAdapter(
            supportFragmentManager,
            lifecycle,
            arrayListOf<BaseFragment>(
                cardCreateUserFragment,
                cardCreateFragment,
            )
        )
        binding.viewPagerCardCreate.apply {
            adapter = viewPagerAdapter
            // Swiping is off, so pages change only through the step events, which keeps the button
            // label and currentPosition in line with the visible page.
            isUserInputEnabled = false
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }
        // Toolbar back marks the step as a backward move, lowers its position by one and re-emits
        // currentPosition. The changeStep observer then shows that page, or finishes the activity
        // if it fails.
        binding.toolbar.setNavigationOnClickListener {
            val step = cardCreateViewModel.currentPosition
            step.isNext = false
            step.position--
            cardCreateViewModel.mEventChangeStep.value = ConsumableEvent(cardCreateViewModel.currentPosition)
        }
        binding.submitButton.setOnClickButtonListener(object : OnProgressButtonListener {
            override fun onProgressButtonClicked(button: ProgressButton) {
                // For example, if stepSize is 2, a press at position 0 gives 0 + 1 ≠ 2 and moves
                // forward to 1. A press at position 1 gives 1 + 1 == 2 and runs the strategy
                // action.
                val step = cardCreateViewModel.currentPosition
                // On the last step the strategy decides the next action; otherwise move one step forward
                if (step.position + 1 == step.stepSize) {
                    // Any strategy other than these two does nothing on the last step.
                    when (cardCreateViewModel.paymentMethod) {
                        StrategyPaymentMethod.CARD_LIST_DEFAULT ->
                            cardCreateViewModel.createCardEvent.value = ConsumableEvent(Unit)
                        StrategyPaymentMethod.CARD_AFFILIATE ->
                            cardCreateViewModel.continueEvent.value = ConsumableEvent(Unit)
                        else -> Unit
                    }
                } else {
                    // The button is disabled before the move forward; it stays disabled until
                    // mProgressButtonEnabled emits true again.
                    cardCreateViewModel.mProgressButtonEnabled.value = false
                    val nextStep = cardCreateViewModel.currentPosition
                    nextStep.isNext = true
                    nextStep.position++
                    cardCreateViewModel.mEventChangeStep.value = ConsumableEvent(cardCreateViewModel.currentPosition)
                }
            }
        })
    }

    /**
     * Back asks for confirmation instead of leaving at once. The click is tracked on both answers,
     * labelled "Salir" or "Cancelar".
     */
    override fun onBackPressed() {
        showDialog(
            title = getString(R.string.payment_ask_leave_title),
            content = getString(R.string.payment_ask_leave_message),
            actionPositive = R.string.payment_ask_leave_exit,
            actionNegative = R.string.payment_ask_leave_cancel,
            cancelable = true
        ) {
            if (it) finish()
            trackClick(
                name = "Salir",
                category = "Pagos", subCategory = "Medios de pago", action = null,
                label = if (it) {
                    "Salir"
                } else {
                    "Cancelar"
                }
            )
        }
    }

    companion object {
        /**
         * Opens this screen in CARD_AFFILIATE mode. It uses the same extra keys that initViewModel
         * reads, so product, payment and origin are all available to the continue step.
         */
        fun start(
            context: Context,
            product: Product,
            payment: Payment,
            origin: AffiliationOrigin
        ) {
            context.startActivity(
                Intent(
                    context,
                    CardCreateActivity::class.java
                ).apply {
                    putExtras(Bundle().apply {
                        putSerializable("PAYMENT_METHOD_LIST", StrategyPaymentMethod.CARD_AFFILIATE)
                        putParcelable(Product::class.java.name, product)
                        putSerializable(Payment::class.java.name, payment)
                        putInt("PAYMENT_AFFILIATION_ORIGIN", origin.code)
                    })
                }
            )
        }
    }

}
