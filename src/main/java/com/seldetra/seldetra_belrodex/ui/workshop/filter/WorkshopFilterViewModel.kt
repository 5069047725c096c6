/*
 * Holds the state of a workshop filter screen: three nested region choices, a current-location
 * toggle and two workshop-type options, exposed to the screen as data-binding observables and
 * LiveData. configFilter copies the stored filter into the region fields, waits briefly, refreshes
 * the location fields and centers flag, then rebuilds the type options. Each type option and the
 * location toggle get callbacks built with this view model. The location texts, the enabled flags,
 * the apply flag and the centers flag change only when the update methods run.
 */
package com.seldetra.seldetra_belrodex.ui.workshop.filter

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.ui.viewobject.FilterOptionViewObject
import app.workshop.filter.FilterChangeCallback
import app.workshop.filter.LocationSelectedCallback
import com.seldetra.entities.FilterOption
import com.seldetra.entities.Region
import com.seldetra.entities.com.seldetra.entities.WorkshopFilter
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import kotlinx.coroutines.delay
import org.koin.core.KoinComponent
import org.koin.core.inject

class WorkshopFilterViewModel : BaseViewModel(), KoinComponent {

    private val context: Context by inject()

    /**
     * Baseline that updateApplyState compares against; applyFilter reuses its latitude and
     * longitude.
     */
    var filter = WorkshopFilter()

    val multiBrandEnabled = ObservableBoolean(true)
    val departmentEnabled = ObservableBoolean(true)
    val provinceEnabled = ObservableBoolean(false)
    val districtEnabled = ObservableBoolean(false)

    /**
     * The current selection, compared with the filter's regions by id only.
     */
    var department: Region? = null
    var province: Region? = null
    var district: Region? = null

    val centersSelected = ObservableBoolean(false)

    val applyEnabled = ObservableBoolean(false)

    // Apply is enabled only while the current selection differs from the stored filter
    fun updateApplyState() {
        // Example: the stored primaryRegion has id 5 and the user picks a department with id 7, so
        // the flag becomes true. The type lists use List equality, element by element in
        // centerOptions order.
        applyEnabled.set(
            department?.id != filter.primaryRegion?.id ||
                    province?.id != filter.secondaryRegion?.id ||
                    district?.id != filter.tertiaryRegion?.id ||
                    _isLocationSelectedObserver.get() != filter.enabled ||
                    filter.workshopTypes != selectedOptions<FilterOption>(centerOptions)
        )
    }

    fun updateLocationFields(){
        // The department call passes isEnableChoose only when department is null, so the location
        // option alone decides it. Province and district open only once their parent level is
        // chosen.
        updateLocationField(
                department,
                departmentText,
                departmentEnabled,
                isEnableChoose = department == null && !_isLocationSelectedObserver.get()
        )

        updateLocationField(
                province,
                provinceText,
                provinceEnabled,
                isEnableChoose = department != null && !_isLocationSelectedObserver.get()
        )

        updateLocationField(
                district,
                districtText,
                districtEnabled,
                isEnableChoose = province != null && !_isLocationSelectedObserver.get()
        )
    }

    fun updateLocationField(
            region: Region?,
            locationObserver: ObservableField<String>,
            enableSelectedObserver: ObservableBoolean,
            isEnableChoose: Boolean
    ){
        when {
            // A chosen region shows its name and stays editable unless the location option is on.
            region != null -> {
                locationObserver.set(region.name)
                enableSelectedObserver.set(!_isLocationSelectedObserver.get())
            }
            else -> {
                locationObserver.set(context.getString(R.string.choose))
                // An unchosen field shows the choose text, and its enabled flag moves to the
                // computed value.
                if(isEnableChoose != enableSelectedObserver.get()) {
                    enableSelectedObserver.set(isEnableChoose)
                }
            }
        }
    }

    /**
     * Unchecked cast to the T inferred at the call site. Results keep centerOptions order.
     */
    private fun <T: FilterOption> selectedOptions(options: List<FilterOptionViewObject>) =
        options.filter { it._selected }.map { it.filterOption as T }

    val departmentText by lazy { ObservableField(context.getString(R.string.choose)) }
    val provinceText by lazy { ObservableField(context.getString(R.string.choose)) }
    val districtText by lazy { ObservableField(context.getString(R.string.choose)) }

    val _applyFilerLiveData by lazy {
        MutableLiveData<WorkshopFilter>()
    }

    val _requestLocationPermission by lazy {
        MutableLiveData<Boolean>()
    }

    val _workshopTypesLiveData by lazy {
        MutableLiveData<ArrayList<FilterOptionViewObject>>()
    }

    /**
     * Created on first access, which may come from updateApplyState or updateLocationFields. The
     * callback is attached once, so every later set, including the one in reset, reaches
     * LocationSelectedCallback.
     */
    val _isLocationSelectedObserver: ObservableBoolean by lazy {
        ObservableBoolean(false).also {
            it.addOnPropertyChangedCallback(
                LocationSelectedCallback(
                    it,
                    this
                )
            )
        }
    }

    /**
     * Filled only by configFilter. Until then selectedOptions returns an empty list and no type
     * counts as selected.
     */
    private val centerOptions = ArrayList<FilterOptionViewObject>()

    /**
     * The screen assigns filter before this runs; each call replaces the options in
     * centerOptions with two fresh ones.
     */
    suspend fun configFilter() {
        department = filter.primaryRegion
        province = filter.secondaryRegion
        district = filter.tertiaryRegion

        // A stored filter that uses location asks for the permission again.
        if(filter.enabled) _requestLocationPermission.value = true

        // Suspends for 200 ms, so the fields refresh after the permission request has been posted.
        delay(200)

        updateLocationFields()

        // Runs before centerOptions is rebuilt, so only the previous options (none on the first
        // call), the department or the location option can set the flag here.
        updateCenterState()

        centerOptions.clear()
        listOf(
            FilterOption(2, context.getString(R.string.multi_brand)),
            FilterOption(1, context.getString(R.string.concessionaire))
        ).forEach {
            // Example: stored types holding code 1 start concessionaire selected and multi-brand
            // unselected.
            FilterOptionViewObject(
                it,
                _selected = filter.workshopTypes.any { type -> type.code == it.code }
            ).apply { addOnPropertyChangedCallback(FilterChangeCallback(this@WorkshopFilterViewModel)) }.also { item ->
                centerOptions.add(item)
            }
        }

        // Posts the same list instance that later selection changes modify in place.
        _workshopTypesLiveData.value = centerOptions
    }

    /** Asks the screen for the location permission; once granted, the screen flips the location option. */
    fun validateLocation() {
        _requestLocationPermission.value = true
    }

    /** Clears the regions, the location option and the workshop types. */
    fun reset() {
        department = null
        province = null
        district = null
        // The location option is cleared before updateLocationFields, so the department field
        // reopens while province and district stay closed.
        _isLocationSelectedObserver.set(false)
        centerOptions.forEach { it.selected = false }
        updateLocationFields()
        updateCenterState()
        updateApplyState()
    }

    /** Hands the chosen regions, workshop types and location option to the screen as the new filter. */
    fun applyFilter() {
        // Coordinates come from the stored filter, not from a new reading.
        _applyFilerLiveData.value = WorkshopFilter(
            department, province, district, selectedOptions(centerOptions),
            _isLocationSelectedObserver.get(), filter.latitude, filter.longitude
        )
    }

    // Centers count as selected once a department, a workshop type or the current location is chosen
    fun updateCenterState(force: Boolean = false) {
        // force marks centers as selected whatever the other choices are.
        centersSelected.set(
            department != null || centerOptions.any { it._selected } || force || _isLocationSelectedObserver.get()
        )
    }

}
