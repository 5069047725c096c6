/*
 * Runs a clinic search screen that switches between a list fragment and a map fragment, shows a
 * chosen clinic in a bottom sheet, and opens separate screens for filters and search history.
 * initViewModel inflates the data binding and must run before initLayout, because initLayout and
 * every later handler read the lateinit binding. initLayout reads the intent extras, copies them
 * into the view model, starts a fetch or a location permission flow depending on the search type,
 * shows the list and registers both result launchers. Sort choices, filter results and granted
 * location all end in applyFilter, which asks the view model for a fresh clinic search.
 */
package com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.ui.dialog.MapExtrasContract
import app.ui.dialog.PairResultContract
import app.databinding.ActivityClinicSeacrhBinding
import app.permission.LocationManager
import app.permission.PermissionRequester
import app.ui.clinic.listener.ButtonClickListener
import app.ui.clinic.listener.ProgressButtonListener as ErrorDialogAcceptListener
import app.ui.clinic.listener.ButtonClickListener as ErrorDialogCloseListener
import app.ui.clinic.listener.LocationFilterCallback
import app.ui.clinic.listener.LocationObserver
import app.ui.clinic.listener.RationaleDialogListener
import app.ui.clinic.listener.SearchResultCallback
import app.assistance.sel.question.getErrorContent as buildErrorInfo
import app.assistance.sel.question.setDebouncedClickListener
import app.assistance.sel.question.showCustomDialog
import app.assistance.sel.question.trackError
import app.assistance.sel.question.trackEvent
import app.ui.dialog2.OptionsBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.Clinic
import com.seldetra.repository.network.exceptions.NetworkException
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.manager.LocationStatus
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.nps.form.NpsViewModel
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.FilterTypeSearch
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.LocationViewModel
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.fragment.list.ClinicListFragment
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.fragment.map.ClinicMapFragment
import com.seldetra.seldetra_belrodex.ui.search.filter.FilterMainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The screen's state lives in these fields and is shared by the click handlers, the result
 * callbacks that receive this activity, and the permission flow.
 */
@Suppress("TooManyFunctions")
class ClinicSearchActivity : BaseActivity() {

    val viewModel: ClinicViewModel by viewModel()
    val npsViewModel: NpsViewModel by viewModel(NpsViewModel::class)
    val locationViewModel: LocationViewModel by viewModel(LocationViewModel::class)
    /**
     * Built while the activity is constructed; it is only used later, to check location status and
     * whether a rationale should be shown.
     */
    val permissionHelper = LocationManager(this)

    lateinit var binding: ActivityClinicSeacrhBinding
    lateinit var filterRequest: ActivityResultLauncher<Any?>
    lateinit var searchResult: ActivityResultLauncher<Int?>

    /**
     * Read only after location succeeds: when true, the current sort is applied at once. It starts
     * false.
     */
    var applyFilterAfterPermission: Boolean = false
    /**
     * Both fragments are created once and reused, so each switch only adds, shows or removes these
     * same instances.
     */
    val listFragment = ClinicListFragment()
    val mapFragment = ClinicMapFragment()
    var currentFragment: Fragment = listFragment
    /**
     * Drives the secondary button: in list mode it opens the sort sheet, and in map mode it goes
     * back to the list.
     */
    var currentFragmentName: String = ClinicListFragment::class.java.name
    /**
     * These three are set only in initLayout's intent block; orEmpty turns a missing extra into an
     * empty string, so none is ever null.
     */
    lateinit var externalCode: String
    lateinit var digitalId: String
    lateinit var typeSearch: String
    var currentFilterType: FilterTypeSearch = FilterTypeSearch.AZ
    var sentenceSearch: String = ""
    /**
     * A new sheet is built on each sort click, with the view model's current index preselected.
     */
    lateinit var orderDialog: OptionsBottomSheet<FilterTypeSearch>

    /**
     * Both branches first remove the tracked current fragment, so only one is attached at a time.
     * Example: from the list, showing the map removes the list, adds the map under the tag
     * ClinicMapFragment's class name and pushes a back stack entry. Switching back finds the list
     * no longer added, so it is added again. currentFragment is updated before commit, and the
     * commit itself runs later, not at once.
     */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            if (fragment.isAdded) {
                remove(currentFragment)
                show(fragment)
            } else {
                remove(currentFragment)
                add(R.id.clinicSearchContainerFragment, fragment, fragment.javaClass.name)
                addToBackStack(fragment.javaClass.name)
                show(fragment)
            }
            currentFragment = fragment
            commit()
        }
    }

    /**
     * The name is stored even when it matches neither branch; in that case nothing is shown and
     * the button is left unchanged.
     */
    fun showFragmentByName(type: String) {
        currentFragmentName = type

        when (type) {
            ClinicListFragment::class.java.name -> {
                showFragment(listFragment)
                // In list mode the secondary button offers sorting; in map mode it offers a return
                // to the list.
                binding.secondaryButton.icon =
                    ContextCompat.getDrawable(this, R.drawable.ui_kit_ic_short)
                binding.secondaryButton.text = getString(R.string.text_order)
            }

            ClinicMapFragment::class.java.name -> {
                showFragment(mapFragment)
                binding.secondaryButton.icon = ContextCompat.getDrawable(this, R.drawable.ui_kit_ic_list)
                binding.secondaryButton.text = getString(R.string.mode_list)
            }
        }
    }

    /**
     * A tracking call with a fixed code is made before the clinic and the user's digitalId are
     * passed to the detail sheet.
     */
    fun showClinicDetail(clinic: Clinic) {
        npsViewModel.tracking(10003)

        binding.detailView.showClinic(
            clinic = clinic,
            digitalId = digitalId
        )
    }

    /**
     * Back is handled in priority order: an open detail sheet is hidden and its map paused;
     * otherwise, with the list visible, the history screen opens; otherwise the list is shown
     * again. In this method the activity is never finished by Back.
     */
    override fun onBackPressed() {
        val sheet = binding.detailView
        if (sheet.behaviour.state != BottomSheetBehavior.STATE_HIDDEN) {
            sheet.behaviour.state = BottomSheetBehavior.STATE_HIDDEN
            sheet.binding.mapView.onPause()
        } else if (currentFragment is ClinicListFragment && currentFragment.isVisible) {
            searchResult.launch(null)
        } else {
            showFragmentByName(ClinicListFragment::class.java.name)
        }
    }

    override fun onDestroy() {
        // super.onDestroy runs first, and the detail sheet's map view is destroyed after it.
        super.onDestroy()
        // Release the map shown in the detail sheet
        binding.detailView.binding.mapView.onDestroy()
    }

    override fun setupSessionValidation() {
        // Only NetworkException values open the error dialog; other throwables on this LiveData
        // are ignored here.
        viewModel.errorExceptionLiveData.observe(this) { error ->
            if (error is NetworkException) {
                showDialogError(buildErrorInfo(error, this))
            }
        }
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        // Errors from both the search and the tracking view models are returned to the base class
        // as primary errors.
        return ArrayList(listOf(viewModel.errors, npsViewModel.errors))
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>>? = null

    override fun initViewModel() {
        // The local binding shadows the field until it is assigned just below, and
        // executePendingBindings makes the view model's values show at once.
        val binding = DataBindingUtil.setContentView<ActivityClinicSeacrhBinding>(
            this,
            R.layout.activity_clinic_seacrh,
        )
        this.binding = binding
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
    }

    override fun initLayout() {
        // Extras are copied into fields before syncViewModelFields, which needs them.
        intent?.let {
            externalCode = it.getStringExtra("EXTERNAL_CODE").orEmpty()
            digitalId = it.getStringExtra("USER_DIGITAL_ID").orEmpty()
            sentenceSearch = it.getStringExtra("SENTENCE_SEARCH").orEmpty()
            binding.searchLayout.setText(sentenceSearch)
            typeSearch = it.getStringExtra("TYPE_SEARCH").orEmpty()
        }

        // The order matters: the view model gets the extras first, then applyTypeSearch may fetch,
        // and then the list is shown.
        syncViewModelFields()
        applyTypeSearch()
        showFragmentByName(ClinicListFragment::class.java.name)
        binding.searchLayout.setBackListener {
            finish()
        }
        // Tapping the search field opens the history screen instead of editing here.
        binding.searchLayout.setOnEditTextListener {
            searchResult.launch(null)
        }

        binding.secondaryButton.setDebouncedClickListener {
            if (currentFragmentName == ClinicListFragment::class.java.name) {
                orderDialog = OptionsBottomSheet.create<FilterTypeSearch>(
                    title = getString(R.string.sort_by),
                    itemList = viewModel.filterTypes,
                    selectedIndex = viewModel.selectedFilterIndex,
                    dismissOnSelect = true,
                ) { selectedIndex ->
                    if (viewModel.selectedFilterIndex != selectedIndex) {
                        viewModel.selectedFilterIndex = selectedIndex
                        val filterType = viewModel.filterTypes[selectedIndex]
                        trackEvent(
                            name = null,
                            category = "Servicios",
                            subCategory = "Buscador de clinicas",
                            action = "Resultado \u2013 Ordenar",
                            label = filterType.label,
                        )
                        // currentFilterType is kept so that a later location grant can apply the
                        // same order again.
                        currentFilterType = filterType
                        applyFilter(filterType)
                    }
                }
                orderDialog.show(supportFragmentManager, OptionsBottomSheet::class.simpleName)
            } else if (currentFragmentName == ClinicMapFragment::class.java.name) {
                showFragmentByName(ClinicListFragment::class.java.name)
            }
        }

        binding.primaryButton.setDebouncedClickListener {
            // The current filter is sent to the filter screen under the key "FILTER";
            // LocationFilterCallback handles the result.
            val filter = viewModel.filter
            filterRequest.launch(mapOf("FILTER" to filter))
        }

        // Result for filters
        val mapIntent = Intent(this, FilterMainActivity::class.java).apply {
            putExtra("USER_DIGITAL_ID", digitalId)
        }
        filterRequest = registerForActivityResult(
            MapExtrasContract(mapIntent),
            LocationFilterCallback(this),
        )

        // Result for history
        val historyIntent = Intent(this, ClinicHistoryActivity::class.java).apply {
            putExtra("EXTERNAL_CODE", externalCode)
            putExtra("USER_DIGITAL_ID", digitalId)
            putExtra("SENTENCE_SEARCH", sentenceSearch)
            putExtra("FROM_SEARCH", "FROM_SEARCH")
            // The history screen is told it was opened from this search and that it should not
            // show permission prompts.
            putExtra("SEARCH_CLINICS_SHOW_PERMISSIONS", false)
        }
        searchResult =
            registerForActivityResult(
                PairResultContract(historyIntent),
                SearchResultCallback(this),
            )
    }

    /**
     * The extras are pushed into the view model's observable fields so the bound layout and its
     * searches can use them.
     */
    fun syncViewModelFields() {
        viewModel.externalCode.set(externalCode)
        viewModel.digitalId.set(digitalId)
        viewModel.searchText.set(sentenceSearch)
        viewModel.typeSearch.set(typeSearch)
    }

    /**
     * A location search waits for permission and location status; a text search fetches at once;
     * any other type does nothing, so no fetch starts.
     */
    fun applyTypeSearch() {
        when (typeSearch) {
            "SEARCH_LOCATION" -> {
                // includeStores is set before the permission request, so it stays true even if
                // permission is denied.
                viewModel.filter.includeStores = true
                // The status check runs only inside the callback given to requestPermission;
                // denial and rationale go to the lambdas on locationPermission instead.
                locationPermission.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION) {
                    permissionHelper.checkLocationStatus { status ->
                        when (status) {
                            LocationStatus.SUCCESS -> {
                                viewModel.showEmpty.set(true)
                                viewModel.filter.includeStores = true
                                trackEvent(
                                    name = null,
                                    category = "Servicios",
                                    subCategory = "Buscador de clinicas",
                                    action = "Ubicacion",
                                    label = getString(R.string.permission_allow),
                                )
                                // Earlier observers are removed first, so repeated success does
                                // not attach LocationObserver twice.
                                locationViewModel.locationStore.removeObservers(this)
                                locationViewModel.locationStore.observe(this, LocationObserver(this))
                                if (applyFilterAfterPermission) {
                                    applyFilter(currentFilterType)
                                }
                            }

                            // Location off and a missing permission are handled the same way: an error is
                            // tracked and no fetch or dialog is started from here.
                            LocationStatus.ERROR -> {
                                trackError(
                                    name = "ErrorBuscadorClinicas",
                                    code = "",
                                    message = getString(R.string.location_not_active),
                                )
                            }

                            LocationStatus.ASKING_PERMISSION -> {
                                trackError(
                                    name = "ErrorBuscadorClinicas",
                                    code = "",
                                    message = getString(R.string.location_not_active),
                                )
                            }
                        }
                    }
                }
            }

            "SEARCH_TEXT" -> {
                // A text search leaves stores out and fetches right away with the default order,
                // because null becomes AZ in applyFilter.
                viewModel.filter.includeStores = false
                applyFilter(null)
            }

            else -> {} // no-op
        }
    }

    /**
     * A null order falls back to AZ, and showAll always follows the current includeStores flag.
     */
    fun applyFilter(filter: FilterTypeSearch?) {
        viewModel.fetchClinicsNewSearch(
            order = filter ?: FilterTypeSearch.AZ,
            showAll = viewModel.filter.includeStores,
        )
    }

    /**
     * The show flag is only passed through to ClinicSearchRationaleAction, which the accept
     * button's listener wraps along with the dialog.
     */
    private fun openRationaleLocationPermission(show: Boolean) {
        showCustomDialog(R.layout.dialog_seldetra, true) { dialog ->
            dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                .setImageResource(R.drawable.ui_kit_person_surprise_left)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                getString(R.string.location_not_active)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                getString(R.string.location_text_active)
            dialog.mView.findViewById<AppCompatButton>(R.id.dialog_btn_accept).text =
                getString(R.string.config_permission)
            dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
                .setOnClickButtonListener(
                    RationaleDialogListener(ClinicSearchRationaleAction(this, show), dialog)
                )
            dialog.mView.findViewById<View>(R.id.dialog_close)
                .setOnClickListener(ButtonClickListener(dialog))
        }
    }

    /**
     * The Triple holds, in order, the icon resource, the title and the description built by
     * buildErrorInfo.
     */
    private fun showDialogError(errorInfo: Triple<Int, String, String>) {
        showCustomDialog(R.layout.ui_kit_cross_dialog, true) { dialog ->
            dialog.mView.findViewById<View>(R.id.dialog_close)
                .setOnClickListener(ErrorDialogCloseListener(dialog))
            dialog.mView.findViewById<AppCompatImageView>(R.id.dialog_icon)
                .setImageResource(errorInfo.first)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = errorInfo.second
            dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = errorInfo.third
            dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
                .setOnClickButtonListener(ErrorDialogAcceptListener(dialog))
        }
    }

    /**
     * onRationale tracks the refusal and lets shouldShowRationale decide the flag, while onDeny
     * always passes true.
     */
    val locationPermission: PermissionRequester =
        PermissionRequester(
            activity = this,
            onRationale = {
                trackEvent(
                    name = null,
                    category = "Servicios",
                    subCategory = "Buscador de clinicas",
                    action = "Ubicacion",
                    label = getString(R.string.permission_do_not_allow),
                )
                openRationaleLocationPermission(permissionHelper.shouldShowRationale())
            },
            onDeny = {
                openRationaleLocationPermission(true)
            }
        )
}
