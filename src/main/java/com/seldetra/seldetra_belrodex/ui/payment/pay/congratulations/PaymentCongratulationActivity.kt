/*
 * Shows the confirmation screen after an instalment payment. initViewModel reads a PayStepResult
 * and a Product from intent extras keyed by their class names, then inflates and binds the layout.
 * initLayout fills in analytics, the title styling and the card line from those fields. Leaving by
 * the confirm button or by back posts the option result to ResultManager's shared LiveData as a
 * ConsumableEvent.
 */
package com.seldetra.seldetra_belrodex.ui.payment.pay.congratulations

import app.ui.util.AnalyticsTracker
import app.ui.util.ConsumableEvent
import app.databinding.PayStepBinding
import app.res.ids.setColouredSpan
import app.assistance.sel.question.trackScreen
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton

import com.seldetra.entities.Product
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.manager.ResultManager
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.payment.model.PayStepResult

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import org.koin.android.ext.android.inject

class PaymentCongratulationActivity : BaseActivity() {

    private val tracker: AnalyticsTracker by inject()

    lateinit var binding: PayStepBinding
    lateinit var payStepResult: PayStepResult
    lateinit var product: Product

    /**
     * A new empty list, so no error streams are passed to the base class.
     */
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun setupSessionValidation() {}

    override fun initViewModel() {
        // Both extras are required: if one is missing, its lateinit field stays unset and the
        // first read of it throws.
        intent?.let {
            it.getSerializableExtra(PayStepResult::class.java.name)?.let { retrievedPayStepResult ->
                payStepResult = retrievedPayStepResult as PayStepResult
            }
            it.getParcelableExtra<Product>(Product::class.java.name)?.let { retrievedProduct ->
                product = retrievedProduct
            }
        }
        tracker.logTutorialCompletion("Pago de cuotas")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_congratulation)
        binding.lifecycleOwner = this
        binding.setPayStep(payStepResult)
    }

    override fun onBackPressed() {
        // Posted before super so that observers get the result even when the user leaves by back
        // instead of confirm.
        ResultManager.paymentResultSuccessLiveData.postValue(ConsumableEvent(payStepResult.optionResult))
        super.onBackPressed()
    }

    /**
     * Reads product and payStepResult, so it depends on initViewModel having set them; for a
     * product named Auto the tracked path is Seguros:Auto:Pagos:Pagar cuotas:Gracias.
     */
    override fun initLayout() {
        // Analytics path: the product name takes the place of "&&"
        trackScreen("Seguros:&&:Pagos".replace("&&", product.name) + ":Pagar cuotas:Gracias", "Seguros", "Detalle")

        binding.pcTextTitle.setColouredSpan("pago", R.color.R600)

        binding.confirmButton.setOnClickButtonListener(object : OnProgressButtonListener {
            override fun onProgressButtonClicked(button: ProgressButton) {
                ResultManager.paymentResultSuccessLiveData.postValue(ConsumableEvent(payStepResult.optionResult))
                finish()
            }
        })
        // Only the last four characters of the card string are shown, so brand Visa with card
        // 4111222233334444 displays "Visa **** 4444".
        binding.paymentMethodDescription.text = "${payStepResult.card.brand} ${payStepResult.card.card?.let { "**** ${it.takeLast(4)}" }}"
    }
}
