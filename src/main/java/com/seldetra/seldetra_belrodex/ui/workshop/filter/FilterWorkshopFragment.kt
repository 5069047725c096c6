/*
 * Screen for building a workshop filter from workshop types, a department → province → district
 * region chain and a current-location option, then handing the filter back to the host activity. A
 * filter passed in the arguments is captured in onCreate and pushed into WorkshopFilterViewModel
 * in initData. Clicks either call the view model or open the host's location picker, whose replies
 * reach the three Selected*Listener objects that edit the view model's region fields. The view
 * model answers through live data: a type list fills the adapter, a permission signal starts the
 * location flow, and an applied filter closes the activity.
 */
package com.seldetra.seldetra_belrodex.ui.workshop.filter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.Region
import com.seldetra.entities.com.seldetra.entities.WorkshopFilter
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.databinding.WorkshopFilterBinding
import app.permission.LocationManager
import app.permission.PermissionRequester
import app.search.filter.FilterOptionAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.assistance.sel.question.setOnClickButtonListener
import app.assistance.sel.question.setOnSingleClickListener
import app.assistance.sel.question.showLayoutDialog
import app.assistance.sel.question.trackError
import app.assistance.sel.question.trackEvent

class FilterWorkshopFragment : BaseFragment() {

    companion object {
        /**
         * Same key for the incoming argument read in onCreate and the result extra set when the
         * filter is applied.
         */
        private const val WORKSHOP_FILTER = "WORKSHOP_FILTER"
        private const val ERROR_GROUP = "Error"
        private const val ERROR_CATEGORY_SEARCH_WORKSHOP = "ErrorBuscadorTalleres"
        private const val SEARCH_ACTION_CATEGORY = "Buscador de Talleres"
    }

    /**
     * Answers rationale and location-service status questions, while permissionManager asks for
     * the permission itself.
     */
    private val permissionHelper = LocationManager(fragment = this)

    val viewModel: WorkshopFilterViewModel by viewModel()

    private val workshopTypeAdapter by lazy { FilterOptionAdapter() }

    private val selectedProvinceListener by lazy { SelectedProvinceListener(this) }

    private val selectedDistrictListener by lazy { SelectedDistrictListener(this) }

    private val selectedDepartmentListener by lazy { SelectedDepartmentListener(this) }

    /**
     * Set only from the arguments in onCreate; when null, initData skips configFilter.
     */
    private var initialFilter: WorkshopFilter? = null

    /**
     * Built in initData, so requestLocationPermission must not run before that or the lateinit
     * access throws.
     */
    private lateinit var permissionManager: PermissionRequester

    private lateinit var binding: WorkshopFilterBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_workshop, container, false)
        return binding.root
    }

    override fun onViewDetached() {}

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun initViews() {
        // Applying ends the screen: the host gets RESULT_OK with the filter under WORKSHOP_FILTER.
        // The cast holds only while the fragment lives in FilterWorkshopActivity.
        viewModel._applyFilerLiveData.observe(this, Observer { filter ->
            (activity as FilterWorkshopActivity).run {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(WORKSHOP_FILTER, filter)
                })
                finish()
            }
        })
        viewModel._workshopTypesLiveData.observe(this, Observer { types ->
            workshopTypeAdapter.submitItems(types)
        })
        // The view model decides when location is needed, and the fragment runs the Android
        // permission request.
        viewModel._requestLocationPermission.observe(this, Observer {
            requestLocationPermission()
        })
    }

    override fun initData() {
        binding.setFilterViewModel(viewModel)
        binding.setFilterSelection(workshopTypeAdapter)
        // Both refusal paths log the same label and error and differ only in whether the dialog's
        // accept button may ask again: after a plain deny, only if a rationale would still be
        // shown.
        permissionManager = PermissionRequester(
                fragment = this,
                onDeny = {
                    val selected = getString(R.string.permission_do_not_allow)
                    trackLocationAction(selected)
                    val description = getString(R.string.location_not_active)
                    logLocationError(description)
                    openRationaleLocationPermission(permissionHelper.shouldShowRationale())
                },
                onRationale = {
                    val selected = getString(R.string.permission_do_not_allow)
                    trackLocationAction(selected)
                    val description = getString(R.string.location_not_active)
                    logLocationError(description)
                    openRationaleLocationPermission(true)
                }
        )

        // Each level needs the one above it: province clicks do nothing until a department is set,
        // and district clicks until a province is set.
        binding.applyButton2.setOnSingleClickListener { viewModel.selectDepartment(selectedDepartmentListener) }
        binding.buttonGroup.setOnSingleClickListener { viewModel.selectProvince(selectedProvinceListener) }
        binding.buttonGroup2.setOnSingleClickListener { viewModel.selectDistrict(selectedDistrictListener) }
        binding.divider.setOnSingleClickListener { viewModel.validateLocation() }

        // reset runs through execute, while configFilter below runs through
        // executeWithoutDispatcher.
        binding.cancelButton.setOnClickButtonListener { viewModel.execute { viewModel.reset() } }
        binding.applyButton.setOnClickButtonListener { viewModel.applyFilter() }

        // Seeds the view model with the incoming filter and rebuilds the selections from it.
        initialFilter?.run {
            viewModel.filter = this
            viewModel.executeWithoutDispatcher { viewModel.configFilter() }
        }
    }

    // The region pickers open the host's location page, each level listed under the region above it.
    private fun WorkshopFilterViewModel.selectDepartment(listener: (Region?) -> Unit) =
        (activity as FilterWorkshopActivity).loadLocations(getString(R.string.department), "", department, listener)

    /**
     * Uses the chosen department's id as the parent id, where departments pass an empty one, and
     * hands over the current province with the listener.
     */
    private fun WorkshopFilterViewModel.selectProvince(listener: (Region?) -> Unit) {
        department?.let { (activity as FilterWorkshopActivity).loadLocations(getString(R.string.province), it.id, province, listener) }
    }

    private fun WorkshopFilterViewModel.selectDistrict(listener: (Region?) -> Unit) {
        // Same pattern one level down, keyed by the chosen province's id.
        province?.let { (activity as FilterWorkshopActivity).loadLocations(getString(R.string.district), it.id, district, listener) }
    }

    /**
     * Once permission is granted, the location service status decides the toggle. The rationale
     * dialog can start this flow again.
     */
    fun requestLocationPermission() {
        permissionManager.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION) {
            permissionHelper.checkLocationStatus { status ->
                // 0: permission granted; 1 and 2: location not available
                when (status.ordinal) {
                    0 -> {
                        val selected = getString(R.string.permission_allow)
                        trackLocationAction(selected)
                        // Flips rather than sets, so a second successful run turns location off
                        // again: false becomes true, then true becomes false.
                        viewModel._isLocationSelectedObserver.set(!viewModel._isLocationSelectedObserver.get())
                    }
                    1 -> {
                        val description = getString(R.string.location_not_active)
                        logLocationError(description)
                        // A failure forces location off instead of flipping it.
                        viewModel._isLocationSelectedObserver.set(false)
                    }
                    2 -> {
                        val description = getString(R.string.location_not_active)
                        logLocationError(description)

                        viewModel._isLocationSelectedObserver.set(false)
                    }
                }

            }
        }
    }

    /**
     * canRequestAgain only affects the accept button; the close button always just dismisses.
     */
    private fun openRationaleLocationPermission(canRequestAgain: Boolean) {
        showLayoutDialog(R.layout.ui_kit_cross_dialog, false) { dialog ->
            dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ui_kit_ic_person_surprise)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = getString(R.string.location_not_active)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = getString(R.string.location_workshop_disable)
            val button = dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
            button.setButtonText(getString(R.string.base_location_button))
            button.setOnClickButtonListener {
                dialog.dismiss()
                if (canRequestAgain) requestLocationPermission()
            }
            dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener { dialog.dismiss() }
        }
    }

    /**
     * Every location error goes under the same group and category, with only the description
     * varying.
     */
    private fun logLocationError(description: String) {
        trackError(
                ERROR_GROUP,
                ERROR_CATEGORY_SEARCH_WORKSHOP,
                description)
    }

    /**
     * The label records which choice was made, the allow or the do-not-allow string.
     */
    private fun trackLocationAction(label: String) {
        val map = hashMapOf<String, String>()
        map["app.event.name"] = "trackAction"
        map["app.action.group"] = "Servicios"
        map["app.action.category"] = SEARCH_ACTION_CATEGORY
        map["app.action.name"] = "Ubicacion"
        map["app.action.label"] = label
        trackEvent("Action", map)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument bundle or key leaves initialFilter null.
        arguments?.getParcelable<WorkshopFilter?>(WORKSHOP_FILTER)?.let {
            initialFilter = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
