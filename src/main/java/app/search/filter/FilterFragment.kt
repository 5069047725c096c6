/*
 * Runs the clinic search filter screen: it loads health-center and clinic-price options into two
 * lists, and it lets the user pick a department, province and district or the current location.
 * When the filter is applied, it sends the filter back to the host activity. initData wires the
 * click handlers, the permission requester and the data-binding variables, and it hands the filter
 * to FilterViewModel. initViews subscribes to the view model's two option loads, its apply event
 * and its location-permission event. When the apply event fires, a tracking label is built from
 * the filter, the filter is set as the "FILTER" result extra, and the activity finishes.
 */
package app.search.filter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.assistance.sel.question.lazyInstance
import app.assistance.sel.question.setDebouncedClick
import app.assistance.sel.question.showLayoutDialog
import app.assistance.sel.question.trackEvent
import app.databinding.FilterBinding
import app.permission.LocationManager
import app.permission.PermissionRequester
import app.ui.viewobject.FilterOptionViewObject
import com.seldetra.entities.Filter
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.LocationViewModel
import com.seldetra.seldetra_belrodex.ui.search.filter.FilterMainActivity
import com.seldetra.seldetra_belrodex.ui.search.filter.main.FilterViewModel.ConfigFilter as ConfigFilterAction
import com.seldetra.seldetra_belrodex.ui.search.filter.main.FilterFragmentDepartmentSelected as DepartmentSelectedAction
import com.seldetra.seldetra_belrodex.ui.search.filter.main.FilterFragmentDistrictSelected as DistrictSelectedAction
import com.seldetra.seldetra_belrodex.ui.search.filter.main.FilterViewModel
import com.seldetra.seldetra_belrodex.ui.search.filter.main.FilterViewModel.LoadClinicPrices as LoadClinicPricesAction
import com.seldetra.seldetra_belrodex.ui.search.filter.main.FilterViewModel.LoadHealthCenters as LoadHealthCentersAction
import com.seldetra.seldetra_belrodex.ui.search.filter.main.FilterFragmentLocationPermissionRequest as LocationPermissionAction
import com.seldetra.seldetra_belrodex.ui.search.filter.main.FilterFragmentRationaleDialog as LocationRationaleAction
import com.seldetra.seldetra_belrodex.ui.search.filter.main.FilterFragmentProvinceSelected as ProvinceSelectedAction
import app.assistance.sel.question.setOnClickButtonListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActionLambda
import unnamed.FilterButtonClickListener

class FilterFragment(filter: Filter? = null) : BaseFragment() {
    // Re-created by the system without arguments, it takes the filter its screen was opened with.
    private val filter by lazy { filter ?: requireActivity().intent.getSerializableExtra("FILTER") as Filter }

    companion object {

        const val defaultFlag = 0
    }

    private lateinit var binding: FilterBinding
    private lateinit var permissionManager: PermissionRequester
    /**
     * LocationObserver sets this to true after the first location update, so only that first
     * update flips viewModel.locationSelected.
     */
    var locationSet = false

    private val filterViewModel by viewModel<FilterViewModel>()

    /**
     * The two adapters are separate instances. ListObserver kind 0 fills the health-center adapter
     * and kind 1 fills the clinic-price adapter.
     */
    private val healthCenterAdapter: FilterOptionAdapter by lazyInstance(AdapterFactory.first)
    private val clinicPriceAdapter: FilterOptionAdapter by lazyInstance(AdapterFactory.second)

    /**
     * PermissionRationaleAction kind 0 uses this to report whether device location is currently
     * turned on.
     */
    val locationPermissionChecker = LocationManager(null, this)

    val locationViewModel by viewModel<LocationViewModel>()

    /**
     * permissionManager is lateinit and is only assigned in initData, so this must not run before
     * initData. It is triggered by the view model's location-permission event.
     */
    fun requestLocationPermission() {
        permissionManager.requestPermission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            LocationPermissionAction(this)
        )
    }

    /**
     * Province and district pass their parent's id, but this passes an empty parent id. The
     * current department is passed so it can be preselected. The cast throws if any other activity
     * hosts the fragment.
     */
    fun selectedDepartment() {
        (activity as FilterMainActivity)
            .showLocationSelection(
                getString(R.string.department),
                "",
                viewModel.selectedDepartment,
                DepartmentSelectedAction(this)
            )
    }

    /**
     * Does nothing until a province is chosen, and the chosen province's id scopes the district
     * list.
     */
    fun selectedDistrict() {
        viewModel.selectedProvince?.let {
            (activity as FilterMainActivity)
                .showLocationSelection(
                    getString(R.string.district),
                    it.id,
                    viewModel.selectedDistrict,
                    DistrictSelectedAction(this)
                )
        }
    }

    /**
     * Follows the same pattern one level up: it needs a selected department and uses that
     * department's id as the parent.
     */
    fun selectedProvince() {
        viewModel.selectedDepartment?.let {
            (activity as FilterMainActivity)
                .showLocationSelection(
                    getString(R.string.province),
                    it.id,
                    viewModel.selectedProvince,
                    ProvinceSelectedAction(this)
                )
        }
    }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return ArrayList()
    }

    val viewModel: FilterViewModel
        get() = filterViewModel

    /**
     * Only viewModel.errors is reported as a primary error source, and the secondary list above is
     * always empty.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.errors)
    }

    override fun onViewDetached() {
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // attachToParent is false because the caller attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter, container, false)
        return binding
            .root
    }

    override fun initViews() {
        // Each load runs through executeLiveData, and ListObserver passes its result list to the
        // matching adapter: kind 0 for health centers, kind 1 for clinic prices.
        viewModel.executeLiveData { LoadHealthCentersAction(viewModel)() }.observe(
            this, ListObserver(0, this)
        )
        viewModel.executeLiveData { LoadClinicPricesAction(viewModel)() }.observe(
            this, ListObserver(1, this)
        )
        // The emitted value is not used. The label and the result both come from filter.
        filterViewModel
            ._applyFilerLiveData
            .observe(this, Observer { f: Filter ->
                (activity as FilterMainActivity).also { filterActivity ->
                    val location = if(filter.includeStores) {
                        "Ubicacion actual"
                    } else {
                        // A missing name becomes an empty string, which the checks below treat as
                        // not selected.
                        val department = filter.department?.name ?: ""
                        val province = filter.province?.name ?: ""
                        val district = filter.district?.name ?: ""
                        // Province is only shown after a department, district only after a province
                        if (department.isNotEmpty()) {
                            // Example: department Lima, an empty province and district Miraflores
                            // give just Lima, because the district is dropped when there is no
                            // province.
                            val joined = if (province.isNotEmpty()) {
                                if (district.isNotEmpty()) "$department - $province - $district" else "$department - $province"
                            } else {
                                department
                            }
                            // trim removes only leading and trailing whitespace, and the inner " -
                            // " separators stay.
                            joined.trim()
                        } else {
                            ""
                        }
                    }
                    // Joins the names with " - ", so names A and B give "A - B". An empty list
                    // gives an empty string.
                    val center = filter.healthCenters.fold("") { result, it ->
                        result + if(result.isEmpty()) it.name else " - ${it.name}"
                    }
                    val price = filter.clinicPrices.fold("") { result, it ->
                        result + if(result.isEmpty()) it.name else " - ${it.name}"
                    }

                    // A "|" is added only when text stands on both sides of it. Location empty,
                    // centers X and prices Y give "X|Y". Location L, no centers and prices Y give
                    // "L|Y".
                    val center_separator = if(location.isNotEmpty() && center.isNotEmpty()) "|" else ""
                    val price_separator = if((location.isNotEmpty() || center.isNotEmpty()) && price.isNotEmpty()) "|" else ""


                    // The joined label is sent as the last argument of the tracking call, before
                    // the result is set.
                    trackEvent(null, "Servicios", "Buscador de clinicas", "Resultado – Filtros", "$location$center_separator$center$price_separator$price")

                    // The result carries this fragment's filter under the same "FILTER" key that
                    // the fragment reads from its launch intent.
                    filterActivity.setResult(Activity.RESULT_OK, Intent().also {
                        it.putExtra("FILTER", filter)
                    })
                    filterActivity.finish()
                }
        })
        filterViewModel
            ._requestLocationPermission
            .observe(this, Observer {
                requestLocationPermission()
            })
    }

    override fun initData() {
        // PermissionRequester receives the two rationale callbacks, kinds 0 and 1, and decides
        // when each one runs.
        permissionManager = PermissionRequester(
            null,
            this,
            PermissionRationaleAction(0, this),
            PermissionRationaleAction(1, this),
        )
        binding.dateTextview.setDebouncedClick(ActionLambda(0, this))
        binding.all.setDebouncedClick(ActionLambda(1, this))
        binding.numberTextview2.setDebouncedClick(ActionLambda(2, this))
        binding.btnDownNext.setDebouncedClick(ActionLambda(3, this))
        binding.integerValueView2.setDebouncedClick(ActionLambda(4, this))
        binding.btnConfirm.setDebouncedClick(ActionLambda(5, this))
        binding.view.setDebouncedClick(ActionLambda(6, this))

        binding.findServiceProviders.setOnClickButtonListener(
            FilterButtonClickListener(0, this)
        )

        binding.btnSavePayment.setOnClickButtonListener(
            FilterButtonClickListener(1, this)
        )

        // The filter is assigned before ConfigFilterAction is launched, so the view model already
        // holds this screen's filter when that step starts.
        viewModel.filter = filter
        viewModel.executeSuspend {
            ConfigFilterAction(viewModel)()
        }

        binding.setCheckboxFilter(healthCenterAdapter)
        binding.setSpinnerFilter(clinicPriceAdapter)
        binding.setViewmodel(filterViewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Kinds 0 and 1 each build a fresh FilterOptionAdapter, and any other kind throws.
     */
    class AdapterFactory(private val kind: Int) : () -> FilterOptionAdapter {

        companion object {

            val first = AdapterFactory(0)
            val second = AdapterFactory(1)
        }

        override fun invoke() = when (kind) {
            0 -> FilterOptionAdapter()
            1 -> FilterOptionAdapter()
            else -> throw NullPointerException()
        }
    }

    /**
     * Kind 0 passes the device's current location-enabled state to the rationale dialog, and kind
     * 1 always passes true. Any other kind throws.
     */
    class PermissionRationaleAction(
        private val kind: Int,
        private val owner: FilterFragment
    ) : () -> Unit {

        override fun invoke() { when (kind) {
            0 -> with(owner) {
                showLayoutDialog(R.layout.ui_kit_cross_dialog, false, LocationRationaleAction(
                    this,
                    locationPermissionChecker.isLocationEnabled()
                )
                )
            }
            1 -> with(owner) {
                showLayoutDialog(R.layout.ui_kit_cross_dialog, false, LocationRationaleAction(
                    this,
                    true
                )
                )
            }
            else -> throw NullPointerException()
        } }
    }

    /**
     * Sends a loaded option list to one of the fragment's two adapters, chosen by kind.
     */
    class ListObserver<T>(
        private val kind: Int,
        private val owner: FilterFragment
    ) : Observer<T> {

        /**
         * The cast only checks that the value is an ArrayList, because element types are not
         * checked at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        override fun onChanged(next: T) = when (kind) {
            0 -> owner.healthCenterAdapter.submitItems(next as ArrayList<FilterOptionViewObject>)
            1 -> owner.clinicPriceAdapter.submitItems(next as ArrayList<FilterOptionViewObject>)
            else -> throw NullPointerException()
        }
    }
}
