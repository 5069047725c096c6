/*
 * Edits a vehicle's data for a quote and hands the result back through navigation results. The
 * form is filled from the navigation argument, while edits go to a copy held in the view model and
 * the untouched vehicle and quote are kept to return on back press. Picking a use, type, brand or
 * model writes the chosen entry into the view-model vehicle and requests the next list, which
 * comes back through the state observer and may open the next bottom sheet. Each pick rechecks
 * whether registering is allowed, and every quote info the view model emits is posted as
 * "VehicleResult".
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_edit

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
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.seldetra.entities.soat.VehicleSoat
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.soat_purchase.SoatQuoteInfo
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.databinding.PersonalDataFormBinding
import app.assistance.sel.question.setDebouncedClickListener
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.setNavigationResult
import app.assistance.sel.question.trackScreen
import app.soat.vehicleedit.SeatNumberWatcher
import app.soat.vehicleedit.VehicleEditDateListener
import app.soat.vehicleedit.SerialNumberWatcher
import app.soat.vehicleedit.VehicleEditFragmentArgs
import app.ui.util.SpacingInputFilter
import app.ui.dialog.LayoutDialogFragment
import app.ui.dialog.OptionsBottomSheet
import app.ui.dialog.TooltipHelper
import app.ui.dialog.YearPickerDialogFragment
import app.data.assistance.capitalizeFirstWords

class VehicleEditFragment : BaseFragment() {

    /**
     * Koin's viewModel() delegate resolves the view model lazily on first access and scopes it to
     * this fragment.
     */
    internal val viewModel: VehicleEditViewModel by viewModel()
    /**
     * Supplies soatQuoteInfo, which seeds the form and the view-model copy, and journey, which
     * picks the analytics action.
     */
    private val args : VehicleEditFragmentArgs by navArgs()
    lateinit var binding: PersonalDataFormBinding

    /**
     * The dialog fields are lateinit and assigned only in initData, so any state handling or click
     * that touches them needs initData to have run first.
     */
    lateinit var vehicleUseDialog: OptionsBottomSheet
    lateinit var yearPickerDialog: YearPickerDialogFragment
    lateinit var vehicleTypesDialog: OptionsBottomSheet
    lateinit var vehicleBrandsDialog: OptionsBottomSheet
    lateinit var vehicleModelsDialog: OptionsBottomSheet
    /**
     * Holds the vehicle and quote as they arrived; edits go to the view model's copy, so this is
     * what the back callback posts under "originalvehicle".
     */
    lateinit var originalVehicle : SoatQuoteInfo
    private val calendar = Calendar.getInstance()

    /**
     * Built lazily on the first help tap because it needs a context; for a 120-character message
     * the link range passed is 94 to 120, and tapping it calls showUrl.
     */
    private val tooltipBalloon: Balloon by lazy {
        val message = getString(R.string.tooltip_serial_number)
        // The last 26 characters of the message are the clickable link
        TooltipHelper.createTooltip(
                requireContext(),
                null,
                255,
                message,
                message.length - 26,
                message.length,
                { showUrl() },
                arrowOrientation = ArrowOrientation.BOTTOM
        )
    }

    /**
     * No secondary error sources are reported for this screen.
     */
    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    /**
     * viewModel.errors is handed over only if it holds a throwable at the time of the call; while
     * it is null the list is empty.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return if (viewModel.errors.value == null) arrayListOf() else arrayListOf(viewModel.errors)
    }

    /**
     * Inflated unattached, with container used only for layout parameters; binding must exist
     * before initViews or initData touch it.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_edit, container, false)

        return binding.root
    }

    override fun initViews() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and resume
        // on a new view.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is VehicleEditViewModel.ViewState.LoadingState -> {
                    (requireActivity() as BaseActivity).showErrorDialog()
                }
                is VehicleEditViewModel.ViewState.ReadyState -> {
                    (requireActivity() as BaseActivity).showErrorDialog()
                }
                is VehicleEditViewModel.ViewState.IdleState -> {
                    // IdleState empties the use and type sheets and clears the four selector
                    // texts; it does not reset the view-model vehicle.
                    hideErrorDialog()
                    vehicleTypesDialog.setItems(arrayOf())
                    vehicleUseDialog.setItems(arrayOf())
                    binding.textInputVehicleUse.setText("")
                    binding.textInputVehicleType.setText("")
                    binding.textInputVehicleBrand.setText("")
                    binding.textInputVehicleModel.setText("")
                }
                is VehicleEditViewModel.ViewState.VehicleLoadedState -> {
                    (requireActivity() as BaseActivity).hideErrorDialog()
                    // VehicleLoadedState ends in the same quote error dialog as ErrorState.
                    showDialog(R.layout.dialog_seldetra, true) {
                        showErrorQuoteDialog(it)
                    }
                }
                is VehicleEditViewModel.ViewState.UnknownErrorState -> {
                    hideErrorDialog()
                }
                is VehicleEditViewModel.ViewState.QuotingState -> {
                    hideErrorDialog()
                }
                is VehicleEditViewModel.ViewState.TypeListState -> {
                    hideErrorDialog()
                    // A new type list makes any loaded brands and models meaningless, so both
                    // sheets are emptied before the type sheet opens.
                    vehicleTypesDialog.setItems(it.list)
                    vehicleBrandsDialog.setItems(arrayOf())
                    vehicleModelsDialog.setItems(arrayOf())
                    showTypeDialog()
                }
                is VehicleEditViewModel.ViewState.BrandListState -> {
                    hideErrorDialog()
                    vehicleBrandsDialog.setItems(it.list)
                    vehicleModelsDialog.setItems(arrayOf())

                    // The list is always loaded into the sheet, but the sheet opens only when
                    // replace is true; otherwise it is filled silently for a later tap.
                    if (it.replace) {
                        showBrandDialog()
                    }
                }
                is VehicleEditViewModel.ViewState.ModelListState -> {
                    hideErrorDialog()
                    vehicleModelsDialog.setItems(it.list)
                    if (it.replace) {
                        showModelDialog()
                    }
                }
                is VehicleEditViewModel.ViewState.UseListState -> {
                    hideErrorDialog()
                    vehicleUseDialog.setItems(it.list)
                    showUseDialog()
                }
                is VehicleEditViewModel.ViewState.ErrorState -> {
                    // On ErrorState the quote error dialog is shown; the user can register again to retry.
                    hideErrorDialog()
                    showDialog(R.layout.dialog_seldetra, true) { dialog ->
                        showErrorQuoteDialog(dialog)
                    }
                }
                else -> {
                    // nothing
                }
            }
        }
        // Each emitted quote info is posted back as "VehicleResult".
        viewModel.quoteInfo.observe(viewLifecycleOwner) {
            setNavigationResult(it, "VehicleResult")
        }
    }

    override fun initData() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(R.string.vehicle_data)
        originalVehicle = SoatQuoteInfo(args.soatQuoteInfo.vehicle, args.soatQuoteInfo.quote)
        // The view model gets copy() while the form below is filled from the argument itself; this
        // assignment must come first because setVehicleFields ends in updateRegisterButton, which
        // reads viewModel.vehicle.
        viewModel.vehicle = args.soatQuoteInfo.vehicle.copy()
        setVehicleFields(args.soatQuoteInfo.vehicle)
        // Android applies input filters in array order, so the length limit of 7 runs before the
        // spacing filter.
        binding.textInputVehiclePlate.filters = arrayOf(
                InputFilter.LengthFilter(7), SpacingInputFilter(7, arrayOf(3), '-')
        )
        binding.textInputVehicleUse.setDebouncedClickListener {
            // Each selector empties its sheet before requesting data, so no earlier entries are
            // shown before the new list arrives through state.
            vehicleUseDialog.setItems(arrayOf())
            viewModel.loadVehicleUses()
        }
        binding.textInputVehicleType.setDebouncedClickListener {
            vehicleTypesDialog.setItems(arrayOf())
            viewModel.loadVehicleTypes()
        }
        binding.textInputVehicleBrand.setDebouncedClickListener {
            vehicleBrandsDialog.setItems(arrayOf())
            viewModel.loadVehicleBrands()
        }
        binding.textInputVehicleModel.setDebouncedClickListener {
            vehicleModelsDialog.setItems(arrayOf())
            viewModel.loadVehicleModels()
        }
        binding.textInputVehicleYear.setDebouncedClickListener {
            yearPickerDialog.show(childFragmentManager, "${YearPickerDialogFragment::class.java.simpleName}${getString(R.string.vehicle_use_type_title)}")
        }
        binding.imageViewHelpSerialNumber.setDebouncedClickListener {
            // Shows the tooltip above the help icon with offsets of 20 and 0.
            tooltipBalloon.showAlignTop(binding.imageViewHelpSerialNumber, 20, 0)
        }

        binding.textInputSerialNumber.addTextChangedListener(SerialNumberWatcher(this))

        binding.textInputVehicleSeatNumber.addTextChangedListener(SeatNumberWatcher(this))

        binding.buttonRegisterVehicle.setDebouncedClickListener {
            // Validation gets the normalized plate of the edited copy, not the original, plus the
            // current time.
            viewModel.validateVehicleInfo(viewModel.vehicle.plateSoat.normalizedPlate, Calendar.getInstance().time)
        }
        binding.buttonEditCancel.setDebouncedClickListener {
            // Goes through the activity's back handling, which reaches the callback registered
            // below.
            activity?.onBackPressed()
        }
        // The callback's index is used directly in viewModel.vehicleUses, so the sheet items must
        // be in the same order as that list; an empty label means nothing was picked and only the
        // button is rechecked.
        vehicleUseDialog = OptionsBottomSheet(getString(R.string.vehicle_use_title)) { index, label ->
            if (label.isNotEmpty()) {
                binding.textInputVehicleUse.setText(label.capitalizeFirstWords())
                viewModel.vehicle.use = viewModel.vehicleUses[index]
                // Choosing a use reloads types, whose TypeListState then opens the type sheet.
                viewModel.loadVehicleTypes()
            }
            updateRegisterButton()
        }

        vehicleTypesDialog = OptionsBottomSheet(getString(R.string.vehicle_type_title)) { index, label ->
            if (label.isNotEmpty()) {
                binding.textInputVehicleType.setText(label.capitalizeFirstWords())
                viewModel.vehicle.type = viewModel.vehicleTypes[index]
                // A new type clears the brand and model texts before brands are requested.
                clearDependentFields(binding.textInputVehicleType)
                viewModel.getVehicleBrand()
            }
            updateRegisterButton()
        }
        vehicleBrandsDialog = OptionsBottomSheet(getString(R.string.brand_title)) { index, label ->
            if (label.isNotEmpty()) {
                binding.textInputVehicleBrand.setText(label.capitalizeFirstWords())
                viewModel.vehicle.brand = viewModel.vehicleBrands[index]
                clearDependentFields(binding.textInputVehicleBrand)
                // A new brand empties the model sheet so only models for this brand are listed.
                vehicleModelsDialog.setItems(arrayOf())
                viewModel.getVehicleModels()
            }
            updateRegisterButton()
        }
        vehicleModelsDialog = OptionsBottomSheet(getString(R.string.vehicle_model_title)) { index, label ->
            if (label.isNotEmpty()) {
                binding.textInputVehicleModel.setText(label.capitalizeFirstWords())
                viewModel.vehicle.model = viewModel.vehicleModels[index]
            }
            updateRegisterButton()
        }
        // The picked year goes to the field and the view model.
        yearPickerDialog = YearPickerDialogFragment(VehicleEditDateListener(this))

        // Bound to this fragment's lifecycle and left enabled, so while the fragment is started it
        // handles back presses and posts originalVehicle.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            setNavigationResult(originalVehicle, "originalvehicle")
        }

        // Analytics for the vehicle data screen
        val plateSoat = args.soatQuoteInfo.vehicle.plateSoat.normalizedPlate
        val journey = args.journey
        val params = HashMap<String, String>()
        params["app.plate.number"] = plateSoat
        val action: String
        // A non-empty journey adds the journey parameter and picks the first action label; an
        // empty one sends only the plate and picks the second.
        if (journey.isNotEmpty()) {
            params["app.journey.name"] = journey
            action = "Comprar SOAT"
        } else {
            action = "Renovar SOAT"
        }
        trackScreen("Seguros:Comprar SOAT:Datos vehiculo", "Seguros", action, params)
    }

    /**
     * Fills the shared dialog layout's icon, title, description and button text; both the close
     * view and the accept button only dismiss.
     */
    private fun showErrorQuoteDialog(dialog: LayoutDialogFragment){
        val messageError = getString(R.string.mistake_with_quote_plan)

        dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener {
            dialog.dismiss()
        }

        dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_surprise_person)
        dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = getString(R.string.quote_error)
        dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = messageError
        dialog.mView.findViewById<AppCompatButton>(R.id.dialog_btn_accept).text = getString(R.string.quote_other_vehicle)
        dialog.mView.findViewById<AppCompatButton>(R.id.dialog_btn_accept).setOnClickListener {
            dialog.dismiss()
        }
    }

    // Clears the fields that depend on the given one
    fun clearDependentFields(view: View) {
        // Compares view identity: type clears brand and model, brand clears model, and any other
        // view clears nothing.
        if (view == binding.textInputVehicleType) {
            binding.textInputVehicleBrand.setText("")
            binding.textInputVehicleModel.setText("")
        } else if (view == binding.textInputVehicleBrand) {
            binding.textInputVehicleModel.setText("")
        }
    }

    fun showUseDialog() {
        vehicleUseDialog.show(childFragmentManager, "${OptionsBottomSheet::class.simpleName}${getString(R.string.vehicle_use_title)}")
    }

    fun updateRegisterButton() {
        // Drops focus from that input layout each time the button is rechecked.
        binding.serieTextInputLayout6.clearFocus()
        val registerButton = binding.buttonRegisterVehicle
        viewModel.vehicle.let {
            // Requires non-empty use, type, brand and model codes, a non-zero year, a serial
            // number and at least 5 seats; with everything filled, 4 seats keeps the button
            // disabled and 5 enables it.
            val disabled = it.use.code.isEmpty() || it.type.code.isEmpty() || it.brand.code.isEmpty() || it.model.code.isEmpty() || it.year == 0 || it.serialNumber.isEmpty() || it.numberSeats < 5
            registerButton.isEnabled = !disabled
        }
    }

    fun hideErrorDialog() {
        (requireActivity() as BaseActivity).hideErrorDialog()
    }

    fun showTypeDialog() {
        vehicleTypesDialog.show(childFragmentManager, "${OptionsBottomSheet::class.simpleName}${getString(R.string.vehicle_use_type_title)}")
    }

    fun showBrandDialog() {
        vehicleBrandsDialog.show(childFragmentManager, "${OptionsBottomSheet::class.simpleName}${getString(R.string.brand_title)}")
    }

    fun showModelDialog() {
        vehicleModelsDialog.show(childFragmentManager, "${OptionsBottomSheet::class.simpleName}${getString(R.string.brand_title)}")
    }

    override fun onViewDetached() {
        // nothing.
    }

    /**
     * Year and seat count are shown as their numbers, so a year of 0 appears as "0".
     */
    private fun setVehicleFields(vehicle: VehicleSoat) {
        binding.textInputVehiclePlate.setText(vehicle.plateSoat.normalizedPlate)
        binding.textInputVehicleUse.setText("${vehicle.use.description}".capitalizeFirstWords())
        binding.textInputVehicleType.setText("${vehicle.type.description}".capitalizeFirstWords())
        binding.textInputVehicleBrand.setText("${vehicle.brand.description}".capitalizeFirstWords())
        binding.textInputVehicleModel.setText("${vehicle.model.description}".capitalizeFirstWords())
        binding.textInputVehicleYear.setText("${vehicle.year}")
        binding.textInputSerialNumber.setText(vehicle.serialNumber)
        binding.textInputVehicleSeatNumber.setText("${vehicle.numberSeats}")
        // Syncs the button with the loaded vehicle; it reads viewModel.vehicle rather than the
        // parameter.
        updateRegisterButton()
    }

    private fun showUrl() {
        // Opens the tooltip's link in whatever app handles ACTION_VIEW for that URI.
        requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sunarp.gob.pe/ConsultaVehicular/")))
    }

    override fun onDestroyView() {
        // Clearing both before the view goes means a recreated view starts with no old error, and
        // getPrimaryErrorSubjects returns an empty list until a new one is set.
        viewModel.errors.setValue(null)
        viewModel.exceptions.setValue(null)
        super.onDestroyView()
    }
}
