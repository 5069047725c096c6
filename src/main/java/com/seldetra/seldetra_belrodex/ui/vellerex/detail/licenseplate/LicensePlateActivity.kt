/*
 * Runs the plate-entry screen. Plate edits go to the view model, and the car information it emits
 * is stripped of accents, bound to the layout and tracked. Its coverage result is stamped with the
 * journey extras and sent to PlansActivity through plansLauncher, and its errors reset the busy
 * state and are tracked. Brand and model choices come back from two SearchPropertyCarActivity
 * launches, and a year picker dialog is built in initViewModel. initViewModel must run first
 * because the other methods use the lateinit binding it sets.
 */
package com.seldetra.seldetra_belrodex.ui.vellerex.detail.licenseplate

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.assistance.sel.question.buildJourneyName
import app.assistance.sel.question.setDebouncedClickListener
import app.assistance.sel.question.trackError
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackScreen
import app.databinding.LicensePlateBinding
import app.model.unaccent
import app.ui.dialog.LayoutDialogFragment
import app.ui.dialog.MapExtrasContract
import app.ui.dialog.YearPickerDialogFragment
import app.ui.vellerex.detail.licenseplate.listener.LicensePlateDateListener
import app.ui.vellerex.detail.licenseplate.listener.LicensePlateFocusListener
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.repository.network.exceptions.NetworkException
import com.seldetra.repository.network.model.response.vellerex.exception.GenericExceptionFlex
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.search.SearchPropertyCarActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ControllerCloseClickListener
import unnamed.LicensePlateLambda
import unnamed.LicensePlateResultCallback

class LicensePlateActivity : BaseActivity() {

    val viewModel: LicensePlateViewModel by viewModel()

    lateinit var plateBinding: LicensePlateBinding
    /**
     * Built once in initViewModel, with a LicensePlateDateListener that holds this activity.
     */
    lateinit var plateAdapter: YearPickerDialogFragment

    var isDataUser: Boolean = false
    var typeAdobe = ""

    /**
     * Refreshed on every car information emission. An empty value sends both that observer's
     * tracking and the error tracking down their no-plate branches.
     */
    var plateNumber = ""

    var suggestions: List<String>? = mutableListOf()
    /**
     * All three launchers stay null until initLayout registers them. A null plansLauncher makes
     * the coverage observer skip the launch without any error.
     */
    var brandSearchLauncher: ActivityResultLauncher<Any?>? = null
    var modelSearchLauncher: ActivityResultLauncher<Any?>? = null
    var plansLauncher: ActivityResultLauncher<Any?>? = null


    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> { return arrayListOf() }
    /**
     * viewModel.errors is handed to the base class here and is also observed directly in
     * setupSessionValidation.
     */
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> { return arrayListOf(viewModel.errors) }

    override fun initViewModel() {
        plateBinding = DataBindingUtil.setContentView(this, R.layout.activity_license_plate)
        plateBinding.setViewModel(viewModel)
        plateBinding.lifecycleOwner = this
        plateAdapter = YearPickerDialogFragment(LicensePlateDateListener(this))
    }

    override fun onResume() {
        super.onResume()
        val typePerson = buildJourneyName(typeAdobe, isDataUser)
        trackScreen( "Seguros:Comprar Seguro vehicular Flexible:Ingresar placa",
             "Seguros",
              "Comprar Seguro Vehicular Flexible",
            mapOf(Pair("app.journey.name",typePerson)))
    }

    override fun setupSessionValidation() {
        viewModel.carInformationData.observe(this, Observer { carInformation ->
            carInformation?.brand = carInformation?.brand.orEmpty().unaccent()
            carInformation?.model = carInformation?.model.orEmpty().unaccent()
            plateBinding.setCarInformation(carInformation)
            plateNumber = carInformation?.licensePlate.orEmpty()
            // Example: a lookup that returns licensePlate null gives plateNumber "". Instead of
            // the vehicle-data screen event, an action event labelled "No encuentro modelo" is
            // then sent with an empty plate.
            if (plateNumber.isNotEmpty()) {
                val screen = buildJourneyName(typeAdobe, isDataUser)
                trackScreen("Comprar Seguro vehicular Flexible:Datos Vehiculo","Seguros", "Comprar Seguro Vehicular Flexible",
                    mapOf(Pair("app.journey.name", screen),
                    Pair("app.plate.number",plateNumber)))
            } else {
                val screen = buildJourneyName(typeAdobe, isDataUser)
                trackAction(
                    name = null,
                    category = "Seguros",
                    subCategory = "Comprar Seguro Vehicular Flexible",
                    action = "Datos Vehiculo",
                    label = "No encuentro modelo",
                    data = mapOf(Pair("app.journey.name", screen),
                    Pair("app.plate.number",plateNumber)))
            }
        })

        viewModel.coverageData.observe(this, Observer { coverage ->
            with(viewModel) {
                counterVisibility.set(View.GONE)
                isSubmitEnabled.set(true)
            }
            // The coverage object is stamped with the journey extras, then passed in a map under
            // the key DATA_COVERAGE_FLEX to plansLauncher.
            coverage.typeIdentifier = typeAdobe
            coverage.infoAddress = isDataUser
            plansLauncher?.launch(mapOf(Pair("DATA_COVERAGE_FLEX", coverage)))
        })

        viewModel.errors.observe(this, Observer {
            // Same reset as the coverage observer, plus isLoading cleared, which that observer
            // leaves alone.
            with(viewModel) {
                counterVisibility.set(View.GONE)
                isSubmitEnabled.set(true)
            }
            viewModel.isLoading.set(false)

            // When a plate is known, all three error events carry it. Without a plate, only
            // GenericExceptionFlex passes the (empty) plate. Any other Throwable type shows no
            // event, though loading and submit are still reset.
            if (plateNumber.isNotEmpty()) {
                if (it is ApiException) {
                    trackError(
                        "Error",
                        it.code.toString(),
                        it.message,
                        mapOf(Pair("app.plate.number",plateNumber))
                    )
                }

                if (it is NetworkException) {
                    // The code is always the fixed string "2000", and a null message is sent as
                    // the text "null" by toString().
                    trackError(
                        "Error",
                        "2000",
                        it.message.toString(),
                        mapOf(Pair("app.plate.number",plateNumber))
                    )
                }

                if (it is GenericExceptionFlex) {
                    trackError("Error",
                        it.code.toString(),
                        it.description.toString(),
                        mapOf(Pair("app.plate.number",plateNumber)))
                }

            } else {
                if (it is ApiException) {
                    trackError("Error", it.code.toString(), it.mMessage)
                }

                if (it is NetworkException) {
                    trackError("Error", "2000", it.message.toString())
                }

                if (it is GenericExceptionFlex) {
                    trackError("Error",
                        it.code.toString(),
                        it.description.toString(),
                        mapOf(Pair("app.plate.number",plateNumber)))
                }
            }
        })

        // Keeps only the latest model names in suggestions, and each emission replaces the earlier
        // list.
        viewModel.modelNames.observe(this, { suggestions = it })
    }

    /**
     * Registers the three result launchers. registerForActivityResult throws IllegalStateException
     * once the lifecycle has reached STARTED, so this must run before onStart.
     */
    override fun initLayout() {
        intent?.let {
            // These literal keys must match the constants used by VelleRexActivity.start.
            isDataUser = intent.getBooleanExtra("DATA_IDENTIFIER_FLAG_DATA_USER", false)
            typeAdobe = intent.getStringExtra("DATA_TYPE_ADOBE") ?: ""
        }

        // Each LicensePlateLambda gets this activity and a distinct selector: 0
        // licensePlateToolbar, 1 txtTitlePriceInsured, 2 textInputEditYear, 3 textInputEditMark, 4
        // textInputEditModel.
        plateBinding.licensePlateToolbar.setDebouncedClickListener(LicensePlateLambda(0, this))

        // Every edit is forwarded as it is to viewModel.onLicensePlateChanged.
        plateBinding.editCodeLicensePlate.codeEditListener = {
            viewModel.onLicensePlateChanged(it)
        }

        plateBinding.contentLicensePlate.onFocusChangeListener =  LicensePlateFocusListener(this)

        plateBinding.txtTitlePriceInsured.setDebouncedClickListener(LicensePlateLambda(1, this))

        plateBinding.textInputEditYear.setDebouncedClickListener(LicensePlateLambda(2, this))

        with(plateBinding){
            // this@LicensePlateActivity is needed because inside with, a bare this refers to the
            // binding.
            textInputEditMark.setDebouncedClickListener(LicensePlateLambda(3, this@LicensePlateActivity))
            textInputEditModel.setDebouncedClickListener(LicensePlateLambda(4, this@LicensePlateActivity))
        }

        val hintSearchBrand = getString(R.string.txt_hint_search_brand)
        // Brand and model use two separate Intents to the same SearchPropertyCarActivity, which
        // differ only in the DATA_HINT_SEARCH text. Their results reach LicensePlateResultCallback
        // with selectors 0 and 1.
        val searchPropertyCarActivityBrand =
            Intent(this, SearchPropertyCarActivity::class.java)
        searchPropertyCarActivityBrand.putExtra("DATA_HINT_SEARCH", hintSearchBrand)
        brandSearchLauncher = registerForActivityResult(
            MapExtrasContract(searchPropertyCarActivityBrand),
            LicensePlateResultCallback(0, this))

        val hintSearchModel = getString(R.string.txt_hint_search_model)
        val searchPropertyCarActivityModel =
            Intent(this, SearchPropertyCarActivity::class.java)
        searchPropertyCarActivityModel.putExtra("DATA_HINT_SEARCH", hintSearchModel)
        modelSearchLauncher = registerForActivityResult(
            MapExtrasContract(searchPropertyCarActivityModel),
            LicensePlateResultCallback(1, this)
        )

        // The plans Intent carries no extras of its own. The coverage arrives only with each
        // launch call from the coverage observer, and the result goes to selector 2.
        val activityIntent = Intent(this, PlansActivity::class.java)
        plansLauncher = registerForActivityResult(MapExtrasContract(activityIntent),
            LicensePlateResultCallback(2, this)
        )
    }

    /** Shows the information dialog; both of its buttons are wired to close it. */
    fun showDialogInfo() {
        // requireView throws IllegalStateException if the dialog has no view yet, so the lambda
        // depends on LayoutDialogFragment calling it after the view is created.
        LayoutDialogFragment(R.layout.ly_contact_insurance_flex_dialog) { dialog: LayoutDialogFragment ->
            dialog.requireView().findViewById<View>(R.id.dialogClose)
                .setOnClickListener(ControllerCloseClickListener(0, dialog))
            dialog.requireView().findViewById<View>(R.id.btnAcceptDialog)
                .setOnClickListener(ControllerCloseClickListener(1, dialog))
        }.show(supportFragmentManager, null)
    }
}
