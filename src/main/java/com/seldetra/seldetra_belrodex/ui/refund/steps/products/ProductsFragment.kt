/*
 * Runs the refund wizard step where the user picks product, patient, attention place, date,
 * coverage and treatment, then submits the refund. initViews wires LiveData observers that load
 * product types, affiliates, branches, coverages and treatments through the activity-scoped
 * RefundProductViewModel. initData binds that view model, restores every selection from
 * RefundEditViewModel when reopening a validated refund, and attaches the click handlers that open
 * bottom sheets, the date picker and the option list. submitRefund copies the selections into the
 * host RefundActivity's refund and sends it; a non-empty refundResult then advances the wizard.
 * The host activity is cast to RefundActivity throughout, so the fragment only works inside it.
 */
package com.seldetra.seldetra_belrodex.ui.refund.steps.products

import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.assistance.sel.question.launchCoroutine
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.seldetra.entities.Affiliate
import com.seldetra.entities.ProductRefund
import com.seldetra.entities.Treatment
import com.seldetra.entities.User
import com.seldetra.entities.Product
import com.seldetra.entities.Region
import com.seldetra.seldetra_belrodex.components.CustomSnackbar
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.seldetra_belrodex.ui.options.OptionListActivity
import com.seldetra.seldetra_belrodex.ui.refund.RefundActivity
import com.seldetra.seldetra_belrodex.ui.refund.RefundEditViewModel
import com.seldetra.seldetra_belrodex.R
import ui.refund.products.AffiliateListObserver
import ui.refund.products.ProductDateSetListener
import ui.refund.products.ProductRefundObserver
import ui.refund.products.ProductsOptionSelectedCallback
import ui.refund.products.ProductListObserver
import app.refund.pager.Refreshable
import app.ui.dialog.InsuredListBottomSheet
import app.ui.dialog.MapExtrasContract
import app.databinding.RefundProductBinding as FragmentProductsBinding
import app.assistance.sel.question.setOnSafeClickListener as setDebouncedClick
import app.assistance.sel.question.toVisibility
import app.assistance.sel.question.trackEvent as trackAction
import app.assistance.sel.question.trackScreen
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A wizard step that also implements Refreshable; refresh leaves the wizard entirely by restarting
 * the main screen and finishing the host activity.
 */
class ProductsFragment : BaseFragment(), Refreshable {
    /**
     * Scoped to the host activity, so other wizard steps see the same instance and it outlives
     * re-creation of this fragment's view.
     */
    val viewModel: RefundProductViewModel by activityViewModels()
    /**
     * Koin view model shared at activity scope; it holds the refund being edited and the lists
     * used to prefill this step.
     */
    private val editViewModel: RefundEditViewModel by sharedViewModel()

    //fecha
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Captured once, when the fragment is constructed, from the calendar above; the initial values
     * are not touched again in this class.
     */
    var initialYear = calendar[Calendar.YEAR]
    var initialMonth = calendar[Calendar.MONTH]
    var initialDay = calendar[Calendar.DAY_OF_MONTH]
    /**
     * Year, month and day the date picker opens on; written through the pickerYear, pickerMonth
     * and pickerDay delegates.
     */
    var actualYear = calendar[Calendar.YEAR]
    var actualMonth = calendar[Calendar.MONTH]
    var actualDay = calendar[Calendar.DAY_OF_MONTH]

    /**
     * Date text sent with the coverage request and copied into the refund on submit; stays empty
     * until a date is chosen or restored from an edit.
     */
    var dateAttention = ""
    var user: User? = null
    lateinit var binding: FragmentProductsBinding
    /**
     * Stays null until initData registers it, so a coverage tap before then does nothing because
     * of the safe call.
     */
    private var optionLauncher: ActivityResultLauncher<Any?>? = null

    // The names the step's listeners and observers use (ui.refund.products).
    val refundViewModel get() = viewModel
    /**
     * Delegating to a property reference means reading or writing pickerYear reads or writes
     * actualYear, so the next picker opens on the date last set.
     */
    var pickerYear by ::actualYear
    var pickerMonth by ::actualMonth
    var pickerDay by ::actualDay

    /**
     * Unlike the two view models above, this one is scoped to the fragment itself.
     */
    private val userViewModel: UserViewModel by koinViewModel()

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View{
        // attachToParent is false because the returned root is attached by the fragment machinery,
        // not added to the container here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_products, container, false)
        return binding.root
    }

    override fun initViews() {
        // Observed with the fragment as owner; each emission only replaces the cached user field.
        userViewModel.fetchUser().observe(this,{ storedUser ->
            this.user = storedUser
        })
        // While loading, the progress indicator is shown and the continue button is disabled, so
        // the button cannot resubmit mid-request.
        viewModel.loading.observe(this, { loading ->
            viewModel.loadingVisibility.set(loading.toVisibility())
            viewModel.buttonEnabled.set(!loading)
        })

        // A null or empty id is ignored; a real id is stored on the activity's refund before the
        // step advances.
        viewModel.refundResult.observe(this,{  id ->
            if(!id.isNullOrEmpty()){
                (activity as RefundActivity).refund.idRefund = id

                showNoticeSnackBar()

                (activity as RefundActivity).goToNextStep()
                // Resetting to null stops a later re-observe from redelivering the same id and
                // advancing a second time.
                viewModel.refundResult.value = null
            }
        })

        // The liveData builder runs the suspending load once it is observed; the result fills
        // products only when the activity has no products yet, so a list the activity already
        // holds is kept.
        liveData { emit(viewModel.loadProductTypeRefund()) }.observe(this,{ productRefunds ->
            if((activity as RefundActivity).productRefunds.isEmpty()){
                viewModel.products.clear()
                viewModel.products.addAll(productRefunds as List<ProductRefund>)
            }
        })

        // Each product-type change starts a new affiliate load for the currently selected product;
        // if none is selected nothing is loaded.
        viewModel.productTypeLiveData.observe(this,{
            viewModel.getProductObservable().get()?.let {
                liveData { emit(viewModel.loadAffiliateList(it)) }
                    .observe(this, AffiliateListObserver(this))
            }
        })

        // Branch updates come from a Flow; every emission replaces the whole places list rather
        // than appending.
        viewModel.useCase.parametersHandler.observeBranches().asLiveData().observe(this,{ places ->
            viewModel.places.clear()
            viewModel.places.addAll(places)
        })

        // Coverages load only when both a product and an affiliate are selected; a missing place
        // sends an empty code and dateAttention is sent as it stands.
        viewModel.refreshEvent.observe(this,{ isFinished ->
            if(isFinished){

                viewModel.getProductObservable().get()?.let { product ->
                    viewModel.getAffiliateObservable().get()?.let { affiliate ->
                        liveData { emit(viewModel.loadCoverageList(
                            product,
                            dateAttention,
                            affiliate,
                            viewModel.getPlaceObservable().get()?.code ?: ""
                        )) }
                            .observe(
                                this,
                                ProductRefundObserver(
                                    product,
                                    this
                                )
                            )
                    }
                }
            }
        })

        // Treatments are fetched only when the event is true; a false value does nothing.
        viewModel.deductibleRequiredEvent.observe(this,{ required ->
            if(required){
                liveData { emit(viewModel.loadTreatment()) }
                    .observe(this, ProductListObserver(this))
            }
        })
    }

    override fun initData() {
        binding.setViewModel(viewModel)
        val refuActivity = activity as RefundActivity
        // The step works on the activity's product list, so the choice survives moving between
        // wizard steps.
        viewModel.products = refuActivity.productRefunds

        // Verificar si ya se ha cargado el modelo en caso de edición
        if (refuActivity.refund.amount > 0 && refuActivity.refund.validated) {
            // Each list is cleared before copying so a repeated restore does not duplicate
            // entries.
            viewModel.affiliates.clear()
            viewModel.affiliates.addAll(editViewModel.affiliates)
            viewModel.coverages.clear()
            viewModel.coverages.addAll(editViewModel.coverages)
            viewModel.places.clear()
            viewModel.places.addAll(editViewModel.places)
            viewModel.treatments.clear()
            viewModel.treatments.addAll(editViewModel.treatments)

            // The restored refund was already validated, so all four fields start as valid without
            // user input.
            viewModel.productValid.set(true)
            viewModel.affiliateValid.set(true)
            viewModel.placeValid.set(true)
            viewModel.coverageValid.set(true)

            val editedRefund = editViewModel.refund

            viewModel.getProductObservable().set(editedRefund.product)
            // Requires the edited product's code to be present in editViewModel.products; the
            // first match gives the index that preselects the picker.
            val product = editViewModel.products.filter {
                it.productCode == editedRefund.product?.productCode
            }[0]
            viewModel.selectedProductIndex = editViewModel.products.indexOf(product)
            viewModel.formVisibility.set(View.VISIBLE)
            // With exactly one affiliate the patient field is hidden, since there is nothing to
            // choose.
            viewModel.affiliateVisibility.set(if (editViewModel.affiliates.size == 1) View.GONE else View.VISIBLE)

            viewModel.getAffiliateObservable().set(editedRefund.affiliate)
            val affiliate = editViewModel.affiliates.filter {
                it.affiliateId == editedRefund.affiliate?.affiliateId
            }[0]
            viewModel.selectedAffiliateIndex = editViewModel.affiliates.indexOf(affiliate)

            viewModel.getPlaceObservable().set(editedRefund.attention)
            val place = editViewModel.places.filter {
                it.code == editedRefund.attention?.code
            }[0]
            viewModel.selectedPlaceIndex = editViewModel.places.indexOf(place)

            viewModel.dateAttentionText.set(editedRefund.dateAttentionFormat)
            // Copies the restored text into dateAttention so submit and coverage reloads use the
            // edited date.
            viewModel.dateAttentionText.get()?.let { date ->
                this.dateAttention = date
            }

            viewModel.getCoverageObservable().set(editedRefund.coverageRefund)
            val coverage = editViewModel.coverages.filter {
                it.code == editedRefund.coverageRefund?.code
            }[0]
            viewModel.selectedCoverageIndex = editViewModel.coverages.indexOf(coverage)

            // Only coverage code D00 restores a treatment; its detail row is shown when the
            // treatment has non-empty instructions, and any other code hides the treatment field.
            if (coverage.code == "D00") {
                val treatment = editViewModel.treatments.filter {
                    it.code == editedRefund.treatment?.code
                }[0]
                viewModel.selectedTreatmentIndex = editViewModel.treatments.indexOf(treatment)
                viewModel.getTreatmentObservable().set(treatment)
                viewModel.treatmentVisibility.set(View.VISIBLE)
                viewModel.treatmentDetailVisibility.set(if (treatment.instructions != "") View.VISIBLE else View.GONE)
            } else {
                viewModel.treatmentVisibility.set(View.GONE)
            }
            // Runs after all fields are restored so validation sees the complete state.
            viewModel.validateForm()
        }

        binding.coverageEditText.setDebouncedClick {
            context?.let {
                // Passes the current coverage index so the option list can mark the existing
                // choice.
                optionLauncher?.launch(mapOf("OPTION_SELECTED_POSITION" to viewModel.selectedCoverageIndex))
            }
        }

        binding.treatmentEditText.setDebouncedClick {
            openTreatmentPicker()
        }

        binding.continueButton.setOnClickListener {
            submitRefund()
        }

        // This field opens the date picker, not a place list; places are chosen through
        // placeAttentionEditText.
        binding.placeNameEditText.setDebouncedClick {
            openDatePicker()
        }

        binding.affiliateEditText.setDebouncedClick {
            openAffiliatePicker()
        }

        binding.productEditText.setDebouncedClick {
            openProductTypePicker()
        }

        binding.placeAttentionEditText.setDebouncedClick {
            openPlaceAttentionPicker()
        }

        //Registar
        val intent = OptionListActivity.createIntent(
            requireContext(),
            getString(R.string.coverage_type),
            viewModel.coverages as ArrayList<Any>
        )
        // Must be registered before the fragment reaches STARTED, or the result API throws; the
        // intent is built from the coverages list as it is at this point.
        optionLauncher = registerForActivityResult(MapExtrasContract(intent), ProductsOptionSelectedCallback(this))
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, including returns from the option list and pickers.
        trackScreen("Tramites:Realizar Reembolso Salud:Datos Reembolso", "Tramites", "Realizar Reembolso Salud")
    }

    private fun showNoticeSnackBar(){
        CustomSnackbar.findParentView(binding.continueButton)?.let { container ->
            context?.let {
                // Shown for 7000 milliseconds, and only when both a parent container and a context
                // are available.
                CustomSnackbar.make(
                    container, getString(R.string.text_auto_save),
                    7000,
                    R.drawable.ic_icon_info_green,
                    it,
                    "ir al inicio.",
                    this,
                    R.color.color_toast_background,
                    R.color.SS300,
                    R.color.dell,
                    null
                ).show()
            }
        }
    }

    override fun refresh() {
        activity?.applicationContext?.let {
            // Uses the application context because the current activity is finished right after.
            MainActivity.start(it)
        }
        activity?.finish()
    }

    private fun submitRefund(){
        // Analytics events are sent only when a product is selected; the refund fields below are
        // written either way.
        viewModel.getProductObservable().get()?.let { productRefund ->
            val attentionPlace = viewModel.getPlaceObservable().get()?.name ?: ""
            val coverageType = viewModel.getCoverageObservable().get()?.description ?: ""
            // The treatment label is read from the treatments list by selectedTreatmentIndex,
            // while the observable only decides whether there is a treatment.
            val contractor = if(viewModel.getTreatmentObservable().get() == null) ""
            else viewModel.treatments[(viewModel.selectedTreatmentIndex)].name

            trackAction("Action",
                "Tramites",
                "Realizar Reembolso Salud",
                "Datos Reembolso",
                "$productRefund | $attentionPlace")

            // Coverage "A" with treatment "B" is logged as "A | B"; with no treatment only "A" is
            // logged.
            trackAction("Action",
                "Tramites",
                "Realizar Reembolso Salud",
                "Tipo cobertura",
                if (contractor != "") "$coverageType | $contractor" else coverageType)
        }

        val treatment = if(viewModel.getTreatmentObservable().get() == null) null
        else viewModel.treatments[(viewModel.selectedTreatmentIndex)]

        (activity as RefundActivity).refund.run {
            product = viewModel.getProductObservable().get()
            // The affiliate is mainAffiliate when it is set, while partnerAffiliate always records
            // the patient picked in the sheet.
            affiliate = viewModel.mainAffiliate ?: viewModel.getAffiliateObservable().get()
            attention = viewModel.getPlaceObservable().get()
            coverageRefund = viewModel.getCoverageObservable().get()
            this.dateAttentionFormat = this@ProductsFragment.dateAttention
            // Setting amount to 1 makes amount greater than zero, which the restore branch in
            // initData requires together with validated.
            amount = 1
            this.treatment = treatment
            partnerAffiliate = viewModel.getAffiliateObservable().get()
        }

        // The coroutine is tied to the fragment lifecycle; success arrives through the
        // refundResult observer, not a return value here.
        lifecycleScope.launchCoroutine { viewModel.sendRefund((activity as RefundActivity).refund) }
    }

    // Rango de fechas permitido según la vigencia del producto
    private fun openDatePicker() {
        // The product's validity end must be a non-null string in yyyy-MM-dd'T'HH:mm:ss form;
        // otherwise the cast or the parse throws.
        val validityEnd = viewModel.getProductObservable().get()?.dateEnd
        val maxCalendar = calendar.clone() as Calendar
        // Formatting and reparsing drops the time of day, so today compares as a whole day.
        val today = SimpleDateFormat("dd/MM/yyy", Locale.getDefault())
            .parse(SimpleDateFormat("dd/MM/yyy", Locale.getDefault()).format(Calendar.getInstance().time))
        val endDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(validityEnd as String)
        val lastDate = SimpleDateFormat("dd/MM/yyy")
            .parse(SimpleDateFormat("dd/MM/yyy", Locale.getDefault()).format(endDate ?: today))
        if (lastDate != null && today != null) {
            // If the validity end is today or later, the latest pickable day is today; if it ended
            // three days ago, the latest is the day before that, four days ago.
            if (lastDate >= today) {
                maxCalendar.time = today
            } else {
                maxCalendar.time = lastDate
                maxCalendar.add(Calendar.DATE, -1)
            }
        }

        val validityStart = viewModel.getProductObservable().get()?.dateStart
        val minCalendar = calendar.clone() as Calendar
        // The validity start follows the same format rule; the earliest pickable day is its date
        // with the time dropped.
        val startDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(validityStart as String)
        val firstDate = SimpleDateFormat("dd/MM/yyy")
            .parse(SimpleDateFormat("dd/MM/yyy", Locale.getDefault()).format(startDate ?: today))
        if (firstDate != null) {
            minCalendar.time = firstDate
        }

        context?.let {
            // Opens on the last chosen date; the listener gets the same bounds that are applied to
            // the widget below.
            val datePickerDialog = DatePickerDialog(
                it,
                ProductDateSetListener(this, minCalendar, maxCalendar),
                actualYear,
                actualMonth,
                actualDay
            )
            // The widget blocks days outside these bounds, so no chosen date can fall outside the
            // product's validity or after today.
            datePickerDialog.datePicker.minDate = minCalendar.timeInMillis
            datePickerDialog.datePicker.maxDate = maxCalendar.timeInMillis
            datePickerDialog.show()
        }
    }

    // bottom sheets
    private fun openPlaceAttentionPicker() {
        // Each sheet gets a tag made of the sheet's class name plus its item type, so the four
        // pickers have distinct tags in the child manager.
        InsuredListBottomSheet(
            getString(R.string.attention_place),
            viewModel.places,
            viewModel.selectedPlaceIndex
        ) {
            viewModel.selectedAttentionPlace(it)
        }.show(childFragmentManager, InsuredListBottomSheet::class.simpleName + Region::class.simpleName)
    }

    private fun openTreatmentPicker() {
        InsuredListBottomSheet(
            getString(R.string.treatment_type),
            viewModel.treatments,
            viewModel.selectedTreatmentIndex
        ) {
            viewModel.selectedTreatment(it)
        }.show(childFragmentManager, InsuredListBottomSheet::class.simpleName + Treatment::class.simpleName)
    }

    private fun openProductTypePicker() {
        InsuredListBottomSheet(
            getString(R.string.product_and_contractor),
            viewModel.products,
            viewModel.selectedProductIndex
        ) {
            viewModel.selectedProductType(it)
        }.show(childFragmentManager, InsuredListBottomSheet::class.simpleName + Product::class.simpleName)
    }

    private fun openAffiliatePicker() {
        // Clears any patient error before the sheet opens so it does not linger over a new choice.
        viewModel.patientError.set("")
        InsuredListBottomSheet(
            getString(R.string.patient_refund),
            viewModel.affiliates,
            viewModel.selectedAffiliateIndex
        ) {
            viewModel.selectedAffiliate(it)
        }.show(childFragmentManager, InsuredListBottomSheet::class.simpleName + Affiliate::class.simpleName)
    }

    override fun onViewDetached() {
    }

    /**
     * Failures posted to the view model's errors are reported through the base class as primary
     * errors.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.errors)
    }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

// The step's selections as the fragment reads them: the view model's observables.
internal fun RefundProductViewModel.getProductObservable() = productObservable
/**
 * Each function returns the view model's property itself, so get or set on the result reads or
 * writes the selection stored in the view model.
 */
internal fun RefundProductViewModel.getAffiliateObservable() = affiliateObservable
internal fun RefundProductViewModel.getPlaceObservable() = placeObservable
internal fun RefundProductViewModel.getCoverageObservable() = coverageObservable
internal fun RefundProductViewModel.getTreatmentObservable() = treatmentObservable
