package com.seldetra.seldetra_belrodex.ui.payment.options.plan.changes

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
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
import app.assistance.sel.question.showLayoutDialog
import app.assistance.sel.question.trackError
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackMetadata
import app.databinding.ChangesPlanBinding
import app.financing.EmailChange
import app.model.ListOfQuotas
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

/**
 * Every use of hostActivity casts it to PaymentPlanActivity, so any other host throws
 * ClassCastException.
 */
class ChangePlanFragment(
        private val hostActivity: Activity,
        supportFragmentManager: FragmentManager,
        private val lifecycleOwner: LifecycleOwner) : BaseFragment() {

    internal lateinit var binding: ChangesPlanBinding
    private lateinit var termsBottomSheet: ConsiderationFinancing
    private lateinit var product: Product
    private var simulationPending = false
    private var hasEmailDescription = false
    /**
     * True from a stepper text change until updateAmount runs. While true, planChanged cannot
     * enable the accept button.
     */
    private var amountUpdating = false
    private val adapter by lazy { ConsiderationPaymentAdapter() }
    internal val viewModel by activityViewModels<ChangesPlanViewModel>()
    internal val dues = arrayListOf<ListOfQuotas>()
    /**
     * Keeps the stepper TextWatcher quiet while initData seeds the stepper text, so that setup
     * requests no simulation.
     */
    private var isInitializing = true

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> =
            arrayListOf(viewModel.errors)

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_plan, container, false)
        return binding.root
    }

    override fun initViews() {
        viewModel.simulationResult.observe(
                this, Observer {
            when (it.code) {
                10100 -> {
                    val amount = it.updateInformation?.toDouble() ?: 0.0
                    // Caches the simulated amount on the due for that quote. A quote with no
                    // matching due makes [0] throw.
                    dues.filter { item -> item.quota == it.quote }[0].value = amount
                    // Responses for quotas the user has already moved past are only cached, never
                    // displayed.
                    if (it.quote == viewModel.selectedDuesPlan.value) {
                        this.updateAmount(amount)
                    }
                }
                else -> {
                    binding.discountAmount.loading = false
                    trackError(errorName = "ErrorFinanciarCuotas",
                            errorDescription = "No pudimos obtener las cuotas a financiar")
                    showLayoutDialog(R.layout.ui_kit_cross_dialog, false) { dialog ->
                        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
                                .setButtonText(getString(R.string.try_again_message))
                        dialog.mView.findViewById<ImageButton>(R.id.dialog_close).setOnClickListener { dialog.toggleDialog() }
                        dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                                .setImageResource(R.drawable.ui_kit_ic_person_surprise)
                        dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = it.message
                        dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = it.updateInformation
                        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnClickButtonListener { dialog.toggleDialog() }
                    }
                }
            }
        })

        viewModel.errors.observe(this, Observer {
            binding.buttonAccept.buttonLoading = false
        })

        viewModel.getTextFinancing().observe(this, Observer {
            binding.considerations.text = it.original?.title
            adapter.terms = it.original?.terms ?: arrayListOf()
            adapter.notifyDataSetChanged()
            // termsBottomSheet stays uninitialised unless alternative is present. Opening the
            // terms before that throws.
            it.alternative?.let { value -> termsBottomSheet = value }
            val content: EmailChange? = it.emailChange
            binding.emailContact.text = content?.title
            val emailDescription = (hostActivity as PaymentPlanActivity).paymentPlanDetailCurrent.emailDescription

            // A null description also takes this branch, but then leaves the input untouched.
            if (emailDescription != "") {
                binding.descriptionMailContact.text = content?.isExist
                emailDescription?.let { second ->
                    binding.couponInput.setUiText(second)
                    // Marks the input as prefilled so the first edit clears it.
                    this.hasEmailDescription = true
                }
            } else {
                binding.descriptionMailContact.text = content?.newEmail
            }

            // Content replaces the progress view only once the financing texts have arrived.
            viewModel.progressVisibility.set(View.GONE)
            viewModel.contentVisibility.set(View.VISIBLE)
        })

        viewModel.planChanged.observe(this, Observer {
            if (!amountUpdating) {
                binding.buttonAccept.buttonEnabled = it
            }
        })

        viewModel.updateResult.observe(this, Observer {
            binding.buttonAccept.buttonLoading = false
            when (it.code) {
                10100 -> {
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
                    trackError(errorName = "ErrorFinanciarCuotas",
                            errorDescription = "No pudimos cambiar el plan de pagos. Intentalo nuevamente")
                    showSnackbar(it.message ?: "", R.drawable.ui_kit_ic_alert, R.color.R500)
                }
            }
            (hostActivity as PaymentPlanActivity).paymentUpdate = it
            (hostActivity as PaymentPlanActivity).showPreviousPage()
        })
    }

    override fun initData() {

        binding.viewModel = viewModel
        binding.selectedPlan = adapter
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        binding.buttonAccept.buttonEnabled = false
        binding.titlePayChanges.setColouredSpan("pago", R.color.R600)

        (hostActivity as PaymentPlanActivity).paymentPlanDetailCurrent.financing?.let {
            // The range is inclusive: minFee 2 and maxFee 4 give "2 cuotas", "3 cuotas" and "4
            // cuotas". Each starts at -1.0 until a simulation or the default amount fills it.
            for (index in it.minFee..it.maxFee) {
                val txt = "$index ".plus("cuotas")
                dues.add(ListOfQuotas(index, -1.0, txt))
            }
        }
        product = (hostActivity as PaymentPlanActivity).product

        trackEvent("Seguros:${product.name}:Pagos:Plan Pagos:Financiar", "Seguros", "Detalle")
        binding.totalAmount.setAmount((hostActivity as PaymentPlanActivity).paymentPlanDetailCurrent.advancePayment?.restOfPayment
                ?: 0.0)
        binding.discountAmount.setAmount((hostActivity).paymentPlanDetailCurrent.financing?.amountByDefault
                ?: 0.0)
        viewModel.selectedDuesPlan.value = (hostActivity as PaymentPlanActivity).paymentPlanDetailCurrent.financing?.minFee
                ?: 0
        binding.couponInput.setUiEditCustomListener {
            if (hasEmailDescription) {
                hasEmailDescription = false
                binding.couponInput.setUiText("")
            }
        }

        binding.buttonAccept.setOnClickButtonListener {
            // Picks between updatePlan with the due at selectedPlanIndex and handing the selection
            // to the host.
            if (viewModel.selectedDuesPlan.value == viewModel.planSelected.quota) {
                val planSelected = dues[viewModel.selectedPlanIndex]
                viewModel.updatePlan(text = binding.couponInput.getUiText().trim(), changePlan = planSelected)
            } else {
                viewModel.email.value = binding.couponInput.getUiText().trim()
                (hostActivity as PaymentPlanActivity).savePlanChanges(viewModel
                        .selectedDuesPlan.value!!, viewModel.email.value)
            }
        }

        binding.termsAndConditionsText.setSpannableLink(
                Pair(getString(R.string.terms_and_conditions_highlighted),
                        { if (!simulationPending) showTermsPayment() })
        )

        binding.quantityStepper.setOnClickTextInputListener {
            if (!simulationPending) {
                try {
                    binding.quantityStepper.counter = it
                    viewModel.selectedDuesPlan.value = binding.quantityStepper.counter
                    updateAmount(it.toDouble())
                } catch (ex: NumberFormatException) {
                    // typing not a number not possible
                }
            }
        }

        binding.quantityStepper.textView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // The button stays disabled until the simulation for the new value arrives.
                if (!amountUpdating && !isInitializing) {
                    binding.buttonAccept.buttonEnabled = false
                }
            }

            override fun onTextChanged(value: CharSequence?, start: Int, before: Int, count: Int) {
                if (!amountUpdating && !isInitializing) {
                    binding.discountAmount.loading = true
                    amountUpdating = true

                    val quantityStepper = binding.quantityStepper
                    val limitValue = quantityStepper.maxValue
                    // Non-numeric text throws here, and null counts as 0.
                    val compare = value?.toString()?.toInt() ?: 0
                    // Values outside the stepper bounds request no simulation.
                    if (compare in quantityStepper.minValue..limitValue) {
                        viewModel.selectedPlanIndex = compare
                        viewModel.fetchSimulation((hostActivity as PaymentPlanActivity).paymentPlanDetailCurrent.product_id
                                ?: "", compare)
                    }
                }
            }
        })
        // These writes run while isInitializing is still true, so the watcher ignores the text
        // change.
        binding.quantityStepper.minValue = (hostActivity).paymentPlanDetailCurrent.financing?.minFee
                ?: 0
        binding.quantityStepper.counter = (hostActivity).paymentPlanDetailCurrent.financing?.minFee
                ?: 0
        binding.quantityStepper.textView.text =
                (hostActivity).paymentPlanDetailCurrent.financing?.minFee?.toString()
        binding.quantityStepper.maxValue = (hostActivity).paymentPlanDetailCurrent.financing?.maxFee
                ?: 0

        // The default (minFee) due takes the preset discount amount instead of a simulated one.
        // This requires that quota to exist in dues.
        dues.filter {
            it.quota == viewModel.selectedDuesPlan.value
        }[0].apply { this.value = binding.discountAmount.amount }
        // From here on, every stepper text change disables the button and fetches a simulation.
        isInitializing = false
    }

    private fun updateAmount(it: Double) {
        binding.discountAmount.setAmount(it)
        binding.discountAmount.loading = false
        amountUpdating = false
        // The button is re-enabled only when the view model's selected plan is valid.
        if (viewModel.planSelected.isValid) {
            binding.buttonAccept.buttonEnabled = true
        }
    }

    override fun onViewDetached() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showTermsPayment() {
        trackEvent("Seguros:${product.name}:Pagos:Plan Pagos:Financiar:Terminos y Condiciones", "Seguros", "Detalle")
        TermsPayment(termsBottomSheet).show(
                childFragmentManager,
                ConsiderationFinancing::class.java.simpleName
        )
    }

    private fun showSnackbar(message: String, iconStartRes: Int, colorIcon: Int) {
        val anchor = CustomSnackbar.findParentView(binding.buttonAccept)
        // With no parent view found, the message is not shown.
        if (anchor != null) {
            StatusSnackbar.makeStatusSnackbar(anchor, message, 7000, iconStartRes, colorIcon, false).show()
        }
    }
}
