/*
 * Confirms that a card or saved payment method should be affiliated to an insurance product's
 * automatic debit, then sends the user to the next screen once that succeeds. initViewModel copies
 * the intent extras into fields and inflates the layout, and initLayout fills the screen from
 * those fields, so it needs them set first. Confirming takes one of two paths. A saved payment
 * method goes straight to the confirm view model. A new card and person are first registered
 * through the payment-method view model, and that view model's card result is then relayed to the
 * confirm view model. The confirm view model's success event sends analytics and opens the screen
 * chosen by the strategy.
 */
package com.seldetra.seldetra_belrodex.ui.payment.options.confirm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.security.EncryptedStore
import com.seldetra.entities.AffiliationOrigin
import com.seldetra.entities.Payment
import com.seldetra.entities.Product
import com.seldetra.entities.User
import com.seldetra.entities.payment.PaymentMethod
import com.seldetra.entities.payment.PaymentPolicy
import com.seldetra.payment.entities.Card
import com.seldetra.payment.entities.Order
import com.seldetra.payment.entities.Person
import com.seldetra.payment.entities.RolType
import com.seldetra.payment.utils.CardType
import com.seldetra.payment.viewmodel.viewmodule.PaymentMethodViewModel
import com.seldetra.seldetra_belrodex.R
import app.ui.util.ConsumableEvent
import app.ui.util.EventObserver
import app.ui.toUserPayment
import app.databinding.ConfirmAffiliateCardBinding
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.manager.ResultManager
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.insurance.main.InsuranceActivity
import com.seldetra.seldetra_belrodex.ui.payment.card.list.StrategyPaymentMethod
import com.seldetra.seldetra_belrodex.ui.payment.options.congrats.PaymentOptionCongratsActivity
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmAffiliateCardActivity : BaseActivity() {

	private lateinit var product: Product
	private lateinit var payment: Payment
	private var paymentMethod: PaymentMethod? = null
	private var card: Card? = null
	private var person: Person? = null
	private lateinit var binding: ConfirmAffiliateCardBinding
	private val confirmViewModel: ConfirmAffiliateCardViewModel by viewModel()
	private val paymentMethodViewModel: PaymentMethodViewModel by viewModel()
	private var strategy: StrategyPaymentMethod = StrategyPaymentMethod.CARD_AFFILIATE
	private lateinit var user: User
	private lateinit var origin: AffiliationOrigin
	private val injectedDependency: EncryptedStore by inject()

	/**
	 * Hands the exception streams of both view models to the base class so their failures are
	 * observed alongside this screen's own.
	 */
	override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> =
		arrayListOf(confirmViewModel.exceptions, paymentMethodViewModel.exceptionLiveData)

	override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> =
		arrayListOf(confirmViewModel.errors, paymentMethodViewModel.errorLiveData)


	override fun initViewModel() {
		// User, product, payment and strategy use a hard `as` cast, so an intent that lacks them
		// fails here. The payment method, card and person use `as?` and stay null when absent.
		user = intent.getParcelableExtra<Parcelable>(User::class.java.name) as User
		product = intent.getParcelableExtra<Parcelable>(Product::class.java.name) as Product
		payment = intent.getSerializableExtra(Payment::class.java.name) as Payment
		paymentMethod = intent.getSerializableExtra(PaymentMethod::class.java.name) as? PaymentMethod
		card = intent.getSerializableExtra(Card::class.java.name) as? Card
		person = intent.getSerializableExtra(Person::class.java.name) as? Person
		strategy =
			intent.getSerializableExtra(StrategyPaymentMethod::class.java.name) as StrategyPaymentMethod
		// The -1 default, or any code that matches no AffiliationOrigin, falls back to CONFIG.
		val paymentAffiliationOrigin = intent.getIntExtra(PAYMENT_AFFILIATION_ORIGIN, -1)
		origin = AffiliationOrigin.values().find { it.code == paymentAffiliationOrigin }
			?: AffiliationOrigin.CONFIG
		binding = ConfirmAffiliateCardBinding.inflate(layoutInflater)
		setContentView(binding.root)
	}

	override fun setupSessionValidation() {
		// Copies the payment-method loading flag into the confirm view model and skips null
		// values.
		paymentMethodViewModel.loadingLiveData.observe(
			this,
			Observer { loading ->
				loading?.let { confirmViewModel.loading.value = it }
			})
		// After a new card is registered, its brand, card and id are passed to affiliateCard with
		// 0 as the last argument. The saved-method path passes easyPayNumber in that position.
		paymentMethodViewModel.cardLiveData.observe(this) {
			confirmViewModel.affiliateCard(
				user, product, payment, it?.brand.orEmpty(),
				it?.card.orEmpty(), it.cardId.orEmpty(), 0
			)
		}
		confirmViewModel.mEventAffiliateSuccess.observe(
			this,
			EventObserver<PaymentPolicy> { paymentPolicy ->
				// Eventos de analítica cuando se agrega el medio de pago nuevo en el circuito de afiliación
				trackAction("Agregar medio de pago", mapOf("app.event.name" to "trackAutomaticDebit"))
				// The label depends on the enum's declaration position. The first constant gives
				// "Medios de pago" and the second gives "Pago de cuotas". Any other origin throws
				// inside this observer.
				val afiLabel = when (origin.ordinal) {
					0 -> "Medios de pago"
					1 -> "Pago de cuotas"
					else -> throw NoWhenBranchMatchedException()
				}
				trackEvent(null, null, null, "Afiliacion Debito Automatico - " + afiLabel, product.name)
				// In CARD_LIST_DEFAULT without a payment method, no screen is opened.
				when (strategy) {
					StrategyPaymentMethod.CARD_LIST_DEFAULT -> {
						paymentMethod?.let { method ->
							val intent = Intent(
								this@ConfirmAffiliateCardActivity,
								PaymentOptionCongratsActivity::class.java
							)
							intent.putExtra(PaymentMethod::class.java.name, method)
							intent.putExtra(PaymentPolicy::class.java.name, paymentPolicy)
							intent.putExtra(User::class.java.name, user)
							startActivity(intent)
						}
					}
					// Returns to InsuranceActivity with CLEAR_TOP, then publishes a one-shot
					// success event on the shared ResultManager.
					StrategyPaymentMethod.CARD_AFFILIATE -> {
						val intent = Intent(this@ConfirmAffiliateCardActivity, InsuranceActivity::class.java)
						intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
						startActivity(intent)
						ResultManager.eventSuccessAffiliateDebit.value = ConsumableEvent(Unit)
					}
				}
			}
		)
		confirmViewModel.getButtonEnabled().observe(
			this,
			Observer { enabled ->
				binding.confirmButton.setButtonEnabled(enabled)
			})
		confirmViewModel.loadingState.observe(
			this,
			Observer { loading ->
				binding.confirmButton.setButtonLoading(loading)
			}
		)

		// Keeps the local user's email in step with the one the view model reports, so later
		// affiliation calls and the congrats screen use it.
		confirmViewModel.mEventChangeUserEmail.observe(this, EventObserver<String> {
			user.email = it
		})
	}

	override fun initLayout() {

		// Builds the screen name by inserting the product name, so a product named "Vida" gives
		// "Seguros:Vida:Pagos:Pagar".
		trackState(
			"Seguros:&&:Pagos:Pagar".replace("&&", product.name),
			"Seguros", "Detalle"
		)
		// The order matters: the payment method title overrides the card title, and CARD_LIST_DEFAULT
		// overrides both.
		card?.run {
			binding.toolbar.title = getString(R.string.add_new_card)
		}
		paymentMethod?.run {
			binding.toolbar.title = getString(R.string.payment_method)
		}

		when (strategy) {
			StrategyPaymentMethod.CARD_LIST_DEFAULT -> {
				binding.confirmLabelTitle.text = getString(R.string.payment_associate_insurance_title)
				binding.toolbar.title = getString(R.string.payment_associate_insurance_title)
			}
			StrategyPaymentMethod.CARD_AFFILIATE -> {
				binding.confirmLabelTitle.text = getString(R.string.payment_confirm_membership_title_01)
			}
		}

		with(binding.inputLayout) {
			// Each edit stores the text in the view model and re-evaluates the button, so the
			// button always reflects the current email.
			uiEditCustomListener = { text ->
				confirmViewModel.email = text
				confirmViewModel.updateButtonState()
			}
		}

		with(binding) {
			inputLayout.uiText = user.email

			labelProduct.text = product.name
			labelPolicy.text = product.policyNumber

			// A saved payment method takes priority over a card. For a card, only the last four
			// digits are shown: if the brand maps to VISA, "4111111111111111" becomes "Visa
			// ****1111".
			labelCardNumber.text = when {
				paymentMethod != null -> paymentMethod.run {
					formatCardLabel(
						this?.cardCode.orEmpty(),
						this?.cardNumber ?: ""
					)
				}
				card != null -> card.run {
					formatCardLabel(
						this?.brand.orEmpty(), this?.card?.let { "****" + it.takeLast(4) }
							.orEmpty()
					)
				}
				else -> ""
			}

			confirmButton.setOnClickButtonListener(object : OnProgressButtonListener {
			override fun onProgressButtonClicked(btn: ProgressButton) {
				// Shows loading at once on click. After that, the loadingState observer drives the
				// button.
				btn.setButtonLoading(true)
				// With a saved payment method, affiliation is requested directly. Otherwise, when
				// both person and card are present, the card is first registered with an order in
				// a fixed "PEN" currency and the APP role, and the cardLiveData observer completes
				// the affiliation.
				paymentMethod?.run {
					confirmViewModel.affiliateCard(
						user, product, payment, this.cardCode,
						this.cardNumber, this.cardId, this.easyPayNumber
					)
				}
					?: person?.let { person ->
						card?.let {
							paymentMethodViewModel.affiliate(
								it,
								person,
								Order(currency = "PEN"),
								user.toUserPayment(),
								RolType.APP
							)
						}
					}
			}
			})
			toolbar.setNavigationOnClickListener {
				onBackPressed()
			}
		}
		// Evaluates the button once for the initial screen, because the edit listener has not
		// fired yet.
		confirmViewModel.updateButtonState()
	}


	/**
	 * Prefixes the number with the brand name that CardType.fromCode resolves from the code. Any
	 * other type returns the number alone.
	 */
	fun formatCardLabel(cardCode: String, cardNumber: String): String =
		when (CardType.fromCode(cardCode)) {
			CardType.VISA -> "Visa " + cardNumber
			CardType.MASTERCARD -> "Mastercard " + cardNumber
			CardType.AMERICAN_EXPRESS -> "American Express " + cardNumber
			CardType.DINERS -> "Diners " + cardNumber
			CardType.DEFAULT -> "Other " + cardNumber
			else -> cardNumber
		}

	companion object {
		const val PAYMENT_AFFILIATION_ORIGIN = "PAYMENT_AFFILIATION_ORIGIN"
		/**
		 * Fills the extras that initViewModel requires. It never passes a card or person, so
		 * screens opened through it take the saved-method path. The origin travels as its code and
		 * is mapped back in initViewModel.
		 */
		fun start(
			context: Context,
			user: User, product: Product, payment: Payment,
			paymentMethod: PaymentMethod,
			strategyPayment: StrategyPaymentMethod,
			origin: AffiliationOrigin
		) {
			Intent(context, ConfirmAffiliateCardActivity::class.java).apply {
				putExtras(Bundle().apply {
					putParcelable(User::class.java.name, user)
					putParcelable(Product::class.java.name, product)
					putSerializable(Payment::class.java.name, payment)
					putSerializable(PaymentMethod::class.java.name, paymentMethod)
					putSerializable(
						StrategyPaymentMethod::class.java.name,
						strategyPayment
					)
					putInt(PAYMENT_AFFILIATION_ORIGIN, origin.code)
				})
			}.run { context.startActivity(this) }
		}
	}
}
