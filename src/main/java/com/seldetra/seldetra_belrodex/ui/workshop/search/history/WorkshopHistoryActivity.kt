/*
 * Lets the user start a workshop search either from typed text or from their current location.
 * Text typed into the search field is copied into the view model's queryObserver, and both search
 * paths read the query from there. When the screen was opened without a SEARCH_TYPE extra, or with
 * FROM_SEARCH_NO, a search opens WorkshopListActivity with the type, query and incoming plate;
 * otherwise it returns the type and query to the caller as a result. A location search first asks
 * for fine location permission and then checks the location status, logging analytics at each
 * outcome and showing a dialog when permission is refused.
 */
package com.seldetra.seldetra_belrodex.ui.workshop.search.history

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.util.AnalyticsTracker
import app.databinding.WorkshopHistoryBinding
import app.permission.LocationManager
import app.permission.PermissionRequester
import app.assistance.sel.question.showCustomDialog
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackError
import app.workshop.history.HistoryButtonStateClickListener
import app.workshop.history.SearchRationaleClickListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.Plate
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.manager.LocationStatus
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.workshop.search.list.WorkshopListActivity
import androidx.lifecycle.MutableLiveData
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.assistance.sel.question.setOnSafeClickListener

class WorkshopHistoryActivity : BaseActivity() {

    val viewModel: WorkshopHistoryViewModel by viewModel()
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()
    private val tracker: AnalyticsTracker by inject()

    private val locationPermission = LocationManager(this)
    private lateinit var binding: WorkshopHistoryBinding
    /**
     * Both callbacks log the same refused-permission action and error and differ only in the flag
     * passed to the dialog: the rationale path passes whatever
     * locationPermission.shouldShowRationale() reports, while the deny path always passes true.
     */
    val permissionManager = PermissionRequester(
            this,
            onRationale = {
                val allowPermission = getString(R.string.permission_do_not_allow)
                trackLocationAction(allowPermission)
                trackLocationError(getString(R.string.location_not_active))
                openRationaleLocationPermission(locationPermission.shouldShowRationale())
            },
            onDeny = {
                val allowPermission = getString(R.string.permission_do_not_allow)
                trackLocationAction(allowPermission)
                trackLocationError(getString(R.string.location_not_active))
                openRationaleLocationPermission(true)
            }
    )

    /**
     * Set in initLayout from the SEARCH_TYPE extra; onSearch and the location success branch read
     * it, so they must not run before initLayout or the lateinit access throws.
     */
    private lateinit var fromType: String
    private fun openWorkshopList(searchType: String) {
        // Without an ASSISTANCE_PLATE extra the whole block is skipped: nothing is logged, no list
        // opens and this screen stays open.
        intent.getParcelableExtra<Plate>("ASSISTANCE_PLATE")?.let { plate ->
            tracker.logSearch("Buscador de Talleres")
            // A null query is sent as an empty string, so the list screen always receives a
            // non-null SEARCH_QUERY.
            val searchQuery = viewModel.queryObserver.get() ?: ""
            val intent = Intent(this, WorkshopListActivity::class.java).apply {
                putExtra("SEARCH_TYPE", searchType)
                putExtra("SEARCH_QUERY", searchQuery)
                putExtra("ASSISTANCE_PLATE", plate)
            }
            startActivity(intent)
            // Finishing here removes this screen from the back stack, so pressing back on the list
            // does not come back to it.
            finish()
        }
    }

    /**
     * This method does not read showRationale itself; it only forwards the flag to the accept
     * button's listener together with the dialog.
     */
    private fun openRationaleLocationPermission(showRationale: Boolean) {
        showCustomDialog(R.layout.ui_kit_cross_dialog, true) {
            it.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_surprise_person)
            (it.mView.findViewById<TextView>(R.id.dialog_text_title))
                    .setText(getString(R.string.seldetra_do_not_have_permission_to_location))
            (it.mView.findViewById<TextView>(R.id.dialog_text_description))
                    .setText(getString(R.string.location_text_active_workshop))
            val buttonDialog = (it.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept))
            buttonDialog.setButtonText(getString(R.string.base_location_button))
            buttonDialog.setOnClickButtonListener(SearchRationaleClickListener(this, showRationale, it))
            it.mView.findViewById<View>(R.id.dialog_close)
                    .setOnClickListener(HistoryButtonStateClickListener(it))
        }
    }

    private fun verifyPermissions() {
        permissionManager.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION) {
            locationPermission.checkLocationStatus {
                // Only SUCCESS moves on to a search; ERROR and ASKING_PERMISSION just log the
                // location error and leave the screen as it is.
                when (it) {
                    LocationStatus.SUCCESS -> {
                        val allowPermission = getString(R.string.permission_allow)
                        trackLocationAction(allowPermission)
                        if (fromType == "FROM_SEARCH_NO") {
                            openWorkshopList("Por ubicacion")
                        } else {
                            finishWithResult("Por ubicacion")
                        }
                    }

                    LocationStatus.ERROR -> {
                        trackLocationError(getString(R.string.location_not_active))
                    }

                    LocationStatus.ASKING_PERMISSION -> {
                        trackLocationError(getString(R.string.location_not_active))
                    }
                }
            }
        }
    }

    override fun setupSessionValidation() {
    }

    override fun initViewModel() {
        // initLayout dereferences binding, so this must run before it, or the lateinit access
        // throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_workshop_history)
    }

    override fun initLayout() {
        // A missing extra defaults to FROM_SEARCH_NO, so the list is opened directly.
        fromType = intent.getStringExtra("SEARCH_TYPE") ?: "FROM_SEARCH_NO"
        binding.setWorkshopHistoryViewModel(viewModel)
        binding.resultUi.setOnSafeClickListener {
            // The view model starts this field at SEARCH_LOCATION, so unless it is changed the
            // result row takes the location path; any other value falls back to a text search.
            if (viewModel.searchTypeDrawable.get().equals("SEARCH_LOCATION")) {
                verifyPermissions()
            } else {
                onSearch()
            }
        }
        binding.edittextSearch.setBackListener { onBackPressed() }
        binding.edittextSearch.setSearchListener { onSearch() }
        binding.edittextSearch.setSearchTextChangeListener {
            // Every text change is copied into queryObserver, which both openWorkshopList and
            // finishWithResult read when a search fires.
            viewModel.queryObserver.set(it.toString())
        }

    }

    // Opens the list directly unless the screen was started to return a search choice
    private fun onSearch() {
        if (fromType == "FROM_SEARCH_NO") {
            openWorkshopList("SEARCH_TEXT")
        } else {
            finishWithResult("SEARCH_TEXT")
        }
    }
    private fun finishWithResult(searchType: String) {
        // The caller receives RESULT_OK with SEARCH_TYPE and SEARCH_QUERY, and a null query is
        // again sent as an empty string.
        setResult(RESULT_OK, Intent().apply {
            putExtra("SEARCH_TYPE", searchType)
            putExtra("SEARCH_QUERY", viewModel.queryObserver.get() ?: "")
        })
        finish()
    }

    private fun trackLocationError(message: String) {
        trackError("Error", "ErrorBuscadorTalleres", message)
    }

    private fun trackLocationAction(label: String) {
        // Group, category and name are fixed; only the label changes, for example the allow or
        // do-not-allow permission text.
        val params = HashMap<String, String>()
        params["app.event.name"] = "trackAction"
        params["app.action.group"] = "Servicios"
        params["app.action.category"] = "Buscador de Talleres"
        params["app.action.name"] = "Ubicacion"
        params["app.action.label"] = label
        trackAction("Action", params)
    }

}
