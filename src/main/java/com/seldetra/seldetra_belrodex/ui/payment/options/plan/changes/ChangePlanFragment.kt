/*
 * Lets the user spread the remaining payment of the host PaymentPlanActivity's plan over a chosen
 * number of installments and submit it. initData builds the dues cache with one Quota per count
 * from minFee to maxFee. It starts the stepper and the selected plan at minFee and stores the
 * default amount for that count. initViews observes the view model: simulation results fill cached
 * amounts, the financing text fills the terms, email and content, and the update result is
 * tracked, shown in a snackbar and handed back to the host, which then goes to the previous page.
 * Listener objects receive this fragment and reach its internal fields.
 */
package com.seldetra.seldetra_belrodex.ui.payment.options.plan.changes

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.payment.dues.change.ActionButtonListener
import app.payment.dues.change.ChangePlanClickListener
import app.payment.dues.change.ChangePlanSubmitListener
import app.payment.dues.change.DuesStepperListener
import app.payment.dues.change.PlanAmountTextWatcher
import app.payment.dues.change.ToggleClickListener
import app.assistance.sel.question.showLayoutDialog
import app.assistance.sel.question.trackError
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackMetadata
import app.databinding.ChangesPlanBinding
import app.financing.EmailChange
import app.model.Quota
import app.res.ids.setColouredSpan
import app.res.ids.setSpannableLink
import app.ui.paymentterms.ConsiderationPaymentAdapter
import ui.snackbar.StatusSnackbar
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.Product
import com.seldetra.entities.financing.ConsiderationFinancing
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.components.CustomSnackbar
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.PaymentPlanActivity
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.conditions.TermsPayment

class ChangePlanFragment(
        private val hostActivity: Activity,
        supportFragmentManager: FragmentManager,
        private val lifecycleOwner: LifecycleOwner) : BaseFragment() {

    /**
     * Internal so the listener classes given this fragment can reach the views.
     */
    internal lateinit var binding: ChangesPlanBinding
    private lateinit var termsBottomSheet: ConsiderationFinancing
    private lateinit var product: Product
    /**
     * While true, selectDues ignores picks from the installments list.
     */
    internal var simulationPending = false
    /**
     * True while the coupon input holds the prefilled subtitle; the first edit clears both.
     */
    private var hasEmailDescription = false
    /**
     * While true, planChanged no longer drives the confirm button; updateAmount sets it back to
     * false.
     */
    internal var amountUpdating = false
    private val adapter by lazy { ConsiderationPaymentAdapter() }
    internal val viewModel by activityViewModels<ChangesPlanViewModel>()
    /**
     * Cache of amounts per installment count; an entry's value is -1.0 until a simulation or the
     * default amount fills it, e.g. minFee 3 and maxFee 6 give four entries.
     */
    internal val dues = arrayListOf<Quota>()
    /**
     * Stays true through all of initData, so the stepper setup there happens while it is set.
     */
    internal var isInitializing = true

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    /**
     * Only the view model's errors are returned here; the secondary list is empty.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> =
            arrayListOf(viewModel.errors)

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_plan, container, false)
        return binding.root
    }

    override fun initViews() {
        viewModel.simulationResult.observe(
                this, Observer {
            // Code 10100 is the success case here and in updateResult; the error branch takes any
            // other code.
            when (it.code) {
                10100 -> {
                    // A missing amount is stored as 0.0.
                    val amount = it.updateInformation?.toDouble() ?: 0.0
                    // The returned quote must be one of the counts in dues, or [0] throws.
                    dues.filter { item -> item.quota == it.quote }[0].value = amount
                    // A result for a count that is no longer selected only fills the cache, e.g.
                    // when the user moves from 3 to 4 before the result for 3 arrives.
                    if (it.quote == viewModel.selectedDuesPlan.value) {
                        this.updateAmount(amount)
                    }
                }
                else -> {
                    // Stops the amount spinner and shows a dialog with the server's message as
                    // title and updateInformation as description.
                    binding.discountAmount.setLoading(false)
                    trackError(name = "ErrorFinanciarCuotas", code = it.code.toString(),
                            message = "No pudimos obtener las cuotas a financiar")
                    showLayoutDialog(R.layout.ui_kit_cross_dialog, false) { dialog ->
                        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
                                .setButtonText(getString(R.string.try_again_message))
                        dialog.mView.findViewById<ImageButton>(R.id.dialog_close).setOnClickListener(ToggleClickListener(dialog))
                        dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                                .setImageResource(R.drawable.ui_kit_ic_person_surprise)
                        dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = it.message
                        dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = it.updateInformation
                        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnClickButtonListener(ActionButtonListener(dialog))
                    }
                }
            }
        })

        viewModel.errors.observe(this, Observer {
            // Clears the button spinner so the user can submit again after an error.
            binding.confirmButton.buttonLoading = false
        })

        viewModel.executeLiveData { viewModel.getTextFinancing() }.observe(this, Observer {
            binding.considerations.text = it.original?.title
            // A missing terms list clears the adapter rather than keeping old rows.
            adapter.terms = it.original?.terms ?: arrayListOf()
            adapter.notifyDataSetChanged()
            // termsBottomSheet is only set when an alternative is present; showTermsPayment reads
            // it.
            it.alternative?.let { value -> termsBottomSheet = value }
            val content: EmailChange? = it.emailChange
            binding.emailContact.text = content?.title
            // The current plan's subtitle is treated as the e-mail already on file.
            val emailDescription = (hostActivity as PaymentPlanActivity).paymentPlanDetailCurrent.subtitle

            // A null subtitle also passes this check: the existing-email text is shown but the
            // input stays empty and hasEmailDescription stays false.
            if (emailDescription != "") {
                binding.descriptionMailContact.text = content?.isExist
                emailDescription?.let { second ->
                    binding.couponInput.uiText = second
                    this.hasEmailDescription = true
                }
            } else {
                binding.descriptionMailContact.text = content?.newEmail
            }

            // The content replaces the progress view only once this text has arrived.
            viewModel.progressVisibility.set(View.GONE)
            viewModel.contentVisibility.set(View.VISIBLE)
        })

        viewModel.planChanged.observe(this, Observer {
            if (!amountUpdating) {
                binding.confirmButton.buttonEnabled = it
            }
        })

        viewModel.updateResult.observe(this, Observer {
            binding.confirmButton.buttonLoading = false
            when (it.code) {
                10100 -> {
                    // The tracked value reads like "ProductName - 6 - $1500.0": product name,
                    // chosen count, currency symbol joined to the total amount.
                    val productName = (hostActivity as PaymentPlanActivity).product.name
                    val payment = (hostActivity).paymentPlanDetailCurrent.currency?.currencyType +
                            binding.totalAmount.amount
                    val cuotas = viewModel.selectedDuesPlan.value.toString()
                    trackMetadata("Metadata", mapOf(
                            Pair("app.metadata.key", "Financiar Cuotas"),
                            Pair("app.metadata.value",
                                    "$productName - $cuotas - $payment")
                    ))
                    showSnackbar(it.message
                            ?: "", R.drawable.ui_kit_ic_success, R.color.green_1)
                }
                else -> {
                    trackError(name = "ErrorFinanciarCuotas", code = it.code.toString(),
                            message = "No pudimos cambiar el plan de pagos. Intentalo nuevamente")
                    showSnackbar(it.message ?: "", R.drawable.ui_kit_ic_alert, R.color.R500)
                }
            }
            (hostActivity as PaymentPlanActivity).updateData = it
            (hostActivity as PaymentPlanActivity).showPreviousPage()
        })
    }

    override fun initData() {

        binding.viewModel = viewModel
        binding.selectedPlan = adapter
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        // Disabled until planChanged or updateAmount enables it.
        binding.confirmButton.buttonEnabled = false
        binding.titlePayChanges.setColouredSpan("pago", R.color.R600)

        (hostActivity as PaymentPlanActivity).paymentPlanDetailCurrent.extraInfo?.let {
            // Inclusive range, so both minFee and maxFee get an entry labelled like "3 cuotas".
            for (index in it.minFee..it.maxFee) {
                val txt = "$index ".plus("cuotas")
                dues.add(Quota(index, -1.0, txt))
            }
        }
        product = (hostActivity as PaymentPlanActivity).product

        trackEvent("Seguros:${product.name}:Pagos:Plan Pagos:Financiar", "Seguros", "Detalle")
        // Missing coverage or extra info falls back to 0.0 for both amounts.
        binding.totalAmount.amount = (hostActivity as PaymentPlanActivity).paymentPlanDetailCurrent.coverage?.restOfPayment
                ?: 0.0
        binding.discountAmount.amount = (hostActivity).paymentPlanDetailCurrent.extraInfo?.amountByDefault
                ?: 0.0
        (hostActivity).paymentPlanDetailCurrent.currency?.currencyType?.let { binding.totalAmount.currencySymbol = it; binding.discountAmount.currencySymbol = it }
        // The starting plan is the smallest count, matching the stepper below.
        viewModel.selectedDuesPlan.value = (hostActivity as PaymentPlanActivity).paymentPlanDetailCurrent.extraInfo?.minFee
                ?: 0
        // The first edit after prefilling wipes the field so a new address is typed from empty.
        binding.couponInput.uiEditCustomListener = {
            if (hasEmailDescription) {
                hasEmailDescription = false
                binding.couponInput.uiText = ""
            }
        }

        // Checks the e-mail and sends the chosen number of installments.
        binding.confirmButton.setOnClickButtonListener(ChangePlanSubmitListener(this))

        binding.termsAndConditionsText.setSpannableLink(
                Pair(getString(R.string.terms_and_conditions_highlighted), ChangePlanClickListener(this))
        )

        // Tapping the number opens the list of installments; a change of the number shows its
        // amount, simulated when it is not known yet.
        binding.quantityStepper.onClickTextInputListener = DuesStepperListener(this)
        // The watcher is added before the text is set below, so those assignments reach it while
        // isInitializing is still true.
        binding.quantityStepper.textView.addTextChangedListener(PlanAmountTextWatcher(this))
        // The stepper is bounded by minFee and maxFee and starts at minFee; each falls back to 0
        // without extra info.
        binding.quantityStepper.minValue = (hostActivity).paymentPlanDetailCurrent.extraInfo?.minFee
                ?: 0
        binding.quantityStepper.counter = (hostActivity).paymentPlanDetailCurrent.extraInfo?.minFee
                ?: 0
        binding.quantityStepper.textView.text =
                (hostActivity).paymentPlanDetailCurrent.extraInfo?.minFee?.toString()
        binding.quantityStepper.maxValue = (hostActivity).paymentPlanDetailCurrent.extraInfo?.maxFee
                ?: 0

        // The starting count gets the default amount, so its entry is known without a simulation.
        dues.filter {
            it.quota == viewModel.selectedDuesPlan.value
        }[0].apply { this.value = binding.discountAmount.amount }
        // Cleared last, after every view has its starting value.
        isInitializing = false
    }

    internal fun updateAmount(amount: Double) {
        // Shows the amount and stops its spinner, whether it came from the cache or from a
        // simulation.
        binding.discountAmount.amount = amount
        binding.discountAmount.setLoading(false)
        // From here on, planChanged drives the confirm button again.
        amountUpdating = false
        // The button is re-enabled only when the terms of the selected plan are accepted.
        if (viewModel.planSelected.get()) {
            binding.confirmButton.buttonEnabled = true
        }
    }

    /**
     * A pick in the installments list: the stepper shows it, and its text change brings the
     * amount.
     */
    internal fun selectDues(dues: Quota, index: Int) {
        // Unlike DuesOptionSelectedListener, this leaves selectedDuesPlan to whatever reacts to
        // the stepper text.
        if (!simulationPending) {
            viewModel.selectedPlanIndex = index
            binding.quantityStepper.counter = dues.quota ?: 0
            binding.quantityStepper.textView.text = binding.quantityStepper.counter.toString()
        }
    }

    override fun onViewDetached() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    internal fun showTermsPayment() {
        trackEvent("Seguros:${product.name}:Pagos:Plan Pagos:Financiar:Terminos y Condiciones", "Seguros", "Detalle")
        // Requires termsBottomSheet, which is set only when the financing text had an alternative;
        // the class name is the fragment tag.
        TermsPayment(termsBottomSheet).show(
                childFragmentManager,
                ConsiderationFinancing::class.java.simpleName
        )
    }

    private fun showSnackbar(message: String, iconStartRes: Int, colorIcon: Int) {
        // Without a parent view to anchor to, no snackbar is shown.
        val anchor = CustomSnackbar.findParentView(binding.confirmButton)
        if (anchor != null) {
            // Shown for 7000 ms with the given icon and colour.
            StatusSnackbar.makeStatusSnackbar(anchor, message, 7000, iconStartRes, colorIcon, false).show()
        }
    }
}
