/*
 * Shows a SOAT quote for one vehicle and drives buying or renewing the policy from it. initViews
 * fills the screen from the navigation arguments, wires every click handler and only then
 * subscribes to the three view models. onViewCreated can then replace the quote and vehicle with a
 * result handed back by the vehicle edit screen. Re-quotes for a new vehicle use arrive through
 * quoteState. The buy button pushes loadingState, whose observer builds the payment navigation
 * from the shared quote, vehicle, startDate and renew-option fields. The shimmer and quote-detail
 * helpers switch the screen between its loading and content looks for both quote and
 * payment-method states.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.soat_quote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.data.assistance.capitalizeUppercaseLetters
import com.seldetra.entities.SoatQuote
import com.seldetra.entities.soat.VehicleSoat
import com.seldetra.payment.repository.network.exceptions.ApiException
import com.seldetra.payment.viewmodel.viewmodule.PaymentMethodViewModel
import com.seldetra.seldetra_belrodex.R
import app.databinding.DetailScreenBinding
import app.ui.dialog.DatePickerDialogFragment
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.assistance.sel.question.getSavedArg
import app.assistance.sel.question.hide
import app.assistance.sel.question.loadImage
import app.assistance.sel.question.removeArg
import app.assistance.sel.question.setDebouncedClick
import app.assistance.sel.question.setOnSafeClickListener
import app.assistance.sel.question.show
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackState
import com.seldetra.seldetra_belrodex.ui.soat_purchase.AdobeTraceInfo
import com.seldetra.seldetra_belrodex.ui.soat_purchase.SoatQuoteInfo
import com.seldetra.seldetra_belrodex.ui.soat_purchase.payment.list.SoatPaymentViewModel
import com.seldetra.seldetra_belrodex.ui.soat_purchase.payment.list.SoatPaymentViewModel.PaymentState
import com.seldetra.seldetra_belrodex.ui.soat_purchase.soat_quote.SoatQuoteViewModel.QuoteState
import com.seldetra.seldetra_belrodex.ui.soat_purchase.navigation.ActionSoatQuoteFragmentToVehicleEditFragment
import com.seldetra.seldetra_belrodex.ui.soat_purchase.navigation.ActionSoatQuoteToCreateCard
import com.seldetra.seldetra_belrodex.ui.soat_purchase.navigation.ActionSoatQuoteToThankYou
import com.seldetra.seldetra_belrodex.ui.soat_purchase.navigation.SoatDateSetListener
import com.seldetra.seldetra_belrodex.ui.soat_purchase.navigation.SoatQuoteFragmentArgs
import com.seldetra.seldetra_belrodex.ui.soat_purchase.navigation.ViewHidingAnimatorListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.soat.vehicleuse.CoverageAdapter
import app.ui.viewobject.VehicleFeatureViewObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoatQuoteFragment : BaseFragment() {

    private val args: SoatQuoteFragmentArgs by navArgs()
    /**
     * Public, like vehicle, startDate and binding, so code outside this class can reach it.
     */
    val soatQuoteViewModel: SoatQuoteViewModel by viewModel()
    private val paymentMethodViewModel: PaymentMethodViewModel by viewModel()
    private val soatPaymentViewModel: SoatPaymentViewModel by viewModel()
    /**
     * Set first in initViews from the arguments, then replaced by a successful re-quote or by a
     * result restored in onViewCreated. It must be set before navigateToPayment, the use dialog or
     * the edit button read it.
     */
    lateinit var vehicle: VehicleSoat
    /**
     * Holds the quote the screen currently shows. navigateToPayment does nothing while it is null,
     * and the edit-vehicle handler unwraps it with !!.
     */
    private var quote: SoatQuote? = null
    /**
     * Built on first access, which is binding.setDetail in initViews, because it reads the
     * resources of an attached fragment.
     */
    private val adapter: CoverageAdapter by lazy {
        CoverageAdapter(
            resources.getStringArray(R.array.soat_coverage_detail),
            null
        )
    }

    /**
     * Original layout params of the show-coverage view, captured in initViews before
     * showCoverageDetail swaps them. hiddenCoverageDetail puts them back.
     */
    private lateinit var showCoverageDetailConstraintParameters: ViewGroup.LayoutParams
    /**
     * Defaults to the current moment. showVehicleInfo moves it to the policy end date when the
     * vehicle has a policy. It is sent both in re-quotes and, formatted, to the payment screen.
     */
    var startDate: Calendar = Calendar.getInstance()
    /**
     * Empty until the coroutine in observeLiveData fills it. Until then the edit-use click does
     * nothing.
     */
    private var uses: List<VehicleFeatureViewObject> = ArrayList()
    private lateinit var adobeTrackInfo: AdobeTraceInfo
    /**
     * Kept so the quote-state handler can close the picker once a re-quote succeeds or fails.
     */
    private var useDialog: SelectUseDialogFragment? = null

    /**
     * The quote view model's errors are included only if that LiveData already holds a non-null
     * value when this is called. Otherwise only the payment method errors are returned.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(
        paymentMethodViewModel.errorLiveData,
        *soatQuoteViewModel.errors.value?.let { arrayOf(soatQuoteViewModel.errors) }.orEmpty()
    )
    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()
    lateinit var binding: DetailScreenBinding
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_soat_quote_a, container, false)
        return binding.root
    }


    override fun initData() = Unit

    private fun observeLiveData() {
        // Registered with viewLifecycleOwner, like every observer here, so the observers stop when
        // the view is destroyed.
        soatQuoteViewModel.quoteState.observe(viewLifecycleOwner, ::onViewStateChanged)

        // Any emission navigates, whatever its value. The buy button sets true here after the
        // terms check passes.
        soatQuoteViewModel.loadingState.observe(viewLifecycleOwner) {
            navigateToPayment()
        }
        // Runs on the view's lifecycle scope, so the load is cancelled if the view is destroyed
        // first. The result is copied into a new list.
        viewLifecycleOwner.lifecycleScope.launch {
            uses = soatQuoteViewModel.getUses().toList()
        }

        soatPaymentViewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                PaymentState.Loading -> {
                    hideQuoteDetails()
                    showShimmer()
                }
                is PaymentState.PaymentMethodSuccess -> {
                    hideShimmer()
                    showQuoteDetails()
                    // Only the first payment method is shown. With an empty list the happy-path
                    // view and card fields stay as they were.
                    state.paymentMethods.firstOrNull()?.let {

                        requireView().findViewById<View>(R.id.viewHappyPathB).show()


                        binding.soatCurrentCardNumber.text = it.cardNumber
                        binding.soatCurrentCardType.loadImage(it.cardImage)
                    }
                }
                is PaymentState.Failure -> {
                    showGeneralError(state.exception)
                }
            }
        }
        // A payment result moves straight to the thank-you screen with the user's name, email and
        // the tracking data built in initViews.
        paymentMethodViewModel.paymentResultLiveData.observe(viewLifecycleOwner) {
            findNavController().navigate(
                ActionSoatQuoteToThankYou(
                    args.user.getFullName(),
                    args.user.email,
                    adobeTrackInfo
                )
            )
        }
        paymentMethodViewModel.paymentErrorLiveData.observe(viewLifecycleOwner) { error ->
            val exception = error as ApiException
            showDialog(R.layout.dialog_seldetra, true) { dialog ->
                dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener {
                    dialog.dismiss()
                }
                dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                    .setImageResource(R.drawable.ic_surprise_person)
                dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                    exception.title
                dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                    exception.description
                dialog.mView.findViewById<View>(R.id.dialog_btn_accept).setOnClickListener {
                    dialog.dismiss()
                }
            }
        }
        // Forwards the processing flag to the hosting BaseActivity. This requires the fragment to
        // be hosted by a BaseActivity.
        paymentMethodViewModel.processingLiveData.observe(viewLifecycleOwner) { isLoading ->
            (requireActivity() as BaseActivity).run { if (isLoading) showErrorDialog() else hideErrorDialog() }
        }
    }

    private fun onViewStateChanged(state: QuoteState) {
        when (state) {
            // Loading and Idle give the same result: details hidden and the buy button disabled,
            // with shimmer shown.
            QuoteState.Loading -> {
                hideQuoteDetails()
                showShimmer()
            }
            is QuoteState.Idle -> {
                hideQuoteDetails()
                showShimmer()
            }
            // Closes the use picker if it is open, restores the content and shows a generic error
            // dialog. The previous quote and vehicle stay in place.
            QuoteState.QuoteError -> {
                useDialog?.dismiss()
                hideShimmer()
                showQuoteDetails()
                showDialog(R.layout.dialog_seldetra, true) { dialog ->
                    dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                        .setImageResource(R.drawable.ic_surprise_person)
                    dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener {
                        dialog.dismiss()
                    }
                    dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                        getString(R.string.error_general_title)

                    dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                        getString(R.string.error_general)
                    dialog.mView.findViewById<View>(R.id.dialog_btn_accept).setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }
            // Set by the buy button when the terms box is unchecked. Checking the box enables the
            // button again.
            QuoteState.Cancelled -> {
                binding.soatBuyButton.isEnabled = false
            }
            is QuoteState.QuoteInfoSuccess -> {
                hideShimmer()
                showQuoteDetails()
                // A successful re-quote replaces both shared fields, so a later payment or edit
                // uses the new vehicle use and price.
                vehicle = state.vehicle
                quote = state.soatQuote
                showPrice(state.soatQuote.price)
                // The use label is refreshed and the picker closed only when the state carries a
                // use description.
                state.vehicleUse?.let { vehicleUse ->
                    binding.soatPurchaseTypeVehicleUse.text =
                        getString(R.string.vehicle_use, vehicleUse.capitalizeUppercaseLetters())
                    useDialog?.dismiss()
                }

            }
            // Empty is set before buying and before editing the vehicle. No view change is needed.
            QuoteState.Empty -> {

            }
        }
    }

    override fun initViews() {
        // A flow type of 1 selects the purchase texts and page tracking. Every other value gets
        // the renewal variants.
        if (args.soatFlowType == 1) {
            (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(R.string.soat_purchase_title)
            binding.soatCoverageText.setText(R.string.soat_coverage_price_text)
            binding.soatPurchaseStartDateText.setText(R.string.soat_purchase_start_date)
            HashMap<String, String>().apply {
                // Purchase tracking always adds the journey name. trackSoatEvent adds it only when
                // it is not empty.
                this["app.plate.number"] = args.vehicleSoat.plateSoat.normalizedPlate
                this["app.journey.name"] = args.journey
            }.also {
                trackState("Seguros:Comprar SOAT:Precio", "Seguros", "Comprar SOAT", it)
            }
        } else {
            (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(R.string.soat_renew_title)
            binding.soatCoverageText.setText(R.string.soat_renew_coverage_price_text)
            binding.soatPurchaseStartDateText.setText(R.string.soat_renew_purchase_start_date)
            trackState(
                "Seguros:SOAT:Poliza:Renovar",
                "Seguros",
                "Renovar SOAT",
                HashMap<String, String>().apply {
                    this["app.plate.number"] = args.vehicleSoat.plateSoat.normalizedPlate
                })
        }
        adobeTrackInfo = AdobeTraceInfo(
            args.journey,
            args.user.digitalId,
            args.vehicleSoat.plateSoat
        )
        // Quote, vehicle and the tracking info above must be set before any listener below can
        // fire, because those listeners read them.
        setQuoteData(args.soatQuote, args.vehicleSoat)
        hideShimmer()
        showQuoteDetails()
        showVehicleInfo(args.soatQuote.price, args.vehicleSoat)
        binding.setDetail(adapter)
        // Captured before any click can call showCoverageDetail, so it holds the layout's original
        // params.
        showCoverageDetailConstraintParameters = binding.soatPurchaseShowCoverageDetail.layoutParams
        binding.soatRenewalInfoText.setDebouncedClick { showDialogAutoRenewal() }
        binding.soatPurchaseShowCoverageDetailButton.setOnClickListener { showCoverageDetail() }
        binding.soatPurchaseShowCoverageDetail.setOnClickListener {
            showCoverageDetail()
            trackSoatEvent("Ver coberturas")
        }
        binding.soatPurchaseHiddenCoverageDetailText.setOnClickListener { hiddenCoverageDetail() }
        binding.soatPurchaseHiddenCoverageDetailButton.setOnClickListener { hiddenCoverageDetail() }
        binding.soatPurchaseEditStartDate.setOnClickListener { showDatePickerDialog() }
        // The safe-click listener keeps double taps out of the purchase path. With the terms
        // accepted, stale errors are cleared and the state reset before loadingState fires
        // navigateToPayment.
        binding.soatBuyButton.setOnSafeClickListener {
            if (binding.soatRenewalCheckAcceptTerms.isChecked) {
                soatQuoteViewModel.errors.setValue(null)
                soatQuoteViewModel.exceptions.setValue(null)
                soatQuoteViewModel.quoteState.setValue(QuoteState.Empty)
                soatQuoteViewModel.loadingState.setValue(true)
            } else {
                soatQuoteViewModel.quoteState.setValue(QuoteState.Cancelled)
            }
        }
        binding.soatChangeCard.setDebouncedClick { navigateToPayment() }
        // Only enables the button. Unchecking the box leaves it as it is until the next buy
        // attempt sets Cancelled.
        binding.soatRenewalCheckAcceptTerms.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.soatBuyButton.isEnabled = true
            }
        }
        binding.soatPurchaseEditTypeUseVehicle.setDebouncedClick {
            if (uses.isNotEmpty()) {
                // A new dialog is made on each click. It marks the picked use as the only selected
                // entry.
                useDialog =
                    SelectUseDialogFragment(uses) { selectedUse ->
                        selectedUse?.let { useTemp ->
                            uses.forEach {
                                it.isSelected = it == useTemp
                            }
                            // Only a different use code triggers a re-quote, with a copy of the
                            // vehicle, so the shared vehicle changes only when the new quote
                            // arrives. Picking the current use just closes the dialog.
                            if (useTemp.feature.code != vehicle.use.code) {
                                vehicle.copy(use = useTemp.feature)
                                    .let { vehicleTemp ->
                                        soatQuoteViewModel.quoteSoat(
                                            vehicleTemp,
                                            startDate.time,
                                            useTemp.feature.description
                                        )
                                    }
                            } else {
                                useDialog?.dismiss()
                            }
                        }
                    }
                useDialog?.show(childFragmentManager, "Use")
                trackSoatEvent("Cambiar uso")
            }
        }
        binding.soatPurchaseEditVehicle.setOnSafeClickListener {
            trackSoatEvent("Editar")
            // Reset to Empty before leaving, which replaces whatever state is still held for the
            // quote.
            soatQuoteViewModel.quoteState.setValue(QuoteState.Empty)
            findNavController()
                .navigate(
                    ActionSoatQuoteFragmentToVehicleEditFragment(
                        SoatQuoteInfo(
                            vehicle, quote!!
                        ),
                        args.user,
                        args.journey
                    )
                )
        }
        binding.soatPurchaseBackButton.setOnClickListener {
            // fling(0) stops any running fling, so the smooth scroll to the top is not fought by
            // momentum.
            binding.soatPurchaseContentScroll.fling(0)
            binding.soatPurchaseContentScroll.smoothScrollTo(0, 0)
        }
        binding.cardOptionNotRenew.setOnClickListener { selectNotRenewOption() }
        binding.cardOptionRenew.setOnClickListener { selectRenewOption() }
        binding.buttonBenefits.setOnClickListener { showBenefitsDialog() }
        // Each question collapses the other three when it expands, so these listeners keep at most
        // one open.
        with(binding) {
            soatPurchaseFirstQuestion.setOnExpandListener { collapseOtherQuestions(soatPurchaseFirstQuestion.id) }
            soatPurchaseSecondQuestion.setOnExpandListener { collapseOtherQuestions(soatPurchaseSecondQuestion.id) }
            soatPurchaseThirdQuestion.setOnExpandListener { collapseOtherQuestions(soatPurchaseThirdQuestion.id) }
            soatPurchaseFourthQuestion.setOnExpandListener { collapseOtherQuestions(soatPurchaseFourthQuestion.id) }
        }
        // Subscribed last so state handlers find quote, vehicle, adobeTrackInfo and the views
        // already set up.
        observeLiveData()
    }

    // Collapses every question except the one with the given id.
    fun collapseOtherQuestions(expandedQuestionId: Int) {
        // Compares view ids, so each question needs a distinct id for this to work.
        with(binding) {
            if (soatPurchaseFirstQuestion.id != expandedQuestionId) {
                soatPurchaseFirstQuestion.collapse()
            }
            if (soatPurchaseSecondQuestion.id != expandedQuestionId) {
                soatPurchaseSecondQuestion.collapse()
            }
            if (soatPurchaseThirdQuestion.id != expandedQuestionId) {
                soatPurchaseThirdQuestion.collapse()
            }
            if (soatPurchaseFourthQuestion.id != expandedQuestionId) {
                soatPurchaseFourthQuestion.collapse()
            }
        }
    }

    private fun showBenefitsDialog() {
        // The second argument is false here but true for the other dialogs. Its meaning lives in
        // showDialog.
        showDialog(R.layout.dialog_soat_benefits, false) { dialog ->
            dialog.mView.findViewById<View>(R.id.buttonDialogClose)
                .setOnClickListener { dialog.dismiss() }
            dialog.mView.findViewById<View>(R.id.dialog_button_accept)
                .setOnClickListener { dialog.dismiss() }
        }
    }

    private fun showDialogAutoRenewal() {
        showDialog(R.layout.dialog_soat_auto_renewal_info, true) { dialog ->
            dialog.mView.findViewById<View>(R.id.buttonDialogClose).setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    private fun navigateToPayment() {
        // Writes the renew choice into the shared quote object itself before it is wrapped, so the
        // same flag also travels in SoatQuoteInfo. If quote is null, nothing is built and no
        // navigation happens.
        quote?.let {
            it.soatRenewed = binding.cardOptionRenewRadioCheck.isChecked
            val currentVehicle = SoatQuoteInfo(vehicle, it)
            ActionSoatQuoteToCreateCard(
                args.user,
                SimpleDateFormat("yyyy-MM-dd").format(startDate.time),
                args.soatFlowType,
                adobeTrackInfo,
                binding.cardOptionRenewRadioCheck.isChecked,
                2,
                currentVehicle
            )
        }?.also { findNavController().navigate(it) }
    }

    private fun showCoverageDetail() {
        showViewAnimated(binding.soatDetailCoverageLayout)
        binding.soatPurchaseShowCoverageGroup.visibility = View.INVISIBLE
        // Fresh WRAP_CONTENT params replace the XML ones. The originals are kept in
        // showCoverageDetailConstraintParameters so hiddenCoverageDetail can restore them.
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // A value of 1 is the spread-inside chain style in ConstraintLayout.
            this.horizontalChainStyle = 1
            marginEnd = 10
            marginStart = 10
            topMargin = 0
            bottomMargin = 0
        }
        binding.soatPurchaseShowCoverageDetail.layoutParams = layoutParams
    }

    /**
     * Renew and not-renew act as a pair of radio choices. Each select function clears the other's
     * background and check before marking its own.
     */
    fun selectNotRenewOption() {
        binding.cardOptionRenewLayout.setBackgroundResource(0)
        binding.cardOptionRenewRadioCheck.isChecked = false
        binding.cardOptionNotRenewRadioCheck.isChecked = true
        binding.cardOptionNotRenewLayout.background =
            resources.getDrawable(R.drawable.shape_check_full_radius_selected, null)
    }

    private fun hiddenCoverageDetail() {
        with(binding) {
            // A zero-length fade. The listener runs the restore block once the view has been
            // hidden.
            soatDetailCoverageLayout
                .animate()
                .alpha(0.0f)
                .setDuration(0)
                .setListener(ViewHidingAnimatorListener(soatDetailCoverageLayout) {
                    showViewAnimated(soatPurchaseShowCoverageGroup)
                    // Restores the params swapped in by showCoverageDetail. This needs initViews
                    // to have captured them.
                    soatPurchaseShowCoverageDetail.layoutParams = showCoverageDetailConstraintParameters
                    soatPurchaseContentScroll.fling(0)
                    // Stops any fling, then scrolls vertically back to the top, keeping the detail
                    // card's horizontal scroll offset.
                    soatPurchaseContentScroll.smoothScrollTo(soatDetailCard.scrollX, 0)
                })
        }
    }

    fun selectRenewOption() {
        binding.cardOptionNotRenewLayout.setBackgroundResource(0)
        binding.cardOptionNotRenewRadioCheck.isChecked = false
        binding.cardOptionRenewRadioCheck.isChecked = true
        binding.cardOptionRenewLayout.background =
            resources.getDrawable(R.drawable.shape_check_full_radius_selected, null)
    }
    /**
     * Also disables the buy button. The two renew cards hidden here are not shown again by
     * showQuoteDetails.
     */
    private fun hideQuoteDetails() = with(binding) {
        cardOptionNotRenew.hide()
        soatPurchaseStartDateText.hide()
        soatPurchaseStartDateLayout.hide()
        cardOptionRenew.hide()
        soatDetailCard.hide()
        soatPurchaseEditTypeUseVehicle.hide()
        soatPurchaseTypeVehicleUse.hide()
        soatPurchaseEditVehicle.hide()
        soatPurchaseVehicleDescription.hide()
        soatBuyButton.isEnabled = false
    }

    private fun showDatePickerDialog() {
        // The callback clears focus from the date field when the dialog is dismissed, and
        // SoatDateSetListener receives this fragment to handle the picked date.
        val datePickerDialog = DatePickerDialogFragment(::clearFocusDatePicker)
        datePickerDialog.dateSetListener = SoatDateSetListener(this)
        val bundle = Bundle()
        // The current startDate is passed as the dialog's initial date.
        bundle.putSerializable("arg_date", startDate)
        datePickerDialog.arguments = bundle
        // Shown with the activity's fragment manager, not childFragmentManager as the use dialog
        // is.
        val manager = requireActivity().supportFragmentManager
        datePickerDialog.show(manager, "datePicker")
    }

    private fun clearFocusDatePicker() {
        binding.soatPurchaseEditStartDate.clearFocus()
    }

    /**
     * The trailing view is only the expression's value. Callers ignore it.
     */
    private fun hideShimmer() = with(binding) {
        shimmerSoatQuoteInfo.hide()
        shimmerSoatRenewalSection.hide()
        shimmerSoatCustomerInfo.hide()
        shimmerSoatCustomerInfo
    }

    /**
     * The single place where both shared fields are set together, used for both the arguments and
     * restored results.
     */
    private fun setQuoteData(quote: SoatQuote, vehicleSoat: VehicleSoat) {
        this.quote = quote
        vehicle = vehicleSoat
    }

    private fun showQuoteDetails() = with(binding) {
        soatPurchaseEditTypeUseVehicle.show()
        soatPurchaseTypeVehicleUse.show()
        soatPurchaseEditVehicle.show()
        soatPurchaseVehicleDescription.show()
        soatDetailCard.show()
        soatPurchaseStartDateText.show()
        soatPurchaseStartDateLayout.show()
        // Showing details always re-enables the buy button, even after a Cancelled state disabled
        // it.
        soatBuyButton.isEnabled = true
    }

    private fun showShimmer() = with(binding) {
        shimmerSoatQuoteInfo.show()
        shimmerSoatRenewalSection.show()
        shimmerSoatCustomerInfo.show()
        shimmerSoatCustomerInfo
    }

    private fun showVehicleInfo(price: Float, vehicle: VehicleSoat) {
        binding.soatBuyButton.isEnabled = true
        // For brand "TOYOTA", model "COROLLA", year 2020, this builds "Toyota Corolla 2020, "
        // followed by the plate in display format.
        StringBuilder()
            .append(vehicle.brand.description.lowercase(Locale.getDefault()).capitalize(Locale.getDefault()))
            .append(' ')
            .append(vehicle.model.description.lowercase(Locale.getDefault()).capitalize(Locale.getDefault()))
            .append(' ')
            .append(vehicle.year)
            .append(", ").append(vehicle.plateSoat.toDisplayFormat())
            .toString()
            .also {
                binding.soatPurchaseVehicleDescription.text = it
            }
        binding.soatPurchaseTypeVehicleUse.text =
            getString(R.string.vehicle_use, vehicle.use.description.capitalizeUppercaseLetters())
        // A vehicle with a policy starts its new coverage at that policy's end date. Without a
        // policy, startDate keeps its earlier value.
        vehicle.policy?.let {
            startDate = it.endDate
        }
        updateStartDateText()
        showPrice(price)
    }

    fun updateStartDateText() {
        // The display uses the default locale and day-first order. This function is public and
        // rereads startDate each time.
        val dateText = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(startDate.time)
        binding.soatPurchaseEditStartDate.setText(dateText)
    }

    private fun trackSoatEvent(action: String) {
        // Uses the same flow-type test as initViews, so action and page tracking agree.
        val flowText = if (args.soatFlowType == 1) "Comprar SOAT" else "Renovar SOAT"
        val plate = args.vehicleSoat.plateSoat.normalizedPlate
        val journeyName = args.journey
        HashMap<String, String>().apply {
            this["app.plate.number"] = plate
            // An empty journey name is left out of the context map.
            if (journeyName.isNotEmpty()) {
                this["app.journey.name"] = journeyName
            }
        }.also {
            trackAction("Action", "Seguros", flowText, "Click", action, it)
        }
    }


    // Shows the price without decimals when its decimal part is zero.
    private fun showPrice(priceSoat: Float) {
        // The float text is split at the dot. "25000.0" gives the decimal part "0", which parses
        // to 0.0 and is under 1, so "25000" is shown. "25000.5" gives 5.0, so it stays "25000.5".
        var renderedPrice = priceSoat.toString()
        if (renderedPrice.contains(".")) {
            val decimalPart = renderedPrice.split(".").toTypedArray()[1]
            // A decimal part that fails to parse keeps the full text.
            val zeroDecimal = try {
                decimalPart.toDouble() < 1
            } catch (e: Exception) {
                false
            }
            if (zeroDecimal) {
                renderedPrice = renderedPrice.split(".").toTypedArray()[0]
            }
        }
        binding.soatPrice.text = getString(R.string.soat_price, renderedPrice)
        // Every price update also enables the buy button, including re-quote results.
        binding.soatBuyButton.isEnabled = true
    }

    private fun showViewAnimated(view: View) {
        // Starting at alpha zero with a zero-length animation makes the view appear at once at
        // full opacity. Clearing the listener stops an earlier hiding listener from firing on this
        // animation.
        view.alpha = 0.0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1.0f).setDuration(0).setListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values are read from saved arguments. "VehicleResult" takes precedence over
        // "originalvehicle" when both are present.
        val vehicleResult = getSavedArg<SoatQuoteInfo>("VehicleResult")
        val originalVehicle = getSavedArg<SoatQuoteInfo>("originalvehicle")
        if (vehicleResult != null) {
            // The returned quote and vehicle replace the current ones, and the saved renew flag
            // restores the matching renew card.
            setQuoteData(vehicleResult.quote, vehicleResult.vehicle)
            showVehicleInfo(vehicleResult.quote.price, vehicleResult.vehicle)
            if (vehicleResult.quote.soatRenewed) {
                selectRenewOption()
            } else {
                selectNotRenewOption()
            }
            // Removed after use so the same result is not applied again the next time the view is
            // created.
            removeArg("VehicleResult")
        } else if (originalVehicle != null) {
            setQuoteData(originalVehicle.quote, originalVehicle.vehicle)
            showVehicleInfo(originalVehicle.quote.price, originalVehicle.vehicle)
            if (originalVehicle.quote.soatRenewed) {
                selectRenewOption()
            } else {
                selectNotRenewOption()
            }
            // Removed for the same reason, so returning to this screen later falls back to the
            // current state.
            removeArg("originalvehicle")
        }
    }
}
