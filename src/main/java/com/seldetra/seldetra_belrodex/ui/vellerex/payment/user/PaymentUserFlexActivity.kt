/*
 * Runs the form where a payer's document, phone and email are entered for a CoverageFlex passed in
 * through the intent. PaymentUserFlexViewModel is bound to the layout, and its validationResult
 * drives formValid. When a result is valid, its PersonPay is written into coverage.person. The
 * price and period come from the quotation, or from the amount fields when there is no quotation.
 * Each resume sends a tracking event built from the coverage's type, plate and address flag.
 */
package com.seldetra.seldetra_belrodex.ui.vellerex.payment.user

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.assistance.sel.question.formatAmount
import app.assistance.sel.question.buildJourneyName
import app.assistance.sel.question.setThrottledClickListener
import app.assistance.sel.question.trackEvent
import app.databinding.PaymentUserFlexBinding
import com.seldetra.entities.vellerex.coverage.CoverageFlex
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.PaymentUserFlexLambda

class PaymentUserFlexActivity : BaseActivity() {

    private lateinit var activityPaymentUserFlexBinding: PaymentUserFlexBinding

    private val viewModel: PaymentUserFlexViewModel by viewModel()

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun initViewModel() {
        // The binding field is lateinit, so initLayout would throw if it ran before this.
        activityPaymentUserFlexBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment_user_flex)
        activityPaymentUserFlexBinding.paymentViewModel = viewModel
        activityPaymentUserFlexBinding.lifecycleOwner = this
    }

    override fun initLayout() {
        // This is null when the extra is absent; then no person is ever stored and the tracking in
        // onResume falls back to its defaults.
        coverage = intent.getSerializableExtra("DATA_COVERAGE_FLEX") as CoverageFlex?

        activityPaymentUserFlexBinding.continueButton.setThrottledClickListener {
            // A valid latest result is written to coverage before PaymentUserFlexLambda runs; an
            // invalid or missing result leaves coverage.person as it was.
            viewModel.validationResult.value?.let {
                if (it.first) {
                    coverage?.person = it.second
                }
            }
            PaymentUserFlexLambda(0, this).invoke()
        }
        activityPaymentUserFlexBinding.payUserToolbar.setThrottledClickListener { onBackPressed() }

        // The price text is the symbol, one space, then the formatted value, taken from the
        // quotation when it exists.
        coverage?.quotation?.let { item ->
            activityPaymentUserFlexBinding.txtPriceFinalPayUser.text = StringBuilder()
                    .append(item.symbol)
                    .append(' ')
                    .append((item.value.formatAmount()))
                    .toString()
            activityPaymentUserFlexBinding.txtTitleMonthPayUser.text = item.periodicidad
        } ?: kotlin.run {
            activityPaymentUserFlexBinding.txtPriceFinalPayUser.text = StringBuilder()
                    .append(coverage?.amount?.symbol)
                    .append(' ')
                    .append(coverage?.amountUpdate?.formatAmount())
                    .toString()
            activityPaymentUserFlexBinding.txtTitleMonthPayUser.text = coverage?.amount?.periodicidad
        }
    }

    var coverage: CoverageFlex? = null

    override fun onResume() {
        super.onResume()

        // Empty strings and false stand in for a missing coverage, so the event is still sent.
        val categoryId = coverage?.typeIdentifier.orEmpty()
        val licensePlate = coverage?.carInformation?.licensePlate.orEmpty()
        val infoAddress = coverage?.infoAddress ?: false
        trackEvent("Seguros:Comprar Seguro vehicular Flexible:Datos Titular",
            "Seguros",
            "Comprar Seguro Vehicular Flexible",
            mapOf("app.journey.name" to buildJourneyName(categoryId,
                infoAddress),
                "app.plate.number" to licensePlate))
    }

    override fun setupSessionValidation() {
        // An invalid result only clears formValid; the last valid person stays on coverage until a
        // new valid result replaces it.
        viewModel.validationResult.observe(this, Observer {
            if (it != null) {
                viewModel.formValid.set(it.first)

                if (it.first) {
                    coverage?.person = it.second
                }
            }
        })
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
