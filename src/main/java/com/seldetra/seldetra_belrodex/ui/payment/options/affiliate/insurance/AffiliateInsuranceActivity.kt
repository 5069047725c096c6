/*
 * Lets a signed-in user pick one of their insurance policies to link with a payment method,
 * validates that choice, and then opens the confirmation screen. The start helper passes in the
 * payment method and an origin code. Because binding is lateinit, initViewModel must run before
 * initLayout and setupSessionValidation use it. After the user is fetched, the view model loads
 * that user's policies and the submit button gets its listener. Choosing a policy stores its index
 * and starts validation. Observers then update the input, the progress bar and the two content
 * areas, and the continue event passes a Product and a Payment to the confirm screen.
 */
package com.seldetra.seldetra_belrodex.ui.payment.options.affiliate.insurance

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.databinding.AffiliateInsuranceBinding
import app.ui.dialog.InsuredListBottomSheet
import app.ui.util.EventObserver
import app.assistance.sel.question.gone
import app.assistance.sel.question.trackScreen
import app.assistance.sel.question.toVisibility
import app.assistance.sel.question.visible
import app.payment.insurance.listeners.AffiliateInsuranceContinueListener
import app.payment.insurance.listeners.CallEmergencyClickListener
import app.ui.dialog2.OptionsBottomSheet
import app.res.ids.setSpannableLink
import com.seldetra.entities.AffiliationOrigin
import com.seldetra.entities.Payment
import com.seldetra.entities.PaymentDetail
import com.seldetra.entities.Product
import com.seldetra.entities.TypeInsurance
import com.seldetra.entities.User
import com.seldetra.entities.payment.PaymentMethod
import com.seldetra.entities.payment.PaymentPolicy
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.payment.card.list.StrategyPaymentMethod
import com.seldetra.seldetra_belrodex.ui.payment.options.confirm.ConfirmAffiliateCardActivity
import java.util.ArrayList
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.KoinComponent

class AffiliateInsuranceActivity : BaseActivity(), KoinComponent {

    val viewModel: AffiliateInsuranceViewModel by viewModel()
    private val userViewModel: UserViewModel by viewModel()
    private lateinit var binding: AffiliateInsuranceBinding

    private lateinit var paymentMethod: PaymentMethod
    private var user: User? = null
    private lateinit var origin: AffiliationOrigin

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.exceptions)
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.errors)
    }

    override fun initViewModel() {
        // The extra must be present and must be a PaymentMethod, because the cast has no fallback;
        // start stores it under this same class-name key.
        paymentMethod = intent.getSerializableExtra(PaymentMethod::class.java.name) as PaymentMethod
        // Gives -1 when the extra is missing, so a missing or unknown code, for example -1 or 99,
        // matches no AffiliationOrigin and falls back to CONFIG.
        val origin = intent.getIntExtra("PAYMENT_AFFILIATION_ORIGIN", -1)
        this.origin = AffiliationOrigin.values().find { it.code == origin } ?: AffiliationOrigin.CONFIG
        binding = AffiliateInsuranceBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
    }

    override fun initLayout() {
        trackScreen("Pagos:Medios pago:Asociar seguro", "Pagos", "Medios de pago")
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // The sheet opens with the current selectedIndex preselected, so reopening it shows the
        // last choice.
        binding.inputInsurance.uiEditClickListener = {
            OptionsBottomSheet
                .create(
                    getString(R.string.payment_affiliate_select_insurance),
                    viewModel.policies,
                    viewModel.selectedIndex,
                ) {
                    // The index must be stored before validation starts, because the failure and
                    // success observers read policies[selectedIndex] to fill the input text.
                    viewModel.selectedIndex = it
                    viewModel.validateAffiliatePolicy(viewModel.policies[it])
                }
                .show(
                    supportFragmentManager,
                    InsuredListBottomSheet::class.simpleName + PaymentPolicy::class.simpleName
                )
        }
    }

    override fun setupSessionValidation() {
        userViewModel.fetchUser().observe(
            this,
            Observer {
                // A null user is ignored, and the submit button gets its listener only after a
                // non-null user arrives.
                it?.let {
                    user = it
                    viewModel.fetchPolicies(it.code, paymentMethod)
                    binding
                        .submitButton
                        .setOnClickButtonListener(AffiliateInsuranceContinueListener(this))
                }
            }
        )

        viewModel.mEventOnContinue.observe(
            this,
            EventObserver {
                // Navigation is skipped while user is still null.
                user?.let { user ->
                    ConfirmAffiliateCardActivity.start(
                        context = this,
                        user = user,
                        product = Product(
                            code = it.productCode,
                            typeInsurance = TypeInsurance.values().find { typeInsurance -> typeInsurance.code == it.groupCode } ?: TypeInsurance.HEALTH,
                            policyNumber = it.policyNumber,
                            minAge = it.quoteNumber,
                            name = it.productName
                        ),
                        payment = Payment(ArrayList<PaymentDetail>(), null, null, null, "", "", it.planCode, it.sequence, it.paymentMethodCode),
                        paymentMethod = paymentMethod,
                        strategyPayment = StrategyPaymentMethod.CARD_LIST_DEFAULT,
                        origin = origin
                    )
                }
            }
        )

        viewModel.mShowLoadingValidatePolicy.observe(
            this,
            Observer {
                // While validation is running, the input is neither clickable nor showing an
                // active end drawable, and the progress bar is visible; all three flip together
                // when the flag turns false.
                binding.inputInsurance.isClickable = !it
                binding.inputInsurance.uiDrawableEndEnable = !it
                binding.progressBarInput.visibility = it.toVisibility()
            }
        )

        viewModel.validatePolicyFailure.observe(
            this,
            EventObserver {
                // On failure the input still shows the chosen policy but gains an error message.
                // The informative card is shown, contentErrorAffiliate is hidden, and the title
                // and message come from the event.
                binding.inputInsurance.uiText = viewModel.policies[viewModel.selectedIndex].toString()
                binding.inputInsurance.uiErrorMessage = getString(R.string.payment_affiliate_input_error)
                binding.cardInformative.visible()
                binding.contentErrorAffiliate.gone()
                binding.contentTitle.text = it.title
                binding.contentDescription.text = it.message
                // Turns the emergency-number text inside the description into a link that
                // CallEmergencyClickListener handles.
                binding.contentDescription.setSpannableLink(
                    Pair(
                        getString(R.string.number_emergency_link),
                        CallEmergencyClickListener(this)
                    )
                )
            }
        )

        viewModel.mEventOnSuccessValidatePolicy.observe(
            this,
            EventObserver {
                // On success the informative card is hidden and contentErrorAffiliate is shown,
                // which reverses the failure layout.
                binding.inputInsurance.uiText = viewModel.policies[viewModel.selectedIndex].toString()
                binding.cardInformative.gone()
                binding.contentErrorAffiliate.visible()
            }
        )
    }

    companion object {
        const val ZERO = 0

        /**
         * Writes the same two extra keys that initViewModel reads, storing the origin as its
         * integer code.
         */
        fun start(
            context: Context,
            paymentMethod: PaymentMethod,
            origin: AffiliationOrigin
        ) {
            val intent = Intent(context, AffiliateInsuranceActivity::class.java)
            intent.putExtra(PaymentMethod::class.java.name, paymentMethod)
            intent.putExtra("PAYMENT_AFFILIATION_ORIGIN", origin.code)
            context.startActivity(intent)
        }
    }
}
