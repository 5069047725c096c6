package com.seldetra.seldetra_belrodex.ui.payment.pay.steps

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ActivityPaymentQuotaBinding
import app.model.PaymentOrder
import app.payment.reference.Quota
import app.payment.reference.ReferencePay
import app.ui.adapter.FragmentListAdapter
import app.ui.button.OnProgressButtonListener
import app.ui.util.EventObserver
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.Currency
import com.seldetra.entities.Payment
import com.seldetra.entities.Product
import com.seldetra.entities.payment.PaymentAffiliateDebit
import com.seldetra.entities.payment.PaymentMethod
import com.seldetra.payment.entities.Card
import com.seldetra.payment.entities.RolType
import com.seldetra.payment.entities.reference.Reference
import com.seldetra.payment.viewmodel.viewmodule.PaymentMethodViewModel
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.payment.model.PayStepResult
import com.seldetra.seldetra_belrodex.ui.payment.pay.congratulations.PaymentCongratulationActivity
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.data_card.PaymentCardFragment
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.data_quote.PaymentDataQuoteFragment
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.data_user.PaymentUserFragment
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.method.PaymentMethodFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Pays a policy's pending installments in steps: the installments to pay, a stored card when
 * there is one, the payer and the card. The card goes to the payment gateway; a paid result opens
 * the receipt, a refused one shows the gateway's message.
 */
class PaymentQuoteActivity : BaseActivity() {

    val paymentQuoteViewModel: PaymentQuoteViewModel by viewModel()
    private val paymentMethodViewModel: PaymentMethodViewModel by viewModel()

    lateinit var binding: ActivityPaymentQuotaBinding
    lateinit var currency: Currency
    /**
     * The installments chosen on the first step, whose total is the amount to pay.
     */
    lateinit var paymentOrder: PaymentOrder
    private lateinit var product: Product
    private lateinit var steps: ArrayList<BaseFragment>

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> =
        arrayListOf(paymentQuoteViewModel.errors, paymentMethodViewModel.errorLiveData, paymentMethodViewModel.paymentErrorLiveData)

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> =
        arrayListOf(paymentQuoteViewModel.exceptions, paymentMethodViewModel.exceptionLiveData)

    override fun initViewModel() {
        // The caller (the policy's payments tab) always puts the currency, the payment and the
        // product; the stored cards are absent when the user has none.
        currency = intent.getSerializableExtra("CURRENCY") as Currency
        product = intent.getParcelableExtra(Product::class.java.name)!!
        paymentQuoteViewModel.payment = intent.getSerializableExtra(Payment::class.java.name) as Payment
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra(PaymentMethod::class.java.name) as? ArrayList<PaymentMethod>)?.let {
            paymentQuoteViewModel.methodList = it
        }
        paymentOrder = PaymentOrder(currency = currency)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_quota)
        binding.lifecycleOwner = this
        binding.setViewModel(paymentQuoteViewModel)
    }

    override fun initLayout() {
        // The stored-card step is there only when the user has stored cards.
        steps = arrayListOf(PaymentDataQuoteFragment())
        if (paymentQuoteViewModel.methodList.isNotEmpty()) steps.add(PaymentMethodFragment())
        steps.add(PaymentUserFragment())
        steps.add(PaymentCardFragment())
        paymentQuoteViewModel.stepProgress.stepSize = steps.size
        binding.pager.apply {
            adapter = FragmentListAdapter(supportFragmentManager, lifecycle, steps)
            isUserInputEnabled = false
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }
        updateAmounts()
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // On the stored-card step the button takes the card chosen there, which is paid with once the payer is
        // given; "Agregar nueva tarjeta" goes on to the payer and the new card's data instead.
        binding.payButton.setOnClickButtonListener(object : OnProgressButtonListener {
            override fun onProgressButtonClicked(button: ProgressButton) {
                with(paymentQuoteViewModel) {
                    when (steps[binding.pager.currentItem]) {
                        is PaymentMethodFragment -> selectedMethod?.let { card = Card(it.cardNumber, "", it.expirationDate, it.cardId, it.cardCode) }
                        is PaymentUserFragment -> if (card.cardId != null) return pay()
                    }
                    PaymentQuoteViewModel.NextStep(this).invoke()
                }
            }
        })
    }

    override fun setupSessionValidation() {
        paymentQuoteViewModel.getStepEvent().observe(this, EventObserver { step ->
            // Back on the stored-card step, the card taken there is dropped: its Siguiente takes it again,
            // "Agregar nueva tarjeta" leads to the new card's data.
            if (steps[step.position] is PaymentMethodFragment) paymentQuoteViewModel.card = Card()
            binding.pager.currentItem = step.position
        })
        // The stored cards are offered only when every overdue installment is being paid;
        // otherwise the step goes straight to the payer's data.
        // Handled whatever the chosen method is: none until the stored-card step has shown.
        paymentQuoteViewModel.getEasyPayEvent().observe(this, Observer { event ->
            if (event.handled) return@Observer
            event.handled = true
            with(paymentQuoteViewModel.stepProgress) {
                if (paymentQuoteViewModel.isEasyPayEnabled.value != true) position++
                binding.pager.currentItem = position
            }
        })
        // Observed so that the mediator follows its source.
        paymentQuoteViewModel.isEasyPayEnabled.observe(this, Observer { })
        paymentQuoteViewModel.getLoadingState().observe(this, Observer { valid ->
            binding.payButton.setButtonEnabled(valid == true)
        })
        paymentQuoteViewModel.getPayEvent().observe(this, EventObserver { pay() })
        paymentMethodViewModel.processingLiveData.observe(this, Observer { processing ->
            binding.payButton.setButtonLoading(processing == true)
        })
        paymentMethodViewModel.paymentResultLiveData.observe(this, Observer { (order, reference, card) ->
            paymentQuoteViewModel.affiliateDebit(affiliateDebit(card), PayStepResult(order, reference, card))
        })
        paymentMethodViewModel.paymentErrorLiveData.observe(this, Observer {
            binding.payButton.setButtonLoading(false)
        })
        paymentQuoteViewModel.getPayResultEvent().observe(this, EventObserver { result ->
            startActivity(Intent(this, PaymentCongratulationActivity::class.java).apply {
                putExtra(PayStepResult::class.java.name, result)
                putExtra(Product::class.java.name, product)
            })
            finish()
        })
    }

    /**
     * Both amounts show the total of the installments chosen so far.
     */
    fun updateAmounts() {
        val total = paymentOrder.getTotal()
        binding.amountTotal.currencySymbol = currency.currencyType
        binding.amountTotal.amount = total
        binding.amountFee.currencySymbol = currency.currencyType
        binding.amountFee.amount = total
    }

    override fun onBackPressed() {
        if (paymentQuoteViewModel.stepProgress.position > 0) {
            paymentQuoteViewModel.previousStep()
        } else {
            super.onBackPressed()
        }
    }

    private fun pay() {
        val person = paymentQuoteViewModel.person
        val details = paymentQuoteViewModel.selectedPaymentDetails
        paymentQuoteViewModel.reference = Reference(
            productCode = product.code,
            productName = product.name,
            policyNumber = product.policyNumber,
            referencePay = ReferencePay(
                names = person.firstName,
                lastNameFather = person.lastName,
                documentType = person.documentType,
                documentNumber = person.documentNumber,
                multiplePay = details.map {
                    Quota(it.number, it.productCode, it.policy, it.product, it.amount.toString(), it.productName, it.state)
                },
                quotaNumber = details.size.toString(),
                clientEmail = person.email
            )
        )
        paymentMethodViewModel.pay(
            card = paymentQuoteViewModel.card,
            person = person,
            order = paymentQuoteViewModel.order,
            reference = paymentQuoteViewModel.reference,
            rol = RolType.APP,
            subscribed = paymentQuoteViewModel.getAffiliateAvailable().value == true,
            processing = false
        )
    }

    /**
     * The card just paid with, as the gateway answers it (a new card by the id it stored it under), for the
     * automatic debit of the policy when the user asked for it.
     */
    private fun affiliateDebit(card: Card): PaymentAffiliateDebit {
        val payment = paymentQuoteViewModel.payment
        val person = paymentQuoteViewModel.person
        return PaymentAffiliateDebit(
            productCode = product.code,
            productName = product.name,
            policyNumber = product.policyNumber,
            planCode = payment?.planCode.orEmpty(),
            payMethodCode = payment?.currentPayMethodCode.orEmpty(),
            quoteNumber = payment?.quotaNumber ?: 0,
            numId = 0,
            emailUser = person.email.orEmpty(),
            nameUser = person.firstName.orEmpty(),
            cardCode = card.brand.orEmpty(),
            cardNumber = card.card.orEmpty(),
            cardId = card.cardId.orEmpty()
        )
    }
}
