/*
 * Runs the vehicle registration screen for the SOAT purchase. The user enters a plate, the view
 * model looks it up, and the form (use, type, brand, model, year, serial number and seats) is then
 * filled in or picked step by step. The view model publishes a ViewState, and the one observer in
 * initViews turns each state into the loading dialog, the plate progress bar, option sheets,
 * dialogs or snackbars. Each picker writes a VehicleFeature into viewModel.vehicle and asks for
 * the next list: use leads to types, types to brands, and brands to models. updateRegisterButton
 * recomputes the register button from viewModel.vehicle after every change. The button itself
 * checks year and seats before the whole vehicle is validated, and a later quoteEvent navigates to
 * the quote screen.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.seldetra.entities.soat.VehicleSoat
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.components.CustomSnackbar
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.VehicleRegistrationViewModel.ViewState
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import app.data.assistance.capitalizeUppercaseLetters
import app.databinding.ExpenseFormBinding
import app.soat.vehicleregister.SeatNumberWatcher
import app.soat.vehicleregister.SerialNumberWatcher
import app.soat.vehicleregister.VehicleRegistrationDateListener
import app.soat.vehicleregister.VehicleRegistrationFragmentArgs
import app.soat.vehicleregister.VehicleToSoatQuoteAction
import app.soat.vehicleregister.VehicleRegistrationKeyListener
import app.tracking.InsuranceTracking
import app.ui.dialog.InsuredListBottomSheet
import app.ui.dialog.OptionsBottomSheet
import app.ui.dialog.TooltipHelper
import app.ui.dialog.YearPickerDialogFragment
import app.ui.util.SpacingInputFilter
import app.assistance.sel.question.setDebouncedClickListener
import app.assistance.sel.question.setSafeClickListener
import app.assistance.sel.question.showLayoutDialog
import app.assistance.sel.question.showView
import app.assistance.sel.question.trackEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class VehicleRegistrationFragment : BaseFragment() {

    /**
     * Set in createContentView. Every other method reads the views through it, so they may only
     * run after the view has been created.
     */
    lateinit var binding: ExpenseFormBinding

    private val navArgs by navArgs<VehicleRegistrationFragmentArgs>()

    val viewModel: VehicleRegistrationViewModel by viewModel()

    /**
     * The four option sheets are created in initData. The ViewState observer calls setItems on
     * them, so they must exist before any state that fills them arrives.
     */
    lateinit var vehicleUseDialog: OptionsBottomSheet

    lateinit var vehicleTypesDialog: OptionsBottomSheet

    lateinit var vehicleBrandsDialog: OptionsBottomSheet

    lateinit var vehicleModelsDialog: OptionsBottomSheet

    /**
     * The year picker shown when the year field is tapped. The picked year is reported to
     * VehicleRegistrationDateListener, not read back here.
     */
    lateinit var formAdapter: YearPickerDialogFragment

    /**
     * This class only ever reads this calendar, at the validateVehicleInfo call, so it holds the
     * moment the fragment was created.
     */
    private val startDate: Calendar = Calendar.getInstance()

    /**
     * Built on first use, when the serial-number help icon is tapped. startIndex marks the last 26
     * characters of the tooltip text, and that range is passed together with showUrl. For example,
     * a 100-character text gives indices 74 to 100.
     */
    private val tooltipBalloon: Balloon by lazy {
        val textResource = R.string.tooltip_serial_number
        var text = getString(textResource)
        var startIndex = text.length - 26
        var endIndex = text.length
        TooltipHelper.createTooltip(
            requireContext(), null, 255, text, startIndex, endIndex, this::showUrl,
            arrowOrientation = ArrowOrientation.BOTTOM
        )
    }

    /**
     * Reports viewModel.errors only while it holds a value, so the list is empty when there is no
     * pending error. onDestroyView clears that value to keep it from being reported again.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf<MutableLiveData<Throwable>>().apply {
            if (viewModel.errors.value != null) {
                add(viewModel.errors)
            }
        }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun onViewDetached() {}

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_vehicle_registration,
            container,
            false
        )
        return binding.root
    }

    /**
     * Maps every ViewState to UI changes. Some states leave the loading dialog up because another
     * state that follows calls hideLoading.
     */
    override fun initViews() {
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when {
                state == ViewState.LoadingState -> {
                    showLoading()
                }
                // ResetState only shows the plate progress bar. Plate-related states such as
                // VehicleFoundState, PlateError and NotInsuredState hide it again.
                state == ViewState.ResetState -> {
                    showPlateProgress()
                }
                // The plate lookup gave no result. The form fields are loaded anyway so the user
                // can fill them by hand, and loading stays on until a later state hides it.
                state == ViewState.PlateError -> {
                    hidePlateProgress()
                    showLoading()
                    viewLifecycleOwner.lifecycleScope.launch { viewModel.loadVehicleFormFields() }
                    with(InsuranceTracking) {
                        trackSoatPurchaseMetadata(
                            binding.textInputVehiclePlate.text.toString(),
                            navArgs.journey,
                            "Datos vehiculo – Sin resultado"
                        )
                    }
                }
                state == ViewState.EmptyState -> {
                    showLoading()
                }
                // All seven text fields are blanked before filling, so values from an earlier
                // plate or selection do not remain. The type and use sheets are refilled from the
                // state.
                state is ViewState.VehicleFormState -> {
                    hideLoading()
                    showRegistrationForm()
                    vehicleTypesDialog.setItems(state.vehicleTypes)
                    vehicleUseDialog.setItems(state.vehicleUses)
                    binding.textInputVehicleUse.setText("")
                    binding.textInputVehicleType.setText("")
                    binding.textInputVehicleBrand.setText("")
                    binding.textInputVehicleModel.setText("")
                    binding.textInputVehicleYear.setText("")
                    binding.textInputSerialNumber.setText("")
                    binding.textInputVehicleSeatNumber.setText("")
                    val vehicle = state.vehicle
                    if (vehicle != null) {
                        fillFormFromVehicle(vehicle)
                        // A vehicle whose type description is "moto", in any case, gets the
                        // quote-error dialog with the "other vehicle" button. Other vehicles only
                        // get the incomplete-information snackbar.
                        if (vehicle.type.description.equals("moto", ignoreCase = true)) {
                            showLayoutDialog(
                                R.layout.dialog_seldetra,
                                true
                            ) { dialog ->
                                dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener {
                                    dialog.dismiss()
                                }
                                dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                                    .setImageResource(R.drawable.ic_surprise_person)
                                val textTitle =
                                    dialog.mView.findViewById<TextView>(R.id.dialog_text_title)
                                textTitle.text = getString(R.string.quote_error)
                                val textDescription =
                                    dialog.mView.findViewById<TextView>(R.id.dialog_text_description)
                                textDescription.text = getString(R.string.quote_error_message)
                                val buttonAccept =
                                    dialog.mView.findViewById<AppCompatButton>(R.id.dialog_btn_accept)
                                buttonAccept.text = getString(R.string.quote_other_vehicle)
                                val button =
                                    dialog.mView.findViewById<AppCompatButton>(R.id.dialog_btn_accept)
                                button.setOnClickListener {
                                    dialog.dismiss()
                                }
                            }
                        } else {
                            showSnackbar(R.string.incomplete_plate_info)
                        }
                    } else {
                        // The de-dashed plate text is computed but not used. In both branches the
                        // snackbar shown is the same.
                        binding.textInputVehiclePlate.text.toString()
                            .replace("-", "").let {
                                showSnackbar(R.string.incomplete_plate_info)
                            }
                    }
                }
                // The plate matched a vehicle. The form is shown and filled, the plate field gets
                // a green check, and the register button is enabled directly instead of through
                // updateRegisterButton.
                state is ViewState.VehicleFoundState -> {
                    hidePlateProgress()
                    binding.constrainLayoutVehicleRegistration.showView()
                    with(InsuranceTracking) {
                        trackSoatPurchaseMetadata(
                            binding.textInputVehiclePlate.text.toString(),
                            navArgs.journey,
                            "Datos vehiculo – Con resultado"
                        )
                    }
                    fillFormFromVehicle(state.vehicle)
                    // The same "moto" check and dialog as in VehicleFormState, but with no
                    // snackbar for other types.
                    if (state.vehicle.type.description.equals("moto", ignoreCase = true)) {
                        showLayoutDialog(
                            R.layout.dialog_seldetra,
                            true
                        ) { dialog ->
                            dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener {
                                dialog.dismiss()
                            }
                            dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                                .setImageResource(R.drawable.ic_surprise_person)
                            val textTitle =
                                dialog.mView.findViewById<TextView>(R.id.dialog_text_title)
                            textTitle.text = getString(R.string.quote_error)
                            val textDescription =
                                dialog.mView.findViewById<TextView>(R.id.dialog_text_description)
                            textDescription.text = getString(R.string.quote_error_message)
                            val buttonAccept =
                                dialog.mView.findViewById<AppCompatButton>(R.id.dialog_btn_accept)
                            buttonAccept.text = getString(R.string.quote_other_vehicle)
                            val button =
                                dialog.mView.findViewById<AppCompatButton>(R.id.dialog_btn_accept)
                            button.setOnClickListener {
                                dialog.dismiss()
                            }
                        }
                    }
                    // A check icon on the plate field means the plate was found. The picker click
                    // listeners remove it again when the user changes a feature.
                    binding.textInputLayoutVehiclePlate.setEndIconDrawable(R.drawable.ic_check_green)
                    binding.textInputLayoutVehiclePlate.clearFocus()
                    binding.buttonRegisterVehicle.isEnabled = true
                }
                // A brand list arrived. The brand field is enabled before its sheet opens, so a
                // fresh pick can be made.
                state is ViewState.BrandsState -> {
                    hideLoading()
                    enableBrandField()
                    vehicleBrandsDialog.setItems(state.list)
                    showBrandsDialog()
                }
                state is ViewState.ModelsState -> {
                    hideLoading()
                    enableModelField()
                    vehicleModelsDialog.setItems(state.list)
                    showModelsDialog()
                }
                state == ViewState.DismissState -> {
                    showLoading()
                }
                // The activity dialog is hidden first. The form is filled and shown only if it is
                // not already visible, so the user's current entries are not overwritten. Then the
                // quote-plan error dialog is shown.
                state is ViewState.VehicleLoadedState -> {
                    (requireActivity() as BaseActivity).hideErrorDialog()
                    if (binding.constrainLayoutVehicleRegistration.visibility != View.VISIBLE) {
                        fillFormFromVehicle(state.vehicle)
                        showRegistrationForm()
                    }
                    showLayoutDialog(
                        R.layout.dialog_seldetra,
                        true
                    ) { dialog ->
                        dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener {
                            dialog.dismiss()
                        }
                        dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                            .setImageResource(R.drawable.ic_surprise_person)
                        val textTitle =
                            dialog.mView.findViewById<TextView>(R.id.dialog_text_title)
                        textTitle.text = getString(R.string.quote_error)
                        val textDescription =
                            dialog.mView.findViewById<TextView>(R.id.dialog_text_description)
                        textDescription.text = getString(R.string.mistake_with_quote_plan)
                        val buttonAccept =
                            dialog.mView.findViewById<AppCompatButton>(R.id.dialog_btn_accept)
                        buttonAccept.setOnClickListener {
                            dialog.dismiss()
                        }
                    }
                }
                state is ViewState.UnknownErrorState -> {
                    hideLoading()
                }
                // The plate had an incomplete result. It is handled like PlateError (form fields
                // loaded, loading shown), but tracked under a different label.
                state == ViewState.NotInsuredState -> {
                    hidePlateProgress()
                    showLoading()
                    viewLifecycleOwner.lifecycleScope.launch { viewModel.loadVehicleFormFields() }
                    with(InsuranceTracking) {
                        trackSoatPurchaseMetadata(
                            binding.textInputVehiclePlate.text.toString(),
                            navArgs.journey,
                            "Datos vehiculo – Con resultado incompleto"
                        )
                    }
                }
                state == ViewState.SuccessState -> {
                    hideLoading()
                }
                state is ViewState.VehicleTypesState -> {
                    hideLoading()
                    vehicleTypesDialog.setItems(state.list)
                    showTypesDialog()
                }
                state is ViewState.VehicleUsesState -> {
                    hideLoading()
                    vehicleUseDialog.setItems(state.list)
                    showUseDialog()
                }
                // ErrorState and ExceptionState show the same general-error snackbar, delayed by
                // 1300 ms on the main looper.
                state is ViewState.ErrorState -> {
                    Handler(Looper.getMainLooper()).postDelayed({
                        showSnackbar(R.string.error_general)
                    }, 1300)
                }
                state is ViewState.ExceptionState -> {
                    Handler(Looper.getMainLooper()).postDelayed({
                        showSnackbar(R.string.error_general)
                    }, 1300)
                }
            }
        }

        // Fired when the view model has a quote. It navigates to the quote screen with the vehicle
        // and quote from the event plus the user and journey from the navigation arguments.
        viewModel.quoteEvent.observe(viewLifecycleOwner) { info ->
            findNavController().navigate(
                VehicleToSoatQuoteAction(
                    info.vehicle,
                    info.quote,
                    navArgs.user,
                    1,
                    navArgs.journey
                )
            )
        }

        // In the flow from insurances (flow type 2), the plate comes from the passed insurance
        // item. It is shown in the field and looked up at once; with no item, nothing happens.
        if (navArgs.vehicleFlowType == NCN_FROM_INSURANCES_PLATE_VALUE) {
            navArgs.vehicleInsurance?.let { insuranceItem ->
                binding.textInputVehiclePlate.setText(insuranceItem.plate.toDisplayFormat())
                viewModel.getInsuranceVehicleInfo(insuranceItem)
            }
        }
    }

    override fun initData() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(R.string.soat_purchase_title)
        with(binding.textInputVehiclePlate) {
            // At most 7 characters, with a dash inserted after the third one
            val separationIndex = 3
            // The length filter runs first and caps the raw text at 7 characters. The spacing
            // filter then places VEHICLE_PLATE_SPACE_CHARACTER at index 3.
            filters = arrayOf(
                InputFilter.LengthFilter(7),
                SpacingInputFilter(7, arrayOf(separationIndex), VEHICLE_PLATE_SPACE_CHARACTER)
            )
            // The key listener receives the fragment, so it can call its public methods such as
            // showPlateProgress.
            setOnKeyListener(VehicleRegistrationKeyListener(this@VehicleRegistrationFragment))
        }
        // Each picker field behaves in one of two ways. While the form is visible, a tap reloads
        // that field's options, blanks the fields after it, removes the plate check, disables the
        // register button and clears the view model's vehicle from that step on. While the form is
        // hidden, a tap only blanks the later fields through clearFieldsOnClick.
        binding.textInputVehicleUse.setDebouncedClickListener {
            (binding.constrainLayoutVehicleRegistration.visibility == View.VISIBLE)
                .also {
                    if (it) {
                        viewLifecycleOwner.lifecycleScope.launch { viewModel.loadVehicleUses() }
                        // Choosing a new use invalidates the type, brand and model picked for the
                        // old one.
                        binding.textInputVehicleType.text = null
                        binding.textInputVehicleBrand.text = null
                        binding.textInputVehicleModel.text = null
                        binding.textInputLayoutVehiclePlate.setEndIconDrawable(null)
                        binding.buttonRegisterVehicle.isEnabled = false
                        viewModel.clearVehicleFrom(VehicleStep.USE)

                    } else clearFieldsOnClick(binding.textInputVehicleUse)

                }
        }
        binding.textInputVehicleType.setDebouncedClickListener {
            (binding.constrainLayoutVehicleRegistration.visibility == View.VISIBLE)
                .also {
                    if (it) {
                        viewLifecycleOwner.lifecycleScope.launch { viewModel.loadVehicleTypes() }
                        binding.textInputVehicleBrand.text = null
                        binding.textInputVehicleModel.text = null
                        binding.textInputLayoutVehiclePlate.setEndIconDrawable(null)
                        binding.buttonRegisterVehicle.isEnabled = false
                        viewModel.clearVehicleFrom(VehicleStep.TYPES)

                    } else clearFieldsOnClick(binding.textInputVehicleType)
                }
        }
        binding.textInputVehicleBrand.setDebouncedClickListener {
            (binding.constrainLayoutVehicleRegistration.visibility == View.VISIBLE)
                .also {
                    if (it) {
                        // getVehicleBrand is called directly, not in a coroutine. The brand sheet
                        // opens when BrandsState arrives.
                        viewModel.getVehicleBrand()
                        binding.textInputVehicleModel.text = null
                        binding.textInputLayoutVehiclePlate.setEndIconDrawable(null)
                        binding.buttonRegisterVehicle.isEnabled = false
                        // A brand tap clears the vehicle from the MODELS step, so the brand
                        // already picked stays in viewModel.vehicle until a new one is chosen.
                        viewModel.clearVehicleFrom(VehicleStep.MODELS)

                    } else clearFieldsOnClick(binding.textInputVehicleBrand)
                }
        }
        binding.textInputVehicleModel.setDebouncedClickListener {
            (binding.constrainLayoutVehicleRegistration.visibility == View.VISIBLE)
                .also {
                    if (it) {
                        viewModel.getVehicleModels()
                        binding.textInputLayoutVehiclePlate.setEndIconDrawable(null)
                        binding.buttonRegisterVehicle.isEnabled = false
                        viewModel.clearVehicleFrom(VehicleStep.YEARS)

                    } else clearFieldsOnClick(binding.textInputVehicleModel)
                }
        }
        // The year field clears nothing. It only opens the year picker while the form is visible.
        binding.textInputVehicleYear.setDebouncedClickListener {
            (binding.constrainLayoutVehicleRegistration.visibility == View.VISIBLE)
                .also {
                    if (it) {
                        formAdapter.show(childFragmentManager, YearPickerDialogFragment::class.simpleName)
                    } else clearFieldsOnClick(binding.textInputVehicleYear)

                }
        }

        // The tooltip appears above the help icon with an x offset of 20.
        binding.imageViewHelpSerialNumber.setDebouncedClickListener {
            tooltipBalloon.showAlignTop(binding.imageViewHelpSerialNumber, 20, 0)
        }

        // The serial-number and seat watchers receive the fragment, so they can refresh the button
        // state through its public methods.
        binding.textInputSerialNumber.addTextChangedListener(SerialNumberWatcher(this))

        binding.textInputVehicleSeatNumber.addTextChangedListener(SeatNumberWatcher(this))

        // updateYear and updateNumberSeats report whether the typed text is valid. The serial
        // number is stored, and validation launched, only when both are valid. For example, a
        // valid year with invalid seat text stops here and nothing is launched.
        binding.buttonRegisterVehicle.setSafeClickListener {
            val isValidYear = viewModel.updateYear(binding.textInputVehicleYear.text.toString())
            val isValidSeatNumber =
                viewModel.updateNumberSeats(binding.textInputVehicleSeatNumber.text.toString())
            if (isValidYear && isValidSeatNumber) {
                viewModel.updateSerialNumber(binding.textInputSerialNumber.text.toString())
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.validateVehicleInfo(
                        binding.textInputVehiclePlate.text.toString(),
                        startDate.time
                    )
                }
            }
        }

        binding.imageViewBenefits.setOnClickListener {
            showBenefitsDialog()
        }
        binding.textViewSubtitle.setOnClickListener {
            showBenefitsDialog()
        }

        // The sheet gives back the picked index and label. The index is looked up in
        // viewModel.vehicleUses to get the code, so the sheet's items must follow that list's
        // order. Picking a use moves straight on to loading vehicle types.
        vehicleUseDialog = OptionsBottomSheet(
            getString(R.string.vehicle_use_title)
        ) { index, value ->
            binding.textInputVehicleUse.setText(value.capitalizeUppercaseLetters())
            viewModel.vehicle.use = VehicleSoat.VehicleFeature(viewModel.vehicleUses.orEmpty()[index].code, value)
            updateRegisterButton()
            viewLifecycleOwner.lifecycleScope.launch { viewModel.loadVehicleTypes() }
        }
        // The same index lookup as above, but in viewModel.vehicleTypes. Picking a type asks for
        // brands next.
        vehicleTypesDialog = OptionsBottomSheet(
            getString(R.string.vehicle_type_title)
        ) { index, value ->
            binding.textInputVehicleType.setText(value.capitalizeUppercaseLetters())
            viewModel.vehicle.type = VehicleSoat.VehicleFeature(viewModel.vehicleTypes.orEmpty()[index].code, value)
            updateRegisterButton()
            viewModel.getVehicleBrand()
        }
        // The index is looked up in viewModel.brands. Picking a brand asks for models next, which
        // ends the chain.
        vehicleBrandsDialog = OptionsBottomSheet(
            getString(R.string.brand_title)
        ) { index, value ->
            binding.textInputVehicleBrand.setText(value.capitalizeUppercaseLetters())
            viewModel.vehicle.brand = VehicleSoat.VehicleFeature(viewModel.brands.orEmpty()[index].code, value)
            updateRegisterButton()
            viewModel.getVehicleModels()
        }
        vehicleModelsDialog = OptionsBottomSheet(
            getString(R.string.vehicle_model_title)
        ) { _, value ->
            binding.textInputVehicleModel.setText(value.capitalizeUppercaseLetters())
            // The model sheet keeps only the label, stored as both code and description. Any
            // picked model therefore gives a non-empty model code for updateRegisterButton.
            viewModel.vehicle.model = VehicleSoat.VehicleFeature(value, value)
            updateRegisterButton()
        }
        formAdapter = YearPickerDialogFragment(VehicleRegistrationDateListener(this))

        // Only the app flow (flow type 0) tracks the plate-entry event. The plate number is sent
        // empty because nothing has been typed yet.
        if (navArgs.vehicleFlowType == NCN_APP_FLOW_TYPE) {
            val data = HashMap<String, String>()
            data["app.plate.number"] = ""
            data["app.journey.name"] = navArgs.journey
            trackEvent("Seguros:Comprar SOAT:Ingresar placa", "Seguros", "Comprar SOAT", data)
        }
    }

    /**
     * Opens the plate-lookup web page in whatever activity handles ACTION_VIEW. It is passed to
     * the tooltip as the action for its linked text.
     */
    private fun showUrl() {
        val urlIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sunarp.gob.pe/ConsultaVehicular/"))
        requireActivity().startActivity(urlIntent)
    }

    private fun showBenefitsDialog() {
        showLayoutDialog(R.layout.dialog_soat_benefits, true, VehicleRegistrationBenefitsDialog)
    }

    /**
     * The layout and the text field are both enabled, because disabling either one keeps the field
     * from being tapped.
     */
    private fun enableBrandField() {
        binding.textInputLayoutVehicleBrand.isEnabled = true
        binding.textInputVehicleBrand.isEnabled = true
    }

    private fun enableModelField() {
        binding.textInputLayoutVehicleModel.isEnabled = true
        binding.textInputVehicleModel.isEnabled = true
    }

    /**
     * The loading indicator here is the host activity's dialog, so hiding it also closes whatever
     * showErrorDialog opened.
     */
    private fun hideLoading() {
        showLoading(false)
    }

    fun hidePlateProgress() {
        binding.progressBarPlate.visibility = View.GONE
    }

    private fun showRegistrationForm() =
        binding.constrainLayoutVehicleRegistration.showView()

    fun showBrandsDialog() {
        vehicleBrandsDialog.show(
            childFragmentManager,
            InsuredListBottomSheet::class.simpleName + getString(
                R.string.brand_title
            )
        )
    }

    /**
     * The snackbar is attached to a parent found from the register button. Nothing is shown when
     * no parent exists or the fragment has no context, and any exception while building it is
     * printed rather than thrown.
     */
    fun showSnackbar(idMessage: Int) {
        try {
            val parent = CustomSnackbar.findParentView(binding.buttonRegisterVehicle)
            if (parent != null) {
                context?.let { context ->
                    CustomSnackbar.make(
                        parent,
                        getString(idMessage),
                        0,
                        R.drawable.ic_checkbox_card_on,
                        context,
                        "",
                        null,
                        R.color.old_toast_background,
                        R.color.old_toast_color,
                        R.color.old_toast_color
                    ).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Casts the host to BaseActivity. show=true calls showErrorDialog and false calls
     * hideErrorDialog; every loading toggle in this class goes through here.
     */
    private fun showLoading(show: Boolean = true) {
        if (show) (requireActivity() as BaseActivity).showErrorDialog()
        else (requireActivity() as BaseActivity).hideErrorDialog()
    }

    fun showPlateProgress() {
        binding.progressBarPlate.visibility = View.VISIBLE
    }

    fun showModelsDialog() {
        vehicleModelsDialog.show(
            childFragmentManager,
            InsuredListBottomSheet::class.simpleName + getString(
                R.string.brand_title
            )
        )
    }

    /**
     * Year, serial number and seats are always written, even when they hold defaults. Each feature
     * is written only when its code is non-empty, and a filled type or brand enables the field
     * after it. For example, a vehicle with a type but no brand code enables the brand field and
     * leaves it as it was. The register button is refreshed last.
     */
    private fun fillFormFromVehicle(vehicle: VehicleSoat) {
        binding.textInputVehicleYear.setText(vehicle.year.toString())
        binding.textInputSerialNumber.setText(vehicle.serialNumber)
        binding.textInputVehicleSeatNumber.setText(vehicle.numberSeats.toString())
        if (vehicle.use.code.isNotEmpty()) {
            binding.textInputVehicleUse.setText(vehicle.use.description.capitalizeUppercaseLetters())
        }
        if (vehicle.type.code.isNotEmpty()) {
            binding.textInputVehicleType.setText(vehicle.type.description.capitalizeUppercaseLetters())
            enableBrandField()
        }
        if (vehicle.brand.code.isNotEmpty()) {
            binding.textInputVehicleBrand.setText(vehicle.brand.description.capitalizeUppercaseLetters())
            enableModelField()
        }
        if (vehicle.model.code.isNotEmpty()) {
            binding.textInputVehicleModel.setText(vehicle.model.description.capitalizeUppercaseLetters())
        }
        updateRegisterButton()
    }

    fun showTypesDialog() {
        vehicleTypesDialog.show(
            childFragmentManager,
            InsuredListBottomSheet::class.simpleName + getString(
                R.string.vehicle_use_type_title
            )
        )
    }

    fun showUseDialog() {
        vehicleUseDialog.show(
            childFragmentManager,
            InsuredListBottomSheet::class.simpleName + getString(
                R.string.vehicle_use_title
            )
        )
    }

    /**
     * Clearing focus from the plate layout runs on every update. The button is enabled only when
     * use, type, brand and model codes are all non-empty, the year differs from DEFAULT_VALUE, the
     * serial number is non-empty and there are at least 5 seats. For example, a complete vehicle
     * with year 0 or with 4 seats keeps the button disabled.
     */
    fun updateRegisterButton() {
        with(binding) {
            textInputLayoutVehiclePlate.clearFocus()
            buttonRegisterVehicle.isEnabled = viewModel.vehicle.use.code.isNotEmpty()
                    && viewModel.vehicle.type.code.isNotEmpty()
                    && viewModel.vehicle.brand.code.isNotEmpty()
                    && viewModel.vehicle.model.code.isNotEmpty()
                    && viewModel.vehicle.year != DEFAULT_VALUE
                    && viewModel.vehicle.serialNumber.isNotEmpty()
                    && viewModel.vehicle.numberSeats >= 5

        }
    }

    /**
     * Used while the form is hidden. Tapping type blanks brand and model, and tapping brand blanks
     * model; other views change nothing.
     */
    fun clearFieldsOnClick(view: View) {
        when (view) {
            binding.textInputVehicleType -> {
                binding.textInputVehicleBrand.setText("")
                binding.textInputVehicleModel.setText("")
            }
            binding.textInputVehicleBrand -> {
                binding.textInputVehicleModel.setText("")
            }
            else -> return
        }
    }

    /**
     * The view model's error and exception values are reset before the view goes. Otherwise a
     * re-created view would report the old error again through getPrimaryErrorSubjects.
     */
    override fun onDestroyView() {
        viewModel.run {
            errors.value = null
            exceptions.value = null
        }
        super.onDestroyView()
    }

    companion object {
        /**
         * DEFAULT_VALUE is the year that counts as unset in updateRegisterButton. The two NCN
         * values are compared with navArgs.vehicleFlowType to pick the app and insurances-plate
         * flows.
         */
        private const val DEFAULT_VALUE = 0
        private const val NCN_APP_FLOW_TYPE = 0
        private const val NCN_FROM_INSURANCES_PLATE_VALUE = 2
        private const val VEHICLE_PLATE_SPACE_CHARACTER = '-'
    }
}
