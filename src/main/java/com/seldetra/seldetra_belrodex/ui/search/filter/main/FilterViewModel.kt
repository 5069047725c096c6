/*
 * Backs a search-filter screen: a region chain (department, province, district), health-center and
 * clinic-price options, and a current-location toggle. The nested invokable classes are the
 * screen's actions. ConfigFilter and the two loaders copy the stored filter into working state.
 * ConfigDepartment and ClearAllClick change that state, and ApplyFiltersClick writes it back and
 * posts it. After a change, refreshLocationViews pushes the regions into the observable fields,
 * updateApplyState sets hasActiveFilters, and checkFilterChanged compares against the stored
 * filter to set applyEnabled. Because `filter` is lateinit, it must be assigned before any action
 * that reads it.
 */
package com.seldetra.seldetra_belrodex.ui.search.filter.main

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.search.filter.LocationToggleCallback
import app.ui.viewobject.FilterOptionViewObject
import com.seldetra.entities.Filter
import com.seldetra.entities.FilterOption
import com.seldetra.entities.Region
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.FilterUseCase
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay
import org.koin.core.KoinComponent
import org.koin.core.inject

class FilterViewModel : BaseViewModel(), KoinComponent {

    /**
     * Baseline for checkFilterChanged and target of ApplyFiltersClick, which mutates this same
     * instance rather than building a new one.
     */
    lateinit var filter: Filter

    val resetEnabled by lazy { ObservableBoolean(true) }
    val departmentEnabled by lazy { ObservableBoolean(true) }
    /**
     * Province and district start disabled because refreshLocationViews only enables a level once
     * the level above it is chosen.
     */
    val provinceEnabled by lazy { ObservableBoolean(false) }
    val districtEnabled by lazy { ObservableBoolean(false) }
    val hasActiveFilters by lazy { ObservableBoolean(false) }
    val applyEnabled by lazy { ObservableBoolean(false) }

    /**
     * Each level shows its chooser and hides its data view while no region is bound; bindLevel
     * swaps the two.
     */
    val departmentChooserVisibility by lazy { ObservableInt(View.VISIBLE) }
    val districtChooserVisibility by lazy { ObservableInt(View.VISIBLE) }
    val provinceChooserVisibility by lazy { ObservableInt(View.VISIBLE) }
    val departmentDataVisibility by lazy { ObservableInt(View.GONE) }
    val districtDataVisibility by lazy { ObservableInt(View.GONE) }
    val provinceDataVisibility by lazy { ObservableInt(View.GONE) }

    /**
     * Working selection, written into `filter` only by ApplyFiltersClick.
     */
    var selectedDepartment: Region? = null
    var selectedProvince: Region? = null
    var selectedDistrict: Region? = null
    val departmentLocation by lazy { ObservableField("") }
    val districtLocation by lazy { ObservableField("") }
    val provinceLocation by lazy { ObservableField("") }

    val _applyFilerLiveData by lazy { MutableLiveData<Filter>() }
    /**
     * Set to true by ConfigFilter when the stored filter includes stores.
     */
    val _requestLocationPermission by lazy { MutableLiveData<Boolean>() }

    /**
     * Because of lazy, the LocationToggleCallback is attached once, on first access, with both the
     * boolean and this view model.
     */
    val _isLocationSelectedObserver by lazy {
        ObservableBoolean(false).apply {
            addOnPropertyChangedCallback(LocationToggleCallback(this, this@FilterViewModel))
        }
    }

    /** Whether the search is by the user's current location, as the filter screen shows it. */
    val locationSelected: ObservableBoolean
        get() = _isLocationSelectedObserver

    /**
     * Filled by the loaders, which append and never clear, so running a loader twice duplicates
     * every entry.
     */
    val healthCenterOptions = ArrayList<FilterOptionViewObject>()
    val clinicPriceOptions = ArrayList<FilterOptionViewObject>()

    private val useCase: FilterUseCase by inject()

    fun clearOptions(options: List<FilterOptionViewObject>) {
        options.forEach {
            it.selected = false
        }
    }

    /**
     * Matches by code rather than by equality, so a freshly loaded option counts as stored when
     * any stored option shares its code. An empty list gives false.
     */
    fun containsOption(options: List<FilterOption>, option: FilterOption): Boolean {
        return options.any { it.code == option.code }
    }

    /**
     * True if any source is active. Example: no department, no selected options, toggle off and
     * default argument gives false; selecting one clinic price makes it true.
     */
    fun updateApplyState(applyEnabled: Boolean = false) {
        hasActiveFilters.set(
                selectedDepartment != null ||
                        healthCenterOptions.hasSelection() ||
                        clinicPriceOptions.hasSelection() ||
                        applyEnabled ||
                        _isLocationSelectedObserver.get()
        )
    }

    /**
     * Regions are compared by id, so null against null counts as unchanged. The option lists use
     * list equality, which depends on element order and on FilterOption's equals; the collected
     * lists follow loaded order.
     */
    fun checkFilterChanged() {
        val isChanged = selectedDepartment?.id != filter.department?.id
                || selectedProvince?.id != filter.province?.id
                || selectedDistrict?.id != filter.district?.id
                || _isLocationSelectedObserver.get() != filter.includeStores
                || healthCenterOptions.collectSelectedOptions<FilterOption>() != filter.healthCenters
                || clinicPriceOptions.collectSelectedOptions<FilterOption>() != filter.clinicPrices
        // applyEnabled is true only while at least one part differs from the stored filter.
        applyEnabled.set(isChanged)
    }

    /**
     * A level is selectable only when it is empty, its parent is set and the location toggle is
     * off. Example: department set, province null, toggle off gives a shown and enabled province
     * chooser, and a shown but disabled district chooser.
     */
    fun refreshLocationViews() {
        selectedDepartment.bindLevel(
                departmentLocation,
                departmentChooserVisibility,
                departmentDataVisibility,
                departmentEnabled,
                isEnableChoose = selectedDepartment == null && !_isLocationSelectedObserver.get()
        )

        selectedProvince.bindLevel(
                provinceLocation,
                provinceChooserVisibility,
                provinceDataVisibility,
                provinceEnabled,
                isEnableChoose = selectedDepartment != null && !_isLocationSelectedObserver.get()
        )

        selectedDistrict.bindLevel(
                districtLocation,
                districtChooserVisibility,
                districtDataVisibility,
                districtEnabled,
                isEnableChoose = selectedProvince != null && !_isLocationSelectedObserver.get()
        )
    }

    /**
     * A bound level shows the region's name and is disabled. An empty level clears its text, shows
     * the chooser and takes the given enable state.
     */
    fun Region?.bindLevel(
            locationObserver: ObservableField<String>,
            visibleChooserObserver: ObservableInt,
            visibleDataObserver: ObservableInt,
            enableSelectedObserver: ObservableBoolean,
            isEnableChoose: Boolean
    ) {
        if (this != null) {
            locationObserver.set(this.name)
            visibleChooserObserver.set(View.GONE)
            visibleDataObserver.set(View.VISIBLE)
            enableSelectedObserver.set(false)
        } else {
            locationObserver.set("")

            if (isEnableChoose != enableSelectedObserver.get()) {
                enableSelectedObserver.set(isEnableChoose)
            }

            visibleChooserObserver.set(View.VISIBLE)
            visibleDataObserver.set(View.GONE)
        }
    }

    /**
     * Returns at the first selected option, so an empty list gives false.
     */
    private fun List<FilterOptionViewObject>.hasSelection(): Boolean {
        this.forEach {
            if (it.selected) return true
        }
        return false
    }

    /**
     * T is inferred at the call site: List<FilterOption> in checkFilterChanged and the filter's
     * property types in ApplyFiltersClick.
     */
    private fun <T : com.seldetra.entities.FilterOption> List<FilterOptionViewObject>.collectSelectedOptions(): List<T> {
        return ArrayList<T>().apply {
            addAll(this@collectSelectedOptions.filter { it.selected }.map { it.filterOption as T })
        }
    }

    /**
     * Fetches health centers, wraps each in a view object preselected by code match against the
     * stored filter, and returns the view model's list. The trailing let discards forEach's Unit.
     */
    class LoadHealthCenters(private val viewModel: FilterViewModel) {
        suspend operator fun invoke(): ArrayList<FilterOptionViewObject> =
                viewModel.useCase.loadHealthCenter().forEach { healthCenter ->
                    viewModel.healthCenterOptions.add(
                            FilterOptionViewObject(
                                    healthCenter,
                                    viewModel.containsOption(viewModel.filter.healthCenters, healthCenter)
                            ).apply {
                                // Every property change on an option recomputes both
                                // hasActiveFilters and applyEnabled.
                                addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                                        viewModel.updateApplyState()
                                        viewModel.checkFilterChanged()
                                    }
                                })
                            }
                    )
                }.let { viewModel.healthCenterOptions }
    }

    /**
     * Same flow as LoadHealthCenters, but for consult prices obtained through the use case's
     * filterService.
     */
    class LoadClinicPrices(private val viewModel: FilterViewModel) {
        suspend operator fun invoke(): ArrayList<FilterOptionViewObject> =
                viewModel.useCase.filterService.value.loadConsultPrices().forEach { clinicPrice ->
                    viewModel.clinicPriceOptions.add(
                            FilterOptionViewObject(
                                    clinicPrice,
                                    viewModel.containsOption(viewModel.filter.clinicPrices, clinicPrice)
                            ).apply {
                                addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                                        viewModel.updateApplyState()
                                        viewModel.checkFilterChanged()
                                    }
                                })
                            }
                    )
                }.let { viewModel.clinicPriceOptions }
    }

    class ConfigFilter(private val viewModel: FilterViewModel) {
        suspend operator fun invoke() {
            with(viewModel.filter) {
                viewModel.selectedDepartment = department
                viewModel.selectedProvince = province
                viewModel.selectedDistrict = district

                // Only asks the view for location permission; the location toggle itself is not
                // set here.
                if (includeStores) {
                    viewModel._requestLocationPermission.postValue(true)
                }
            }

            // Suspends for 200 ms, so this must run in a coroutine, and the region views keep
            // their initial state until it resumes.
            delay(200)
            viewModel.refreshLocationViews()

            // checkFilterChanged is not called here, so applyEnabled keeps its prior value after
            // configuration.
            viewModel.updateApplyState()
        }
    }

    class ConfigDepartment(private val viewModel: FilterViewModel, val department: Region?) {
        operator fun invoke() {
            // Choosing the same department, including null again, changes nothing.
            if (viewModel.selectedDepartment?.id != department?.id) {
                viewModel.selectedDepartment = department
                // Province and district are cleared because they belonged to the previous
                // department.
                viewModel.selectedProvince = null
                viewModel.selectedDistrict = null

                viewModel.refreshLocationViews()

                viewModel.updateApplyState()
                viewModel.checkFilterChanged()
            }
        }
    }

    class ClearAllClick(private val viewModel: FilterViewModel) {
        operator fun invoke() {
            viewModel.selectedDepartment = null
            viewModel.selectedProvince = null
            viewModel.selectedDistrict = null
            viewModel.clearOptions(viewModel.healthCenterOptions)
            viewModel.clearOptions(viewModel.clinicPriceOptions)

            viewModel.refreshLocationViews()

            // The toggle is reset after refreshLocationViews, so that refresh computed enable
            // states with the toggle's previous value.
            viewModel._isLocationSelectedObserver.set(false)
            // Enabled unconditionally without checkFilterChanged, so a cleared filter can be
            // applied even when the stored one was already empty.
            viewModel.applyEnabled.set(true)
        }
    }

    class ApplyFiltersClick(private val viewModel: FilterViewModel) {
        operator fun invoke() {
            with(viewModel.filter) {
                this.department = viewModel.selectedDepartment
                this.province = viewModel.selectedProvince
                this.district = viewModel.selectedDistrict
                this.includeStores = viewModel._isLocationSelectedObserver.get()
                this.healthCenters = with(viewModel) { healthCenterOptions.collectSelectedOptions() }
                this.clinicPrices = with(viewModel) { clinicPriceOptions.collectSelectedOptions() }
            }

            // Posts the same mutated instance; postValue delivers it on the main thread later, and
            // only the latest value posted before delivery is seen.
            viewModel._applyFilerLiveData.postValue(viewModel.filter)
        }
    }
}
