/*
 * Shows one saved payment card, lets the user delete it when no policy uses it, and offers
 * affiliation or automatic-debit actions otherwise. initViewModel reads the affiliation origin and
 * the PaymentMethod from the launching intent, inflates the binding and fills the policy list.
 * initLayout then draws the card through cardDetailViewModel and picks the toolbar and body
 * behaviour from whether policyList is empty. setupSessionValidation watches detailViewModel for
 * the delete result and for errors. initLayout reads paymentMethod, which only initViewModel
 * assigns, so initViewModel has to run first.
 */
package com.seldetra.seldetra_belrodex.ui.payment.card.detail

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.dialog.LayoutDialog
import app.databinding.ActivityPaymentMethodDetailBinding
import app.assistance.sel.question.gone
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.trackScreen
import app.assistance.sel.question.visible
import app.ui.button.OnProgressButtonListener
import app.ui.payment.detail.DebitDialogListener
import app.ui.payment.detail.DeleteConfirmListener
import app.ui.payment.detail.InsuranceCardListener
import app.ui.payment.detail.NotDeleteListener
import app.ui.payment.detail.PolicyAdapter
import app.ui.util.EventObserver
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.AffiliationOrigin
import com.seldetra.entities.payment.PaymentMethod
import com.seldetra.payment.utils.CardType
import com.seldetra.payment.viewmodel.viewmodule.CardDetailViewModel
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.payment.options.affiliate.insurance.AffiliateInsuranceActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.KoinComponent

class PaymentMethodDetailActivity : BaseActivity(), KoinComponent {

    /**
     * Backs the data binding and draws the card, while detailViewModel supplies the delete result
     * and the error streams.
     */
    private val cardDetailViewModel: CardDetailViewModel by viewModel()
    private val detailViewModel: PaymentMethodDetailViewModel by viewModel()

    private lateinit var binding: ActivityPaymentMethodDetailBinding
    lateinit var paymentMethod: PaymentMethod
    lateinit var origin: AffiliationOrigin
    private val adapter: PolicyAdapter by lazy { PolicyAdapter() }
    /**
     * Holds only the delete-confirmation dialog, so the errors observer can close it; the other
     * dialogs are never stored here.
     */
    private var dialog: LayoutDialog? = null

    /**
     * Both error lists wrap the same detailViewModel that getViewModel returns, split into
     * secondary exceptions and primary errors.
     */
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(getViewModel().exceptions)

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(getViewModel().errors)

    fun getViewModel(): PaymentMethodDetailViewModel = detailViewModel

    override fun initViewModel() {
        // A missing extra yields DEFAULT_VALUE (-1); any code that no AffiliationOrigin matches,
        // -1 included, falls back to CONFIG.
        with(intent.getIntExtra("PAYMENT_AFFILIATION_ORIGIN", DEFAULT_VALUE)) {
            origin = AffiliationOrigin.values().firstOrNull { it.code == this } ?: AffiliationOrigin.CONFIG
        }
        // The layout binds cardDetailViewModel and the adapter, and gets this activity as
        // lifecycle owner so its LiveData updates the views.
        binding = ActivityPaymentMethodDetailBinding.inflate(layoutInflater).apply {
            viewModel = cardDetailViewModel
            lifecycleOwner = this@PaymentMethodDetailActivity
            cardList = adapter
        }
        // Casting a missing extra (null) to the non-null PaymentMethod type throws, so callers
        // must always pass the card under its class name.
        paymentMethod = intent.getSerializableExtra(PaymentMethod::class.java.name) as PaymentMethod
        adapter.submitList(paymentMethod.policyList)
        // setContentView comes after the list is submitted, so the first layout already holds the
        // policies.
        setContentView(binding.root)
    }

    override fun setupSessionValidation() {
        // A successful delete returns RESULT_OK with a marker extra to the caller and closes this
        // screen.
        getViewModel().onResultDeleteCard.observe(this, EventObserver {
            setResult(Activity.RESULT_OK, Intent().putExtra("RESULT_DELETE_PAYMENT_METHOD", "OK_RESULT_DELETE"))
            finish()
        })
        // Any primary error closes the delete-confirmation dialog if one is open; dialog is null
        // until that dialog has been shown.
        getViewModel().errors.observe(this, Observer {
            dialog?.dismiss()
        })
    }

    override fun initLayout() {
        trackScreen("Pagos:Medios pago:Detalle tarjeta", "Pagos", "Medios de pago")
        // The holder's name is built as first name, a space, then last name, so an empty last name
        // leaves a trailing space.
        cardDetailViewModel.showCard(
            CardType.fromCode(paymentMethod.cardCode),
            paymentMethod.getCleanCardNumber(),
            "${paymentMethod.titularName} ${paymentMethod.titularLastName}"
        )
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // The trash item opens a confirmation dialog when the card has no policies and an
                // explanation dialog when it has some.
                R.id.card_option_trash -> {
                    // A card linked to policies can't be deleted
                    if (paymentMethod.policyList.isEmpty()) {
                        // The dialog is stored before it is set up so the errors observer can
                        // reach it during the delete request.
                        showDialog(R.layout.ui_kit_cross_dialog, true) { dialog ->
                            this@PaymentMethodDetailActivity.dialog = dialog

                            dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener { dialog.dismiss() }
                            dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ui_kit_ic_person_surprise)

                            dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = getString(R.string.payment_method_detail_popup_delete_title)
                            dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                                getString(R.string.payment_method_detail_popup_delete_description, paymentMethod.getCleanCardNumber())

                            dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).apply {
                                setButtonText(getString(R.string.payment_method_detail_popup_delete_button))
                                // The accept button passes the delete confirmation to
                                // DeleteConfirmListener.
                                setOnClickButtonListener(DeleteConfirmListener(ShowDialogConfirmDelete(this@PaymentMethodDetailActivity)))
                            }
                        }
                    } else {
                        // This dialog is not stored in the field, so errors never dismiss it; only
                        // its close or accept button does.
                        showDialog(R.layout.ui_kit_cross_dialog, true) { dialog ->

                            dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener {
                                dialog.dismiss()
                            }
                            dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ui_kit_ic_person_surprise)

                            dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = getString(R.string.payment_method_detail_popup_error_title)
                            dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = getString(R.string.payment_method_detail_popup_error_description)

                            dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).apply {
                                setButtonText(getString(R.string.understood))
                                // Unlike the delete button, this listener also receives the
                                // dialog.
                                setOnClickButtonListener(NotDeleteListener(ShowDialogNotDeleteCard(this@PaymentMethodDetailActivity), dialog))
                            }
                        }
                    }
                    // Returning true consumes the trash tap; any other menu item returns false and
                    // is left to default handling.
                    true
                }
                else -> false
            }
        }

        // The layout switches on the same emptiness check as the trash menu: a card without
        // policies offers affiliation, and a card with policies shows the automatic-debit section.
        if (paymentMethod.policyList.isEmpty()) {
            binding.automaticDebitContainer.gone()
            binding.cardDetailAffiliate.visible()
            binding.cardDetailAffiliate.setOnButtonListener(InsuranceCardListener(this@PaymentMethodDetailActivity))
        } else {
            binding.automaticDebitContainer.visible()
            binding.cardDetailAffiliate.gone()
            // Tapping the debit title opens a dialog whose call button is handed to
            // DebitDialogListener.
            binding.titleText.setOnClickListener {
                showDialog(R.layout.ui_kit_cross_dialog, true) { dialog ->
                    dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener { dialog.dismiss() }
                    dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ui_kit_ic_person_surprise)

                    dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = getString(R.string.payment_affiliate_debit_popup_title)
                    dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = getString(R.string.payment_affiliate_call)

                    dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).apply {
                        setButtonText(getString(R.string.call))
                        setOnClickButtonListener(DebitDialogListener(ShowDialogAutomaticDebit(this@PaymentMethodDetailActivity), dialog))
                    }
                }
            }
            // The pay button forwards this card and the resolved origin to
            // AffiliateInsuranceActivity.
            binding.payButton.setOnClickButtonListener(object : OnProgressButtonListener {
                override fun onProgressButtonClicked(button: ProgressButton) {
                    AffiliateInsuranceActivity.start(
                        this@PaymentMethodDetailActivity,
                        paymentMethod,
                        origin
                    )
                }
            })
        }
    }

    companion object {
        /**
         * Sentinel for a missing origin extra; initViewModel treats it like any unknown code,
         * which resolves to CONFIG.
         */
        private const val DEFAULT_VALUE: Int = -1
    }
}
