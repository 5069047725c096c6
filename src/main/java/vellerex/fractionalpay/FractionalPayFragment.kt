/*
 * Drives the fractional payment step, where the user picks how many dues to split the price into.
 * initData takes the coverage from PlansActivity, wires the listeners, selects the first dues
 * option and asks the view model for the user and a recalculated quotation. The observers in
 * initViews write each result into the shared coverageFlex and keep back navigation, progress and
 * the dues selector in step with the pending request. A generated quotation opens
 * EmitSoatFragment, and an error restores the last confirmed dues text. The quotationDues observer
 * indexes selectedDues with selectedIndex, so it throws if a result arrives while the index is
 * still -1.
 */
package vellerex.fractionalpay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.setDebouncedClick
import app.assistance.sel.question.formatAmount
import app.databinding.FractionalPayBinding
import app.insurance.quotation.PlanQuotation
import app.vellerex.emit.EmitSoatFragment
import app.ui.vellerex.plans.VelleRexFragment
import com.seldetra.entities.User
import com.seldetra.entities.vellerex.coverage.CoverageFlex
import com.seldetra.entities.vellerex.coverage.Quotation
import com.seldetra.entities.vellerex.summary.SummaryCoverageFlex
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.fractional.FractionalPayViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.FractionalPayClickAction

class FractionalPayFragment : VelleRexFragment() {

    companion object {
        /**
         * With 0, initData selects the first entry of selectedDues.
         */
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Set in createContentView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FractionalPayBinding
    val viewModel: FractionalPayViewModel by viewModel()
    /**
     * Replaced in initData by PlansActivity.coverage; the observers then write the quotation,
     * generated quotation, email and summary into that object.
     */
    var coverageFlex: CoverageFlex = CoverageFlex()
    /**
     * -1 means no option is chosen yet: refreshSelectedDues returns early, but any direct index
     * into selectedDues throws.
     */
    var selectedIndex: Int = -1
    /**
     * Text of the last confirmed option, which the errors observer puts back into priceInput.
     */
    private var selectedFractionalText: String = ""

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        // Only viewModel.errors is routed to the base class; the primary list is empty.
        return arrayListOf(viewModel.errors)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_fractional_pay,
            container,
            false
        )

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.executePendingBindings()

        return binding.root
    }

    override fun initViews() {
        viewModel.quotationDues.observe(this) { quotation: Quotation? ->
            quotation?.let {
                coverageFlex.quotation = it
                viewModel.coverage = coverageFlex
                with(viewModel) {
                    buttonText.value = context.getString(R.string.btn_next)
                    coverage.quotation?.let {
                        quotationAmount.value = "${it.symbol} ${it.insuredAmount}"
                        quotationSummary.value = "${it.symbol} ${it.value.formatAmount()}"
                        quotationId.value = it.periodicidad
                    }
                }
                (activity as PlansActivity).showProgress(false)
                (activity as PlansActivity).backEnabled = true
                // Confirms the option that refreshSelectedDues showed, so a later error falls back
                // to this text.
                selectedFractionalText = coverageFlex.selectedDues[selectedIndex].description
            }
        }
        viewModel.generationQuotation.observe(this) { generate ->
            generate?.let {
                coverageFlex.generateQuotation = generate
                (activity as PlansActivity).backEnabled = true
                binding.priceInput.isEnabled = true
                (activity as PlansActivity).showFragment(EmitSoatFragment())
            }
        }


        viewModel.summaryCoverage.observe(this) { summarycoverage: SummaryCoverageFlex? ->
            summarycoverage?.let {
                coverageFlex.apply {
                    // Email is read from emailContact at the moment the summary arrives.
                    email = viewModel.emailContact.value.toString()
                    summaryCoverageFlex = it
                }

            }
        }

        viewModel.user.observe(this) { user: User ->
            if (user.email.isNotEmpty()) {
                viewModel.apply {
                    emailContact.value = user.email
                    val validate = user.email.isNotEmpty()
                    loading6.set(validate)
                }
            }
        }

        viewModel.errors.observe(this) { ex ->
            binding.priceInput.text = selectedFractionalText
            viewModel.updateButtons(true)
            (activity as PlansActivity).backEnabled = true
            (activity as PlansActivity).showProgress(false)
            binding.priceInput.isEnabled = true
            (activity as PlansActivity).reportError(ex)
        }
    }

    override fun initData() {
        coverageFlex = (activity as PlansActivity).coverage
        binding.descriptionInput.addTextChangedListener(EmailTextWatcher(this))
        // Argument 0 marks the dues selector and 1 the summary link for FractionalPayClickAction.
        binding.priceInput.setDebouncedClick(FractionalPayClickAction(0, this))
        binding.txtSummaryCoverage.setDebouncedClick(FractionalPayClickAction(1, this))
        binding.buttonTextInput.setOnClickListener(FractionalDuesClickListener(this))

        selectedIndex = DEFAULT_INDEX
        selectedFractionalText = coverageFlex.selectedDues[selectedIndex].description
        // Example: with index 0, selectedDues[0].description goes into both selectedFractionalText
        // and paymentInfo.
        viewModel.paymentInfo.value = coverageFlex.selectedDues[selectedIndex].description
        viewModel.getUser()

        (activity as PlansActivity).showProgress(true)
        refreshSelectedDues()
    }

    override fun setupViews() {
        (activity as PlansActivity).updateStepIndicator(true)
    }

    override fun observeData() {
        (activity as PlansActivity).updateStepIndicator(false)
    }

    /**
     * Lets the click listeners reach the views; this throws if called before createContentView.
     */
    fun requireBinding() = binding

    override fun onViewDetached() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun refreshSelectedDues() {
        if (selectedIndex == -1) {
            return
        }
        // Shows the new option's text before the recalculation returns.
        binding.priceInput.text = coverageFlex.selectedDues[selectedIndex].description
        // numberShare and coin fall back to an empty string when amount is null.
        val planQuotation = PlanQuotation(
            "",
            coverageFlex.quotationId,
            coverageFlex.amount?.numberShare.orEmpty(),
            coverageFlex.selectedDues[selectedIndex].numberDues,
            coverageFlex.planId,
            coverageFlex.amount?.coin.orEmpty(),
            false,
        )
        (activity as PlansActivity).backEnabled = false
        // Back was disabled just above and is re-enabled by the quotationDues or errors observer.
        viewModel.getRecalculationQuotationDues(planQuotation)
        // Paired with updateButtons(true) in the errors observer.
        viewModel.updateButtons(false)
    }

    override fun onResume() {
        // Page tracking runs on every resume, including a return from another screen.
        super.onResume()
        (activity as PlansActivity).trackPageTitle("Seguros:Comprar Seguro vehicular Flexible:Fraccionar Pago")
    }
}
