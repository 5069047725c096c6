/*
 * Shows an automatic-debit affiliation screen: it inflates the binding, attaches
 * AffiliateDebitViewModel, and fills three step rows with fixed texts. It reads the payment method
 * and affiliation data from intent extras and reports a screen view to analytics. A tap on the
 * action button hands the affiliation data to the view model. When the view model posts its
 * success event, the observer tracks an analytics event and closes the screen. initViewModel must
 * run before initLayout and setupSessionValidation, because both use the lateinit binding and view
 * model.
 */
package com.seldetra.seldetra_belrodex.ui.payment.options.affiliate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.seldetra.entities.payment.PaymentAffiliateDebit
import com.seldetra.entities.payment.PaymentMethod
import com.seldetra.seldetra_belrodex.R
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.databinding.AffiliateDebitBinding
import app.ui.util.EventObserver
import com.seldetra.seldetra_belrodex.ui.BaseActivity

class AffiliateDebitActivity : BaseActivity() {
    private lateinit var viewModel: AffiliateDebitViewModel
    private lateinit var binding: AffiliateDebitBinding
    private lateinit var paymentAffiliateDebit: PaymentAffiliateDebit

    /**
     * Both error lists are empty, so this screen supplies no error sources.
     */
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun initViewModel() {
        // The binding is created first because it receives the view model two lines down.
        binding = AffiliateDebitBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(AffiliateDebitViewModel::class.java)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        setContentView(binding.root)
    }

    override fun setupSessionValidation() {
        // The view model posts this event only after a successful affiliation call, so finishing
        // here never happens on failure.
        viewModel.mEventClickedAffiliateDebit.observe(this,
            EventObserver {
                trackEvent(
                    "Afiliar debito automatico",
                    mapOf("app.event.name" to "trackAutomaticDebit")
                )
                finish()
            }
        )
    }

    override fun initLayout() {
        // Both extras are required; the non-null casts throw if either one is absent or of another
        // type.
        viewModel.setPaymentMethod(intent.getSerializableExtra(PaymentMethod::class.java.name) as PaymentMethod)
        paymentAffiliateDebit =
            intent.getSerializableExtra(PaymentAffiliateDebit::class.java.name) as PaymentAffiliateDebit

        // The "&&" placeholder takes the product name
        val analyticAction = "Seguros:&&:Pagos"
            .replace("&&", paymentAffiliateDebit.productName) + ":Debito automatico"

        trackScreen(
            screen = analyticAction,
            category = "Seguros",
            subCategory = "Detalle"
        )

        with(binding.includedOne) {
            valueText.text =
                getString(R.string.payment_affiliate_debit_first)
        }
        with(binding.includedTwo) {
            valueText.text =
                getString(R.string.payment_affiliate_debit_second)
        }
        with(binding.includedThree) {
            valueText.text =
                getString(R.string.payment_affiliate_debit_third)
        }

        with(binding) {
            iconImage.setOnClickListener {
                onBackPressed()
            }

            actionButton.setOnClickListener {
                // The affiliation data read in initLayout is passed on unchanged.
                viewModel.onClickAffiliateDebit(paymentAffiliateDebit)
            }
        }
    }
}
