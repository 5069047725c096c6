/*
 * Runs the clinic search entry screen, where the user either types a query or asks for their
 * current location, and then hands that choice on. Typed text flows from the search layout into
 * ClinicHistoryViewModel.searchText. A search starts from the keyboard search action or from a
 * value on the view model's searchEvent, and both end in handleSearchResult. Location searches
 * first pass through permissionManager for the runtime permission and then permissionHelper for
 * the device location state. handleSearchResult either returns the query to the caller as a result
 * or opens ClinicSearchActivity, and in both cases it finishes this screen.
 */
package com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.assistance.sel.question.hideKeyboard
import app.assistance.sel.question.logError
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.showCrossDialog
import app.databinding.ClinicHistorySearchBinding
import app.permission.LocationManager
import app.permission.PermissionRequester
import app.ui.clinic.listener.RationaleButtonListener
import app.ui.clinic.listener.ViewClickListener
import app.ui.dialog.LayoutDialogFragment
import app.ui.util.AnalyticsTracker
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.manager.LocationStatus
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import org.koin.android.ext.android.inject
import java.util.ArrayList

class ClinicHistoryActivity : BaseActivity() {

    companion object {

        /**
         * Starts the screen with both codes and with the permission prompt flag set to true.
         * FROM_SEARCH is not put, so a screen opened here goes on to ClinicSearchActivity rather
         * than returning a result.
         */
        fun launch(
                activity: Activity,
                search: View?,
                externalCode: String,
                digitalId: String
        ) {

            if ("ANDROID" != "ANDROID") return

            Intent(activity, ClinicHistoryActivity::class.java).apply {
                putExtra("EXTERNAL_CODE", externalCode)
                putExtra("USER_DIGITAL_ID", digitalId)
                putExtra("SEARCH_CLINICS_SHOW_PERMISSIONS", true)
            }.run { activity.startActivity(this) }
        }
    }

    private val viewModel by inject<ClinicHistoryViewModel>()

    private lateinit var binding: ClinicHistorySearchBinding

    private val tracker: AnalyticsTracker by inject()

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>>? = null

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>>? = null

    private lateinit var digitalId: String
    private lateinit var externalCode: String
    private var fromSearch: String? = null
    private var showPermissions: Boolean = false

    override fun initViewModel() {
        // initLayout reads binding.searchLayout and binding.container, so this must run before it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clinic_history)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
    }

    /**
     * Reports the device location state as a LocationStatus once the permission is granted, and
     * also answers shouldShowRationale for the deny path below.
     */
    private val permissionHelper = LocationManager(this)

    override fun setupSessionValidation() {
        // Null values and any string other than the two handled search types are ignored.
        viewModel.searchEvent.observe(this, Observer { searchType ->
            searchType?.let {
                when (it) {
                    "SEARCH_LOCATION" -> {
                        // Location search starts only when permission is granted and the device
                        // reports SUCCESS. ERROR and ASKING_PERMISSION only log an error and do
                        // not search.
                        permissionManager.requestPermission("android.permission.ACCESS_FINE_LOCATION") {
                            permissionHelper.checkLocationStatus {
                                when (it) {
                                    LocationStatus.SUCCESS -> {
                                        getString(R.string.permission_allow).apply {
                                            // Records that location was allowed before the search
                                            // starts.
                                            trackEvent(category = "Servicios", subCategory = null, action = "Buscador de clinicas", label = "Ubicacion", name = this)
                                        }
                                        handleSearchResult("SEARCH_LOCATION")
                                    }
                                    LocationStatus.ERROR -> {
                                        showErrorMessage(getString(R.string.unactivated_location))
                                    }
                                    LocationStatus.ASKING_PERMISSION -> {
                                        showErrorMessage(getString(R.string.unactivated_location))
                                    }
                                }
                            }
                        }
                    }
                    "SEARCH_TEXT" -> {
                        handleSearchResult("SEARCH_TEXT")
                    }
                }
            }
        })
    }

    override fun initLayout() {
        intent?.let {
            // Missing extras fall back to empty strings, which handleSearchResult forwards
            // unchanged.
            externalCode = it.getStringExtra("EXTERNAL_CODE") ?: ""
            digitalId = it.getStringExtra("USER_DIGITAL_ID") ?: ""
            val search = it.getStringExtra("SENTENCE_SEARCH")
            // Defaults to an empty string, so only an explicit FROM_SEARCH value selects the
            // return-result path.
            fromSearch = it.getStringExtra("FROM_SEARCH") ?: ""
            showPermissions = it.getBooleanExtra("SEARCH_CLINICS_SHOW_PERMISSIONS", false)
        }

        binding.searchLayout.apply {
            setBackListener {
                onBackPressed()
            }
            // Each edit is copied into searchText, whose callback in the view model switches
            // searchType and the location label between text mode and location mode.
            setSearchTextChangeListener { input ->
                val text = input.toString()
                if (text != viewModel.searchText.get()) {
                    viewModel.searchText.set(text)
                }
            }
            // The keyboard search action always searches as SEARCH_TEXT, even when the box is
            // empty, and in that case an empty sentence is sent.
            setSearchListener {
                handleSearchResult("SEARCH_TEXT")
            }
        }

        binding.searchLayout.requestFocus()
        // Whenever the container takes focus, the soft keyboard is closed.
        binding.container.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                hideKeyboard()
            }
        }
        // The prompt on open only logs the outcome. Unlike the SEARCH_LOCATION event, it starts no
        // search even when location is SUCCESS.
        if (showPermissions) {
            permissionManager.requestPermission("android.permission.ACCESS_FINE_LOCATION") {
                permissionHelper.checkLocationStatus {
                    when (it) {
                        LocationStatus.SUCCESS -> {
                            getString(R.string.permission_allow).apply {
                                trackEvent(category = "Servicios", subCategory = null, action = "Buscador de clinicas", label = "Ubicacion", name = this)
                            }
                        }
                        LocationStatus.ERROR -> {
                            showErrorMessage(getString(R.string.unactivated_location))
                        }
                        LocationStatus.ASKING_PERMISSION -> {
                            showErrorMessage(getString(R.string.unactivated_location))
                        }
                    }
                }
            }
        }
    }

    /**
     * Only records the message with logError under ErrorBuscadorClinicas, and nothing is shown to
     * the user.
     */
    private fun showErrorMessage(error: String) {
        logError(
                location = "ErrorBuscadorClinicas",
                error = error
        )
    }

    /**
     * Drives the location permission request used in both places above. On deny it tracks the
     * refusal and then shows the cross dialog, whose settings action gets the current
     * shouldShowRationale answer. On rationale it logs the inactive location message and shows the
     * same dialog with the flag forced to true.
     */
    private val permissionManager = PermissionRequester(activity = this, onDeny = {
        val rationale = getString(R.string.permission_do_not_allow)
        trackEvent(category = "Servicios", subCategory = null, action = "Buscador de clinicas", label = "Ubicacion", name = rationale)
        val showRationale = permissionHelper.shouldShowRationale()
        this.showCrossDialog(R.layout.ui_kit_cross_dialog, true) {
            openRationaleLocationPermissionDialog(it, showRationale)
        }
    }, onRationale = {
        getString(R.string.unactivated_location).apply {
            logError(location = "ErrorBuscadorClinicas", error = this)
        }
        this.showCrossDialog(R.layout.ui_kit_cross_dialog, true) {
            openRationaleLocationPermissionDialog(it, true)
        }
    })

    /**
     * type is passed through as TYPE_SEARCH, while the sentence is read from viewModel.searchText
     * at call time rather than taken from the caller.
     */
    private fun handleSearchResult(type: String) {
        hideKeyboard()
        // Example: opened with FROM_SEARCH, text dental and type SEARCH_TEXT gives RESULT_OK with
        // SENTENCE_SEARCH dental and TYPE_SEARCH SEARCH_TEXT for the caller.
        if (fromSearch == "FROM_SEARCH") {
            val intent = Intent()
            intent.putExtra("EXTERNAL_CODE", externalCode)
            intent.putExtra("USER_DIGITAL_ID", digitalId)
            intent.putExtra("SENTENCE_SEARCH", viewModel.searchText.get())
            intent.putExtra("TYPE_SEARCH", type)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            // Otherwise the search is logged and ClinicSearchActivity opens with the same four
            // extras.
            tracker.logSearch("Buscador de Clinicas")
            val view = binding.searchLayout
            val sentence = viewModel.searchText.get() ?: ""
            val intent = Intent(this, ClinicSearchActivity::class.java)
                    .apply {
                        this.putExtra("EXTERNAL_CODE", externalCode)
                        this.putExtra("USER_DIGITAL_ID", digitalId)
                        this.putExtra("SENTENCE_SEARCH", sentence)
                        this.putExtra("TYPE_SEARCH", type)
                    }
            // The search box is the shared element, matched by its transition name. This screen
            // finishes right after, so going back from the results skips it.
            ActivityOptions.makeSceneTransitionAnimation(this, Pair.create<View, String>(view, ViewCompat.getTransitionName(view))).let {
                startActivity(intent, it.toBundle())
                finish()
            }
        }
    }
    /**
     * Fills the inflated cross dialog, so its layout must contain dialog_icon, both text views,
     * dialog_btn_accept and dialog_close; otherwise findViewById returns null and the calls on it
     * throw.
     */
    private fun openRationaleLocationPermissionDialog(dialog: LayoutDialogFragment, shouldOpenSettings: Boolean) {
        val imageView = dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
        imageView.setImageResource(R.drawable.ui_kit_person_surprise_left)

        val titleTv = dialog.mView.findViewById<TextView>(R.id.dialog_text_title)
        titleTv.text = getString(R.string.location_not_active)

        val descriptionTv = dialog.mView.findViewById<TextView>(R.id.dialog_text_description)
        descriptionTv.text = getString(R.string.location_text_active)
        val btnSettings = dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
        btnSettings.setButtonText(getString(R.string.config_permission))
        // The accept button runs ClinicHistoryRationaleAction with shouldOpenSettings through
        // RationaleButtonListener, which also receives the dialog.
        btnSettings.setOnClickButtonListener(RationaleButtonListener(ClinicHistoryRationaleAction(this, shouldOpenSettings), dialog))
        val closeIbtn = dialog.mView.findViewById<View>(R.id.dialog_close)
        closeIbtn.setOnClickListener(ViewClickListener(dialog))
    }
}
