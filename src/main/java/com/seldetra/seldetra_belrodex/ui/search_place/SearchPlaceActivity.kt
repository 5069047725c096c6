/*
 * Runs a place search for an assistance service and returns the choice to the calling screen
 * through setResult. Either a place name under SEARCH_PLACE_NAME or a CURRENT_LOCATION_SEARCH flag
 * comes back. initLayout reads the service, plate and origin extras and asks for fine location,
 * which turns the view model's current-location search on or off. It also feeds typed text into
 * the view model. setupSessionValidation observes the view model: predictions fill the adapter,
 * and selection or query events close the screen. Because viewModel is lateinit, initViewModel
 * must run before the error getters, setupSessionValidation or initLayout touch it.
 */
package com.seldetra.seldetra_belrodex.ui.search_place

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.assistance.sel.question.showError
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.assistance.sel.question.setSafeClickListener
import app.assistance.sel.question.showMessageDialog
import app.assistance.sel.question.showLayoutDialog
import app.databinding.SearchPlaceBinding
import app.permission.PermissionRequester
import app.ui.searchplace.GoToSettingsClickListener
import app.ui.searchplace.DismissClickListener
import app.ui.searchplace.PlaceAdapter
import app.ui.searchplace.SelectedPlaceHandler
import app.ui.util.ConsumableEvent
import app.ui.util.EventObserver
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.entities.Plate
import com.seldetra.entities.Service
import com.seldetra.entities.ServiceType
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.manager.LocationStatus
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import app.permission.LocationManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchPlaceActivity : BaseActivity() {

    private lateinit var binding: SearchPlaceBinding
    lateinit var viewModel: SearchPlaceViewModel
    private val userViewModel by viewModel<UserViewModel>()

    var service: Service? = null
    private var serviceType: ServiceType? = null
    private var plate: Plate? = null
    private var user: User? = null
    private var origin: AssistanceOrigin? = null

    /**
     * Built at construction time with this Activity, before any lifecycle callback has run.
     */
    private val locationHelper = LocationManager(this)
    private val adapter by lazy { PlaceAdapter(SelectedPlaceHandler(this)) }
    /**
     * A rationale only switches current-location search off. A denial shows a non-cancelable
     * dialog whose button goes to settings and whose close icon dismisses it.
     */
    private val permissionHelper = PermissionRequester(
        this,
        onRationale = {
            viewModel.setCurrentLocationSearch(false)
        },
        onDeny = {
            showLayoutDialog(
                this,
                R.layout.ui_kit_cross_dialog,
                false,
                { dialog ->
                    dialog.mView
                        .findViewById<ImageView>(R.id.dialog_icon)
                        .setImageResource(R.drawable.ui_kit_person_surprise_left)
                    dialog.mView
                        .findViewById<TextView>(R.id.dialog_text_title)
                        .text = getString(R.string.seldetra_do_not_have_permission_to_location)
                    dialog.mView
                        .findViewById<TextView>(R.id.dialog_text_description)
                        .text = getString(R.string.base_location_description)

                    val button = dialog.mView
                        .findViewById<ProgressButton>(R.id.dialog_btn_accept)
                    button.setButtonText(getString(R.string.base_location_button))
                    button.setOnClickButtonListener(GoToSettingsClickListener(this, dialog))
                    dialog.mView
                        .findViewById<View>(R.id.dialog_close)
                        .setOnClickListener(DismissClickListener(dialog))
                }
            )
        },
    )

    /**
     * Both getters read viewModel, so calling them before initViewModel throws
     * UninitializedPropertyAccessException.
     */
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.exceptions)

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.errors)

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_place)
        viewModel = ViewModelProvider(this).get(SearchPlaceViewModel::class.java)
        binding.setSearchPlaceViewModel(viewModel)
        binding.setSearchDetail(adapter)
        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        binding.lifecycleOwner = this
    }

    override fun setupSessionValidation() {
        // Closes the screen without calling setResult here, so the caller gets whatever result was
        // set earlier, if any.
        viewModel.resultEvent.observe(this, EventObserver {
            onBackPressed()
        })

        // Every new prediction list logs a "Buscar" action and replaces the adapter's whole list.
        viewModel.predictions.observe(this, {
            trackSearchAction(this, "Buscar")
            adapter.submitList(it)
        })

        viewModel.selectedPlace.observe(this, {
            // serviceType is null when no service extra was passed, and that case takes
            // "Seleccionar".
            val label = if (serviceType == ServiceType.REPLACE_DRIVER_ASSISTANCE) {
                "Buscar"
            } else {
                "Seleccionar"
            }
            trackSearchAction(this, label)
            val result = Intent()
            // it.place is returned as the result with RESULT_OK, then the screen closes.
            result.putExtra("SEARCH_PLACE_NAME", it.place)
            setResult(Activity.RESULT_OK, result)
            onBackPressed()
        })

        viewModel.query.observe(this, EventObserver {
            // Only two query strings are handled. CURRENT_LOCATION_SEARCH returns a true flag,
            // SEARCH_TEXT closes without a result, and any other value is ignored.
            when (it) {
                "CURRENT_LOCATION_SEARCH" -> {
                    val result = Intent()
                    result.putExtra("CURRENT_LOCATION_SEARCH", true)
                    setResult(Activity.RESULT_OK, result)
                    onBackPressed()
                }
                "SEARCH_TEXT" -> {
                    onBackPressed()
                }
            }
        })

        // Screen tracking waits for the user so the digital id can be included. plate and origin
        // are set earlier in initLayout.
        userViewModel.fetchUser().observe(this, {
            user = it
            val cp = hashMapOf<String, String>()
            user?.let { cp["app.user.digitalid"] = it.digitalId }
            plate?.let { cp["app.plate.number"] = it.plateNumber }
            cp["app.journey.name"] = if (origin == AssistanceOrigin.HOME) "Home" else "Login"
            cp["app.screen.category"] = "Accesos Directos"
            cp["app.screen.subcategory"] = "Emergencia Vehicular"
            cp["app.session.status"] = if (origin == AssistanceOrigin.HOME) "LoggedIn" else "LoggedOut"

            // For REPLACE_DRIVER_ASSISTANCE the name becomes "Chofer reemplazo:Lugar
            // destino:Buscar". Any other type with actionText "Grua" gives "Emergencia
            // Vehicular:Grua:Buscar Direccion". With no service, the screen name is empty.
            val serviceTrackable = service?.let { service ->
                val type = ServiceType.values().firstOrNull { it.key == service.type }
                    ?: ServiceType.CRANE_ASSISTANCE
                when(type){
                    ServiceType.REPLACE_DRIVER_ASSISTANCE -> "Chofer reemplazo:&&"
                    else -> "Emergencia Vehicular:&&:Buscar Direccion"
                }.replace("&&", when (type) {
                    ServiceType.REPLACE_DRIVER_ASSISTANCE -> "Lugar destino:Buscar"
                    else -> service.actionText
                }, false)
            } ?: ""
            trackScreen(serviceTrackable, null, null, cp)
        })

        viewModel.errors.observe(this, {
            handleError(this, it)
        })

        userViewModel.errors.observe(this, {
            handleError(this, it)
        })
    }

    override fun initLayout() {
        // A service whose type key matches no ServiceType is treated as CRANE_ASSISTANCE, the same
        // fallback used in the screen tracking.
        service = intent.getSerializableExtra("ASSISTANT_SERVICE") as Service?
        service?.let { service ->
            serviceType =
                ServiceType.values().firstOrNull { it.key == service.type } ?: ServiceType.CRANE_ASSISTANCE
        }
        plate = intent.getParcelableExtra("ASSISTANCE_PLATE")
        // A missing extra reads as 10003. Any code with no matching AssistanceOrigin falls back to
        // HOME, which marks the session as LoggedIn in analytics.
        val originCode = intent.getIntExtra("ASSISTANCE_ORIGIN", 10003)
        origin = AssistanceOrigin.values().firstOrNull { it.code == originCode } ?: AssistanceOrigin.HOME

        // The location status check runs inside the callback passed to requestPermission. Only
        // SUCCESS enables current-location search; ERROR and ASKING_PERMISSION disable it.
        permissionHelper.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION) {
            locationHelper.checkLocationStatus { status ->
                when (status) {
                    LocationStatus.SUCCESS -> {
                        viewModel.setCurrentLocationSearch(true)
                    }
                    LocationStatus.ERROR,
                    LocationStatus.ASKING_PERMISSION -> {
                        viewModel.setCurrentLocationSearch(false)
                    }
                }
            }
        }

        binding.errorText.setSafeClickListener {
            // Tapping the error text posts a new query event built from searchTypeDrawable, so the
            // query observer above handles it like any other query.
            viewModel.mutableQuery.value = ConsumableEvent(viewModel.searchTypeDrawable.get().orEmpty())
        }

        binding.edittextSearch.apply {
            setBackListener { onBackPressed() }

            // Each text change goes into queryObserver, which the view model uses to drive the
            // search.
            setSearchTextChangeListener { text ->
                viewModel.queryObserver.set(text.toString())
            }
        }
    }

    private fun handleError(activity: SearchPlaceActivity, e: Throwable) {
        // The service type's title doubles as the error flow name. Without a service type, no
        // error is shown at all.
        val location = serviceType?.title ?: ""

        if (location != "") {
            // Reported under the service's error flow name.
            showError(e, activity, location, true)
        }
    }

    /**
     * Sends an "Action" event with the same session, journey, user and plate properties as the
     * screen event, plus the action group, category, name and the given label.
     */
    private fun trackSearchAction(activity: SearchPlaceActivity, label: String) {
        val cp = hashMapOf<String, String>()
        cp["app.session.status"] = if (origin == AssistanceOrigin.HOME) "LoggedIn" else "LoggedOut"
        activity.user?.let { cp["app.user.digitalid"] = it.digitalId }
        activity.plate?.let { cp["app.plate.number"] = it.plateNumber }
        cp["app.journey.name"] = if (origin == AssistanceOrigin.HOME) "Home" else "Login"

        cp["app.action.group"] = "Emergencia Vehicular"
        service?.let { cp["app.action.category"] = it.actionText }
        cp["app.action.name"] = "Buscar Direccion"
        cp["app.action.label"] = label
        trackEvent("Action", cp)
    }
}
