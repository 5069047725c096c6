/*
 * Shows an insurance policy's payment status and the actions that hang off it, using a payment
 * view model that is shared with the host activity. createContentView binds the layout first, and
 * initData copies product and user from the view model. The observers set up in initViews then
 * store each loaded payment, and optionally the payment methods, before renderQuotes and
 * setUpPaymentMethod redraw the screen. Result events from ResultManager put the screen back into
 * a loading state and call loadPaymentAndMethods, which starts that observer path again. Clicks
 * read the lateinit payment, product and user fields, so they only work after a load has
 * completed.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.payment

import androidx.databinding.DataBindingUtil
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.AffiliationOrigin
import com.seldetra.entities.Currency
import com.seldetra.entities.Payment
import com.seldetra.entities.PaymentDetail
import com.seldetra.entities.Product
import com.seldetra.entities.User
import com.seldetra.entities.payment.PaymentAffiliateDebit
import com.seldetra.entities.payment.PaymentMethod
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.manager.ResultManager
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.payment.card.create.CardCreateActivity
import com.seldetra.seldetra_belrodex.ui.payment.card.list.PaymentMethodListActivity
import com.seldetra.seldetra_belrodex.ui.payment.options.affiliate.AffiliateDebitActivity
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.PaymentPlanActivity
import com.seldetra.seldetra_belrodex.ui.payment.options.record.PaymentRecordActivity
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.PaymentQuoteActivity
import app.assistance.sel.question.toVisibility
import app.assistance.sel.question.show
import app.assistance.sel.question.hide
import app.assistance.sel.question.loadImage
import app.assistance.sel.question.setOnSingleClickListener
import app.assistance.sel.question.setOnSingleClickButtonListener
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.trackScreen
import app.assistance.sel.question.trackEvent
import app.databinding.PaymentBindingImpl
import app.model.PaymentManagement
import app.payment.adapter.PaymentManagementAdapter
import app.payment.adapter.PaymentQuotesAdapter
import app.ui.util.EventObserver
import ui.snackbar.StatusSnackbar.Companion.findParentView
import ui.snackbar.StatusSnackbar.Companion.makeStatusSnackbar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PaymentMethodFragment : BaseFragment(), PaymentManagementAdapter.PaymentClickListener {
    lateinit var binding: PaymentBindingImpl
    private val viewModel: PaymentViewModel by sharedViewModel()
    /**
     * Receives this fragment as its click listener, so taps on management rows arrive at
     * onItemClicked.
     */
    private val quoteAdapter = PaymentManagementAdapter(this)
    /**
     * Holds the filtered overdue and upcoming states that renderQuotes assigns.
     */
    private val stateAdapter = PaymentQuotesAdapter()
    lateinit var payment: Payment
    lateinit var user: User
    lateinit var product: Product
    /**
     * Assigned only by the paymentAndMethodLiveData observer, so it stays null when just
     * paymentLiveData has emitted.
     */
    var paymentMethods: List<PaymentMethod>? = null

    override fun onItemClicked(paymentManagement: PaymentManagement) {
        // Dispatches on the row's visible title text, so a row whose title matches none of these
        // strings does nothing.
        when (paymentManagement.title) {
            "Medios de pago" -> {
                PaymentMethodListActivity
                    .start(requireActivity(), user, AffiliationOrigin.INSURANCE)
            }
            "Historial de pagos" -> {
                val activity = requireActivity()
                val intent = Intent(activity, PaymentRecordActivity::class.java).apply {
                    // Despite the PaymentDetail key name, the value stored is the Payment held in
                    // the payment field.
                    putExtra(PaymentDetail::class.java.name, payment)
                    putExtra(Product::class.java.name, product)
                }
                activity.startActivity(intent)
            }
            "Plan de pagos" -> {
                // When the payment has no plan, tapping this row does nothing.
                payment.paymentPlan?.let {
                    val context = requireContext()
                    val intent = Intent(context, PaymentPlanActivity::class.java).apply {
                        putExtra("PAYMENT_DUES", it)
                        putExtra(Product::class.java.name, product)
                    }
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Supplies the view model's exceptions stream to BaseFragment as its secondary error source.
     */
    override fun getSecondaryErrorSubjects() = arrayListOf(
        viewModel.exceptions
    )

    /**
     * Supplies the view model's errors stream to BaseFragment as its primary error source.
     */
    override fun getPrimaryErrorSubjects() = arrayListOf(
        viewModel.errors
    )

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Passes false for attachToRoot because the fragment framework adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate<PaymentBindingImpl>(inflater, R.layout.fragment_payment_method, container, false)
        binding.apply {
            // Gives the layout's data bindings a lifecycle owner so that LiveData expressions in
            // the layout update while the fragment is alive.
            lifecycleOwner = this@PaymentMethodFragment
            paymentViewModel = viewModel
            paymentSummary = quoteAdapter
            paymentDetail = stateAdapter
        }
        return binding.root
    }

    override fun initViews() {
        // Ignores null emissions, which leaves the screen showing whatever it showed before.
        viewModel.paymentLiveData.observe(viewLifecycleOwner) { payment ->
            payment?.let {
                setQuoteLoading(false)
                viewModel.methodsVisibility.set(View.VISIBLE)
                viewModel.buttonVisibility.set(View.GONE)
                this.payment = it
                renderQuotes()
                setUpPaymentMethod()
            }
        }

        // Receives a pair: first is the payment and second is its methods list. Unlike the
        // observer above, it also swaps the shimmer out for the card state.
        viewModel.paymentAndMethodLiveData.observe(viewLifecycleOwner) {
            setQuoteLoading(false)
            viewModel.methodsVisibility.set(View.VISIBLE)
            viewModel.buttonVisibility.set(View.GONE)
            setShimmerVisible(false)
            payment = it.first
            paymentMethods = it.second
            renderQuotes()
            setUpPaymentMethod()
        }

        viewModel.paymentManagement.observe(viewLifecycleOwner) { payments ->
            quoteAdapter.payments = payments
            quoteAdapter.notifyDataSetChanged()
        }

        // Reloads after every payment result. The success snackbar is shown only when there was no
        // options error and the card affiliation succeeded.
        ResultManager.paymentResultSuccessLiveData.observe(viewLifecycleOwner, EventObserver {
            setQuoteLoading(true)
            if (!it.hasOptionsError && it.affiliateCardSuccess) {
                showSnackBar(it.optionMessage)
            }

            viewModel.loadPaymentAndMethods()
        })

        // After a successful automatic-debit affiliation, shows the card shimmer until the reload
        // finishes in the paymentAndMethodLiveData observer.
        ResultManager.eventSuccessAffiliateDebit.observe(viewLifecycleOwner, EventObserver {
            setShimmerVisible(true)
            showSnackBar(getString(R.string.payment_card_affiliate_success))
            viewModel.loadPaymentAndMethods()
        })
    }

    /**
     * Toggles only the shimmer and always hides both state views; renderQuotes decides afterwards
     * which of them to show again.
     */
    fun setQuoteLoading(state: Boolean) {
        binding.shimmerLayout.visibility = state.toVisibility()
        binding.emptyState.hide()
        binding.errorState.hide()
    }

    override fun initData() {
        product = viewModel.product
        user = viewModel.user
        // Builds the screen name by inserting the product name, so a product named Vida is tracked
        // as "Seguros:Vida:Pagos".
        product.name.let {
            trackScreen(
                "Seguros:&&:Pagos".replace("&&", it),
                "Seguros",
                "Detalle"
            )
        }
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.apply {
            setFlexDirection(0)
            justifyContent = JustifyContent.CENTER
            setAlignItems(2)
        }
        binding.paymentRecyclerViewDetail.layoutManager = layoutManager

        binding.continueBtn.setOnSingleClickButtonListener {
            trackAction("Pagar cuotas")
            // Credit-card payments show the automatic-debit dialog first, and its accept button
            // then opens the quote screen. Any other payment opens the quote screen directly.
            if (payment.isCreditCard()) {
                showDialogAutomaticDebit()
            } else {
                openPaymentQuote()
            }
        }
        binding.paymentGrandTotal.setOnSingleClickListener {
            showDialogCancelInformation()
        }
    }

    private fun showDialogAutomaticDebit() {
        // Every view in the inflated dialog is filled in by ID, so the layout must contain all of
        // these IDs or findViewById returns null and the call throws.
        showDialog(R.layout.ui_kit_cross_dialog, true) { dialog ->
            dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener { dialog.dismiss() }
            dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_man_happy_a)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                getString(R.string.payment_affiliate_debit_popup_title)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                getString(R.string.payment_affiliate_debit_popup_description)
            dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).also { btn ->
                btn.setButtonText(getString(R.string.understood))
            }.setOnSingleClickButtonListener {
                dialog.dismiss()
                openPaymentQuote()
            }
        }
    }

    private fun showDialogCancelInformation() {
        showDialog(
            R.layout.ui_kit_cross_dialog_with_header,
            true
        ) { dialog ->
            dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener { dialog.dismiss() }
            dialog.mView.findViewById<TextView>(R.id.crossDialogTitle).text =
                getString(R.string.payment_question_cancel)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                getString(R.string.payment_avoid_insurance_cancellation)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                getString(R.string.payment_avoid_insurance_cancellation_message)
            dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).also { btn ->
                btn.setButtonText(getString(R.string.continue_button))
            }.setOnClickButtonListener {
                dialog.dismiss()
                openPaymentQuote()
            }
        }
    }

    private fun setUpPaymentMethod() {
        // The card block and its guide line are visible only for credit-card payments, even when a
        // payment method exists.
        binding.rootLayout.visibility = payment.isCreditCard().toVisibility()
        binding.viewGuideLine.visibility = payment.isCreditCard().toVisibility()
        // With a method on file, the loading card shows the method and the accept button opens
        // card creation. Without one, the run branch shows only the empty text, and tapping that
        // text opens card creation.
        payment.paymentMethod?.let { method ->
            binding.loadingCard.container.show()
            binding.progressAccept.show()
            binding.progressAccept.setOnSingleClickButtonListener {
                openCardCreate()
            }

            // Non-credit-card payments show the summary card and hide the accept button.
            // Credit-card payments keep the button and hide the summary card.
            if (!payment.isCreditCard()) {
                binding.summaryCard.card.show()
                binding.progressAccept.hide()
            } else binding.summaryCard.card.hide()

            binding.emptyText.hide()

            val status = payment.paymentMethodStatus
            binding.loadingCard.apply {
                iconView.loadImage(method.cardImage)
                titleText.text = method.cardNumber
                subtitleText.text = status
            }
            binding.summaryCard.label.setOnSingleClickListener {
                trackAction("Activar debito automatico")
                val context = requireContext()
                // Collects the product, payment and user data, plus the card fields set in apply
                // below, into the single object that AffiliateDebitActivity receives.
                val affiliateDebit = PaymentAffiliateDebit(
                    productCode = product.code,
                    productName = product.name,
                    policyNumber = product.policyNumber,
                    certificatedNumber = product.minAge,
                    planCode = payment.planCode,
                    payMethodCode = payment.currentPayMethodCode,
                    quoteNumber = payment.quotaNumber,
                    digitalId = user.digitalId,
                    numId = user.documentType.code.toIntOrNull() ?: 0,
                    emailUser = user.email,
                    nameUser = user.name,
                ).apply {
                    cardCode = method.cardCode
                    easyPayNumber = method.easyPayNumber
                    cardNumber = method.cardNumber
                    cardId = method.cardId
                }
                val intent = Intent(context, AffiliateDebitActivity::class.java).apply {
                    putExtra(PaymentMethod::class.java.name, method)
                    putExtra(PaymentAffiliateDebit::class.java.name, affiliateDebit)
                }
                context.startActivity(intent)
            }
        } ?: run {
            binding.loadingCard.container.hide()
            binding.summaryCard.card.hide()
            binding.emptyText.show()
            binding.progressAccept.hide()
            binding.emptyText.setOnClickListener {
                openCardCreate()
            }
        }
    }

    private fun setShimmerVisible(state: Boolean) {
        // Looks both views up inside rootLayout and always gives them opposite visibility, so
        // either the shimmer or the card state is shown.
        binding.rootLayout.findViewById<ShimmerFrameLayout>(R.id.shimmer).visibility =
            state.toVisibility()
        binding.rootLayout.findViewById<ConstraintLayout>(R.id.containerCardState).visibility =
            (!state).toVisibility()
    }

    /**
     * The result is null when the payment has no summary, and then no view is touched. A summary
     * without a state list gives an empty list, which shows errorState.
     */
    private fun renderQuotes() {
        // Only overdue and upcoming quotes with a non-zero count are listed
        val states = payment.paymentSummary?.let { summary ->
            summary.paymentState?.filter {
                (it.title.equals("VENCIDAS", ignoreCase = true) || it.title.equals("POR VENCER", ignoreCase = true)) && it.count != "00"
            } ?: emptyList()
        }
        if (states != null) {
            if (states.isNotEmpty()) {
                binding.emptyState.show()
                binding.errorState.hide()
                stateAdapter.paymentStates = states
                stateAdapter.notifyDataSetChanged()
                val expiredState =
                    states.firstOrNull { paymentState -> paymentState.title.uppercase() == "VENCIDAS" }
                expiredState?.apply {
                    // For example, "03" parses to 3 and shows the overdue text and the grand-total
                    // link. A count that does not parse leaves both views as they were.
                    val expiredCount = count.toIntOrNull()
                    expiredCount?.let {
                        if (it > 0) {
                            binding.errorText.show()
                            binding.paymentGrandTotal.show()
                        } else {
                            binding.errorText.hide()
                            binding.paymentGrandTotal.hide()
                        }
                    }
                } ?: run {
                    binding.errorText.hide()
                    binding.paymentGrandTotal.hide()
                }
            } else {
                binding.emptyState.hide()
                binding.errorState.show()
            }
        }
    }

    /**
     * Sends a fixed action category and screen path, and a null map is sent as an empty map.
     */
    fun trackAction(id: String, map: Map<String, String>? = null) {
        trackEvent(
            "Action",
            "Seguros",
            "Detalle",
            "Pagos",
            id,
            map.orEmpty()
        )
    }

    private fun showSnackBar(message: String) {
        // No snackbar is shown when no suitable parent view is found above dateTxtStep3.
        findParentView(binding.dateTxtStep3)?.let {
            makeStatusSnackbar(
                it,
                message,
                7000,
                R.drawable.ui_kit_ic_success,
                R.color.SS300,
                false
            ).apply {
                show()
            }
        }
    }

    override fun onViewDetached() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun openPaymentQuote() {
        // Does nothing when the fragment is not attached to a context.
        context?.let {
            // Copies the lateinit fields into locals before they are used in the intent below.
            val payment = payment
            val currency = Currency(
                payment.paymentSummary?.currencyCode ?: "",
                payment.paymentSummary?.currency ?: ""
            )
            val product = product
            // A null or empty list is sent as null. Otherwise the list is copied into an
            // ArrayList, a concrete type that Intent extras accept.
            val paymentMethods = paymentMethods.let { p ->
                if (p.isNullOrEmpty()) null else ArrayList(p)
            }
            val intent = Intent(it, PaymentQuoteActivity::class.java).apply {
                putExtra("CURRENCY", currency)
                putExtra(Payment::class.java.name, payment)
                putExtra(Product::class.java.name, product)
                putExtra(PaymentMethod::class.java.name, paymentMethods)
            }
            it.startActivity(intent)
        }
    }

    fun openCardCreate() {
        // Requires both product and payment to be set, because the lateinit fields throw if they
        // are read before being assigned.
        CardCreateActivity.start(requireContext(), product, payment, AffiliationOrigin.INSURANCE)
    }

    companion object {
        val defaultIndex = 0
    }
}
