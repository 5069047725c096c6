/*
 * Shows a thank-you screen after a card has been linked to a policy. initViewModel must run before
 * initLayout: it reads the User, PaymentMethod and PaymentPolicy from intent extras keyed by their
 * class names and inflates the binding that initLayout fills. The button and the back key both go
 * to PaymentMethodListActivity, and the button also posts a success event on ResultManager.
 */
package com.seldetra.seldetra_belrodex.ui.payment.options.congrats

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.seldetra.entities.User
import com.seldetra.entities.payment.PaymentMethod
import com.seldetra.entities.payment.PaymentPolicy
import com.seldetra.payment.utils.CardType
import com.seldetra.seldetra_belrodex.R
import app.ui.util.ConsumableEvent
import app.databinding.PaymentCongratsBindingBase
import app.res.ids.setColouredSpan
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import app.assistance.sel.question.trackScreen
import com.seldetra.seldetra_belrodex.manager.ResultManager
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.payment.card.list.PaymentMethodListActivity

class PaymentOptionCongratsActivity : BaseActivity() {

    private lateinit var binding: PaymentCongratsBindingBase

    private lateinit var user: User
    private lateinit var paymentPolicy: PaymentPolicy
    private lateinit var paymentMethod: PaymentMethod

    /**
     * Returns empty lists, so no LiveData error sources are registered for this screen.
     */
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun initViewModel() {
        // Each of these reads throws if its extra is missing, so the starting intent must carry
        // all three.
        user = intent.getParcelableExtra<User>(User::class.java.name)!!
        paymentMethod = intent.getSerializableExtra(PaymentMethod::class.java.name) as PaymentMethod
        paymentPolicy = intent.getSerializableExtra(PaymentPolicy::class.java.name) as PaymentPolicy

        binding = PaymentCongratsBindingBase.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
    }

    override fun initLayout() {

        trackScreen("Pagos:Medios pago:Asociar seguro:Gracias", "Pagos", "Medios de pago")

        with(binding) {
            congratsDescription.text = getString(R.string.payment_options_congrats_description, user.email)

            // Colours the word "tarjeta" in the title with R600.
            congratsTitle.setColouredSpan(
                "tarjeta",
                R.color.R600
            )
            congratsProduct.text = paymentPolicy.productName
            congratsPolicyNumber.text = paymentPolicy.policyNumber

            // Card brand followed by the card number
            congratsCardNumber.text = when (CardType.fromCode(paymentMethod.cardCode)) {
                CardType.VISA -> "Visa ${paymentMethod.cardNumber}"
                CardType.MASTERCARD -> "Mastercard ${paymentMethod.cardNumber}"
                CardType.AMERICAN_EXPRESS -> "American Express ${paymentMethod.cardNumber}"
                CardType.DINERS -> "Diners ${paymentMethod.cardNumber}"
                // DEFAULT still gets a label, "Other". Any card type not listed shows the bare
                // card number.
                CardType.DEFAULT -> "Other ${paymentMethod.cardNumber}"
                else -> paymentMethod.cardNumber
            }

            goBackPayMethod.setOnClickButtonListener(object : OnProgressButtonListener {
                override fun onProgressButtonClicked(button: ProgressButton) {
                    // Starts the list screen first, then posts the event. The click runs on the
                    // main thread, so setting value directly works.
                    onBackPressed()
                    ResultManager.eventSuccessAffiliateDebit.value = ConsumableEvent(Unit)
                }
            })
        }
    }

    /**
     * Does not call super, so back never just closes this screen. With FLAG_ACTIVITY_CLEAR_TOP, an
     * existing list activity in the task is reused and the activities above it are closed.
     */
    override fun onBackPressed() {
        val intent = Intent(this, PaymentMethodListActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
    }

    /**
     * Left empty, so this screen runs no session check.
     */
    override fun setupSessionValidation() { }
}
