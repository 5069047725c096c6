/*
 * Lets the user confirm an address on a map for an assistance request, then passes that place on
 * to the next step. Service, plate, origin code and optional places arrive as intent extras and
 * are read in initLayout. The map is centred on the given place or on a fallback location, and
 * camera listeners plus AddressMapViewModel resolve the address shown in addressLayout. The
 * confirm handler either returns the place as a result, reopens this activity to pick a
 * destination, or forwards the places to AdditionalActivity. Location permission goes through
 * PermissionRequester; once it is granted and location is available, the activity enables the
 * my-location layer and observes location updates. initLayout reads binding, which initViewModel
 * assigns, and updateUserObserved reads origin and serviceType, which initLayout assigns, so that
 * call order is required.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.crane.address

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.entities.Location
import com.seldetra.entities.Place
import com.seldetra.entities.Plate
import com.seldetra.entities.Service
import com.seldetra.entities.ServiceType
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.AdditionalActivity
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.LocationViewModel
import com.seldetra.seldetra_belrodex.ui.search_place.SearchPlaceActivity
import app.ui.dialog.LayoutDialogFragment
import app.ui.dialog.MapExtrasContract
import app.databinding.AddressMapBinding
import app.permission.LocationManager
import app.permission.PermissionRequester
import app.assistance.address.listeners.AddressSearchResultListener
import app.assistance.address.listeners.CameraIdleListener
import app.assistance.address.listeners.CameraMoveStartedListener
import app.assistance.address.listeners.LocationChangedObserver
import app.ui.button.OnProgressButtonListener
import app.ui.util.CircularOutlineProvider
import app.ui.util.RoundedOutlineProvider
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.assistance.sel.question.journeyName
import app.assistance.sel.question.setOnSafeClickListener
import app.assistance.sel.question.showError
import app.assistance.sel.question.customAlertDialog
import app.assistance.sel.question.retrieveEventSegment
import app.assistance.sel.question.trackScreen
import app.assistance.sel.question.retrieveScreenSegment
import app.assistance.sel.question.dialNumber

/**
 * Implements OnMapReadyCallback because getMapAsync in initLayout delivers the map later, in
 * onMapReady.
 */
class AddressMapActivity :
    BaseActivity(),
    OnMapReadyCallback {

    /**
     * Built in initLayout. Its rationale and deny callbacks both log a "No Permitir" event and
     * open the settings dialog.
     */
    private lateinit var permissionManager: PermissionRequester
    private lateinit var locationManager: LocationManager
    /**
     * The backButton handler sets this to false and the next flag to true before it asks for
     * permission again.
     */
    var isLocationPermissionDenied = false
    var isLocationPermissionAsked = false
    /**
     * Assigned in initLayout from the required ASSISTANT_SERVICE extra.
     */
    lateinit var service: Service

    /**
     * Resolved by matching service.type against each ServiceType key. It falls back to
     * CRANE_ASSISTANCE when no key matches.
     */
    private lateinit var serviceType: ServiceType
    private lateinit var plate: Plate
    private lateinit var origin: AssistanceOrigin
    /**
     * Registered in initLayout and launched only from the addressLayout edit handler.
     */
    private lateinit var searchResult: ActivityResultLauncher<Any?>
    lateinit var binding: AddressMapBinding
    lateinit var mGoogleMap: GoogleMap
    /**
     * Stays null until onMapReady assigns mGoogleMap. Callers use safe calls, so map updates made
     * before then are skipped without error.
     */
    val googleMap: GoogleMap? get() = if (::mGoogleMap.isInitialized) mGoogleMap else null

    /**
     * Only set when the ASSISTANCE_PLACE extra is present. onMapReady reads it to choose the first
     * camera position.
     */
    var place: Place? = null
    private val locationViewModel: LocationViewModel by viewModel()
    /**
     * Read from ASSISTANCE_MAP_WAIT_FOR_RESULT. start() never sets that extra, so launches through
     * start() keep this false.
     */
    private var waitForResult = false

    val addressMapViewModel: AddressMapViewModel by viewModel()
    private val userViewModel: UserViewModel by viewModel()
    /**
     * Used as the initial camera target when no place extra was passed.
     */
    var defaultLocation = Location(-12.089697, -77.014046)

    companion object {
        // The origin travels as its integer code and is matched back to an AssistanceOrigin in
        // initLayout.
        fun start(
            context: Context,
            service: Service,
            plate: Plate,
            origin: AssistanceOrigin,
            placeAddress: Place? = null,
            typeInput: Boolean = false,
            placeOrigin: Place? = null,
            screenOrigin: Boolean = false
        ) {
            // A null place, origin place or flag is simply left out of the extras. The receiving
            // initLayout treats a missing place as null and a missing flag as false.
            val intent = Intent(context, AddressMapActivity::class.java)
            intent.putExtra("ASSISTANT_SERVICE", service)
            intent.putExtra("ASSISTANCE_PLATE", plate)
            intent.putExtra("ASSISTANCE_ORIGIN", origin.code)
            intent.putExtra("ASSISTANCE_PLACE", placeAddress)
            intent.putExtra("ASSISTANCE_PLACE_INPUT_TYPE", typeInput)
            intent.putExtra("ASSISTANCE_PLACE_ORIGIN", placeOrigin)
            intent.putExtra("ASSISTANCE_SCREEN_ORIGIN", screenOrigin)
            context.startActivity(intent)
        }
    }

    /**
     * No secondary error streams are reported.
     */
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    /**
     * Reports the error streams of all three view models. setupSessionValidation also observes
     * these same streams and routes each error to handlerError.
     */
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(
            addressMapViewModel.errors,
            userViewModel.errors,
            locationViewModel.errors
        )
    }

    /**
     * Must run before initLayout and the observers, because both use binding.
     */
    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_map)
        binding.lifecycleOwner = this
        binding.setViewModel(addressMapViewModel)
    }

    override fun setupSessionValidation() {
        // Only turns progress on, never off. For example, 0 or 2 shows progress, while 1 or null
        // leaves it unchanged.
        addressMapViewModel.selectedIndex.observe(this, Observer<Int?> { active ->
            if (active != null && active != 1) {
                addressMapViewModel.setProgressVisible(true)
            }
        })
        // placeLocationLiveData holds a LiveData, and this observes the inner LiveData present at
        // this moment. If the outer value is replaced later, this observer stays on the old inner
        // one.
        addressMapViewModel.placeLocationLiveData.value.observe(this, Observer<Place> {
            binding.addressLayout.uiText = it.name
        })
        // While loading, the address text shows the updating message and confirm is disabled. When
        // loading ends, only the button is re-enabled.
        addressMapViewModel.loading.observe(this, Observer<Boolean> {
            if (it) {
                binding.addressLayout.uiText = getString(R.string.updating_location)
            }
            binding.progressButton.setButtonEnabled(!it)
        })
        // Every emission, including a null user, calls updateUserObserved, which requests
        // permission again each time.
        userViewModel.fetchUser().observe(this, Observer<User?> {
            updateUserObserved(it)
        })
        // All three error streams share handlerError, so every error is shown through the
        // serviceType title.
        addressMapViewModel.errors.observe(this, Observer<Throwable> {
            handlerError(it)
        })
        userViewModel.errors.observe(this, Observer<Throwable> {
            handlerError(it)
        })
        locationViewModel.errors.observe(this, Observer<Throwable> {
            handlerError(it)
        })
    }

    /**
     * Starts a non-waiting permission request, then logs the screen view with the plate number
     * (when the extra exists) and the journey name.
     */
    private fun updateUserObserved(user: User?) {
        verifyPermissions(false)
        val map = hashMapOf<String, String>()
        val plate = intent.getParcelableExtra<Plate>("ASSISTANCE_PLATE")
        if (plate != null) {
            map["app.plate.number"] = plate.formatPlateNumber()
        }
        map["app.journey.name"] = origin.journeyName()
        // Ordinal 2 is the replacement driver service
        val localization = when (serviceType.ordinal) {
            0, 1 -> {
                "Emergencia Vehicular:&&:Confirmar Ubicacion".replace("&&", service.actionText)
            }
            2 -> {
                // placeInputType true is the destination step, and false is the pickup step.
                if (placeInputType) {
                    "Chofer reemplazo:&&".replace("&&", "Lugar destino")
                } else {
                    "Chofer reemplazo:&&".replace("&&", "Lugar recojo")
                }
            }
            else -> {
                "Emergencia Vehicular:&&:Confirmar Ubicacion".replace(
                    "&&",
                    service.typeName
                )
            }
        }
        trackScreen(
            localization,
            "Accesos Directos",
            getServiceName(), map
        )
    }

    /**
     * Reads every extra before wiring the views, because the header text and listeners depend on
     * serviceType and placeInputType.
     */
    override fun initLayout() {
        // onRationale passes whether device location is on, while onDeny always passes true.
        permissionManager = PermissionRequester(
            this,
            onRationale = {
                trackPermissionEvent("No Permitir")
                openRationaleLocationPermission(locationManager.isLocationEnabled())
            },
            onDeny = {
                trackPermissionEvent("No Permitir")
                openRationaleLocationPermission(true)
            }
        )
        locationManager = LocationManager(this)
        waitForResult = intent.getBooleanExtra("ASSISTANCE_MAP_WAIT_FOR_RESULT", false)
        if (intent.getParcelableExtra<Place>("ASSISTANCE_PLACE") != null) {
            place = intent.getParcelableExtra("ASSISTANCE_PLACE")!!
        }
        // The service extra is a precondition: the cast throws if it is absent.
        service = intent.getSerializableExtra("ASSISTANT_SERVICE") as Service
        // For example, a service.type that matches no ServiceType key yields CRANE_ASSISTANCE.
        serviceType = ServiceType.values().firstOrNull { it.key == service.type }
            ?: ServiceType.CRANE_ASSISTANCE
        // Without this extra the field stays unassigned, so the edit handler below, which reads
        // plate, depends on it.
        if (intent.getParcelableExtra<Plate>("ASSISTANCE_PLATE") != null) {
            plate = intent.getParcelableExtra("ASSISTANCE_PLATE")!!
        }
        // A missing extra gives the default code. A code with no matching AssistanceOrigin
        // resolves to HOME.
        val assistanceOrigin = intent.getIntExtra("ASSISTANCE_ORIGIN", 10003)
        origin =
            AssistanceOrigin.values().firstOrNull { it.code == assistanceOrigin }
                ?: AssistanceOrigin.HOME
        val typeInput = intent.getBooleanExtra("ASSISTANCE_PLACE_INPUT_TYPE", false)
        placeInputType = typeInput

        intent.getBooleanExtra("ASSISTANCE_SCREEN_ORIGIN", false)

        // In the destination step this holds the pickup place chosen on the previous screen.
        originPlace = intent.getParcelableExtra("ASSISTANCE_PLACE_ORIGIN")

        // Only the header string differs between the three branches. Each one turns progress on.
        if (serviceType.ordinal != 2) {
            binding.addressText.text = getString(R.string.confirm_your_address)
            addressMapViewModel.setProgressVisible(true)
        } else {
            if (placeInputType) {
                binding.addressText.text = getString(R.string.confirm_your_address_destination)
                addressMapViewModel.setProgressVisible(true)
            } else {
                binding.addressText.text = getString(R.string.confirm_your_address_origin)
                addressMapViewModel.setProgressVisible(true)
            }
        }
        binding.container.outlineProvider = RoundedOutlineProvider(widthRatio = 1.2f, heightRatio = 1.2f, offsetY = -20)
        binding.locationButton.outlineProvider = CircularOutlineProvider()
        binding.backButton.outlineProvider = CircularOutlineProvider()

        // MapView is not lifecycle-aware, so it is driven by hand. onCreate(null) restores no
        // saved map state, and the lifecycle overrides below forward onResume, onPause and
        // onDestroy.
        val map = binding.mapView
        map.onCreate(null)
        map.onResume()
        map.getMapAsync(this)

        // locationButton leaves the screen through onBackPressed.
        binding.locationButton.setOnSafeClickListener {
            onBackPressed()
        }
        // backButton asks for permission again in waiting mode, then greys itself out as the
        // current-position state.
        binding.backButton.setOnSafeClickListener {
            isLocationPermissionDenied = false
            isLocationPermissionAsked = true
            verifyPermissions(true)
            (updateMyLocationButton(true))
        }
        // Stays disabled until the loading observer receives false.
        binding.progressButton.setButtonEnabled(false)
        binding.progressButton.setOnClickButtonListener(object : OnProgressButtonListener {
            override fun onProgressButtonClicked(button: ProgressButton) {
                // Reads the inner LiveData's current value, which can be null before any address
                // has been resolved.
                val place = addressMapViewModel.placeLocationLiveData.value.value
                // Result mode returns the place, possibly null, to the caller and closes. No
                // further screen is opened.
                if (waitForResult) {
                    val intent = Intent()
                    intent.putExtra("ASSISTANCE_PLACE", place)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    val service = intent.getSerializableExtra("ASSISTANT_SERVICE") as Service
                    val plate: Plate? = intent.getParcelableExtra("ASSISTANCE_PLATE")
                    // If either the place or the plate is missing, nothing is launched, but the
                    // analytics event below is still sent.
                    if (place != null && plate != null) {
                        // Pickup step of the replacement-driver flow: reopens this activity in
                        // destination mode. The chosen place is passed both as the initial camera
                        // place and as the origin place.
                        if (serviceType == ServiceType.REPLACE_DRIVER_ASSISTANCE && placeInputType == false) {
                            val intent = Intent(this@AddressMapActivity, AddressMapActivity::class.java)
                            intent.putExtra("ASSISTANT_SERVICE", service)
                            intent.putExtra("ASSISTANCE_PLATE", plate)
                            intent.putExtra("ASSISTANCE_ORIGIN", origin.code)
                            intent.putExtra("ASSISTANCE_PLACE", place)
                            intent.putExtra("ASSISTANCE_PLACE_INPUT_TYPE", true)
                            intent.putExtra("ASSISTANCE_PLACE_ORIGIN", place)
                            intent.putExtra("ASSISTANCE_SCREEN_ORIGIN", false)
                            startActivity(intent)
                        } else {
                            val placeOrigin: Place? = originPlace
                            // Every other service goes straight to AdditionalActivity with this
                            // place and no destination.
                            if (serviceType != ServiceType.REPLACE_DRIVER_ASSISTANCE) {
                                val intent =
                                    Intent(
                                        this@AddressMapActivity,
                                        AdditionalActivity::class.java
                                    )
                                intent.putExtra("ASSISTANT_SERVICE", service)
                                intent.putExtra("ASSISTANT_ORIGIN_SERVICE", service)
                                intent.putExtra("ASSISTANCE_PLATE", plate)
                                intent.putExtra("ASSISTANCE_PLACE", place)
                                // The null is cast to Place so that Kotlin resolves the Parcelable
                                // overload of putExtra. A bare null would match several overloads.
                                intent.putExtra("ASSISTANCE_PLACE_DESTINATION", null as? Place)
                                intent.putExtra("ASSISTANCE_ORIGIN", origin.code)
                                startActivity(intent)
                            } else if (placeOrigin != null) {
                                val intent =
                                    Intent(
                                        this@AddressMapActivity,
                                        AdditionalActivity::class.java
                                    )
                                intent.putExtra("ASSISTANT_SERVICE", service)
                                intent.putExtra("ASSISTANT_ORIGIN_SERVICE", service)
                                intent.putExtra("ASSISTANCE_PLATE", plate)
                                intent.putExtra("ASSISTANCE_PLACE", placeOrigin)
                                intent.putExtra("ASSISTANCE_PLACE_DESTINATION", place)
                                intent.putExtra("ASSISTANCE_ORIGIN", origin.code)
                                startActivity(intent)
                            }
                        }
                    }
                }
                // Segment
                val plate = intent.getParcelableExtra<Plate>("ASSISTANCE_PLATE")
                // Runs after every branch, including result mode, so each confirm tap logs one
                // click event.
                val map = hashMapOf<String, String>()
                if (plate != null) {
                    map["app.plate.number"] = plate.formatPlateNumber()
                }
                intent.getIntExtra("ASSISTANCE_ORIGIN", 10003)
                map["app.journey.name"] = origin.journeyName()
                retrieveEventSegment(
                    category = "Emergencia Vehicular",
                    assistance = service.description,
                    screenName = "Confirmar Ubicacion - Click",
                    buttonName = "Confirmar",
                    properties = map
                )
            }
        })
        // Dials the number from a string resource, then logs the tap with the plate and journey
        // properties.
        binding.confirmButton.setOnSafeClickListener {
            dialNumber(getString(R.string.number_seldetra))
            val map = hashMapOf<String, String>()
            val plate = intent.getParcelableExtra<Plate>("ASSISTANCE_PLATE")
            if (plate != null) {
                map["app.plate.number"] = plate.formatPlateNumber()
            }
            intent.getIntExtra("ASSISTANCE_ORIGIN", 10003)
            map["app.journey.name"] = origin.journeyName()
            // Ordinals 0, 1, 3 and 4 log the confirm-location screen name. Ordinal 2 and any
            // higher ordinal log "Zona Cobertura".
            val screenName = when (serviceType.ordinal) {
                0, 1, 3, 4 -> "Confirmar Ubicacion - Click"
                else -> "Zona Cobertura"
            }
            retrieveEventSegment(
                category = "Emergencia Vehicular",
                assistance = service.description,
                screenName = screenName,
                buttonName = "Alo Acme",
                properties = map
            )
        }

        // Launches the place search with the service, plate and origin code. The result is
        // delivered to AddressSearchResultListener.
        binding.addressLayout.uiEditClickListener = {
            val args: Map<String, Any> =
                mapOf(
                    "ASSISTANT_SERVICE" to service,
                    "ASSISTANCE_PLATE" to plate,
                    "ASSISTANCE_ORIGIN" to origin.code
                )
            searchResult.launch(args)
        }

        val searchPlaceIntent = Intent(this, SearchPlaceActivity::class.java)
        // AndroidX requires registerForActivityResult to be called before the activity is started.
        searchResult =
            registerForActivityResult(MapExtrasContract(searchPlaceIntent), AddressSearchResultListener(this))
        // Starts in the current-position state, so backButton is disabled and tinted B200.
        updateMyLocationButton(true)
        val codeFlow = serviceType.title
        // An empty title leaves codeFlowError unchanged.
        if (codeFlow != "") {
            codeFlowError = codeFlow
        }
    }

    /**
     * true disables backButton and tints it B200. false enables it and tints it B600. It is
     * public, so other classes can switch the state.
     */
    fun updateMyLocationButton(isCurrentPosition: Boolean) {
        if (isCurrentPosition) {
            binding.backButton.isEnabled = false
            binding.backButton.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.B200
                )
            )
        } else {
            binding.backButton.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.B600
                )
            )
            binding.backButton.isEnabled = true
        }
    }

    /**
     * Errors are displayed only when serviceType has a non-empty title. Otherwise the error is not
     * shown.
     */
    private fun handlerError(error: Throwable) {
        val codeFlowError = serviceType.title
        if (codeFlowError != "") {
            error.showError(this, codeFlowError, true)
        }
    }

    /**
     * The category is "Accesos Directos" for ordinal 2 and "Emergencia Vehicular" for all other
     * ordinals. The screen name is always "Ubicacion".
     */
    private fun trackPermissionEvent(button_name: String) {
        val map = hashMapOf<String, String>()
        val plate = intent.getParcelableExtra<Plate>("ASSISTANCE_PLATE")
        if (plate != null) {
            map["app.plate.number"] = plate.formatPlateNumber()
        }
        intent.getIntExtra("ASSISTANCE_ORIGIN", 10003)
        map["app.journey.name"] = origin.journeyName()
        val assistance = (intent.getSerializableExtra("ASSISTANT_SERVICE") as Service).description
        val localization = if (serviceType.ordinal != 2) "Emergencia Vehicular" else "Accesos Directos"
        retrieveEventSegment(
            category = localization,
            assistance = assistance,
            screenName = "Ubicacion",
            buttonName = button_name,
            properties = map
        )
    }

    /**
     * Ordinal 2 reports the service's own name. Every other ordinal reports the fixed category.
     */
    private fun getServiceName(): String {
        return if (serviceType.ordinal != 2) "Emergencia Vehicular" else service.name
    }

    /**
     * The permission screen is logged only while fine location is not yet granted.
     * requestPermission is called in either case, and its callback runs the location status check.
     * The wait flag is handed through to LocationChangedObserver.
     */
    fun verifyPermissions(wait: Boolean) {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val map = hashMapOf<String, String>()
            val plate = intent.getParcelableExtra<Plate>("ASSISTANCE_PLATE")
            if (plate != null) {
                map["app.plate.number"] = plate.formatPlateNumber()
            }
            map["app.journey.name"] = origin.journeyName()
            val localization = when (serviceType.ordinal) {
                0, 1 -> "Emergencia Vehicular:&&:Permitir Ubicacion".replace(
                    "&&",
                    service.actionText
                )
                2 -> "Chofer reemplazo:Permitir ubicacion"
                else -> {
                    "Emergencia Vehicular:&&:Permitir Ubicacion".replace(
                        "&&",
                        service.typeName
                    )
                }
            }
            trackScreen(
                localization,
                "Accesos Directos",
                getServiceName(), map
            )
        }
        permissionManager.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION) {
            // Any status whose ordinal is not 0 leaves the map and observers unchanged.
            locationManager.checkLocationStatus { status ->
                // Ordinal 0 means location is available
                if (status.ordinal == 0) {
                    // Shows the device position on the map but hides the map's built-in button,
                    // because backButton re-centres instead.
                    googleMap?.isMyLocationEnabled = true
                    googleMap?.uiSettings?.isMyLocationButtonEnabled = false
                    trackPermissionEvent("Permitir")
                    // Clears earlier observers first, because this path runs on every user
                    // emission and every backButton tap. Without this, location observers would
                    // pile up.
                    locationViewModel.locationStore.removeObservers(this@AddressMapActivity)
                    locationViewModel.locationStore.observe(
                        this@AddressMapActivity,
                        LocationChangedObserver(this@AddressMapActivity, wait)
                    )
                }
            }
        }
    }

    private var originPlace: Place? = null
    /**
     * Set from the ASSISTANCE_PLACE_INPUT_TYPE extra. Public, so other classes can read the
     * current step.
     */
    var placeInputType: Boolean = false

    /**
     * Logs the no-permission screen and shows a dialog whose accept button opens this app's system
     * settings page.
     */
    private fun openRationaleLocationPermission(wait: Boolean) {
        retrieveScreenSegment(
            title = service.serviceType.title,
            description = "Acme no tiene permiso para acceder a tu ubicacion"
        )
        customAlertDialog(
            R.layout.ui_kit_cross_dialog, false
        ) { dialog: LayoutDialogFragment ->
            dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                .setImageResource(R.drawable.ui_kit_person_surprise_left)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                getString(R.string.seldetra_do_not_have_permission_to_location)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                getString(R.string.base_location_description)
            val acceptButton = dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
            acceptButton.setButtonText(getString(R.string.base_location_button))
            acceptButton.setOnClickButtonListener(object : OnProgressButtonListener {
                override fun onProgressButtonClicked(button: ProgressButton) {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", this@AddressMapActivity.packageName, null)
                    )

                    // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back
                    // stack and the recents list. NEW_TASK starts it in its own task.
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    this@AddressMapActivity.startActivity(intent)
                    dialog.dismiss()
                }
            })

            dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * Jumps to the given point at zoom 17 without animation. It does nothing until the map is
     * ready.
     */
    fun moveCamera(place: LatLng) {
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(place, 17f)
        googleMap?.moveCamera(cameraUpdate)
    }

    /**
     * Stores the map, applies the raw-resource style and centres on the start point. A passed
     * place without a location centres on LatLng(0.0, 0.0). Camera listeners are attached after
     * the first move, then the address lookup starts.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.mGoogleMap = googleMap
        googleMap.setMapStyle(
            MapStyleOptions
                .loadRawResourceStyle(this, R.raw.google_maps_assistance)
        )
        val latLng =
            if (place != null) {
                val position = place?.location
                LatLng(position?.latitude ?: 0.0, position?.longitude ?: 0.0)
            } else {
                LatLng(defaultLocation.latitude, defaultLocation.longitude)
            }
        mGoogleMap.uiSettings.isMapToolbarEnabled = false
        moveCamera(latLng)
        mGoogleMap.setOnCameraIdleListener(CameraIdleListener(this))
        mGoogleMap.setOnCameraMoveStartedListener(CameraMoveStartedListener(this))
        // Looks up the address for the initial centre. placeInputType tells the view model which
        // step is being resolved.
        addressMapViewModel.searchAddress(latLng, placeInputType)
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        // MapView is paused before super.onPause so that it stops before the activity finishes
        // pausing.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // The MapView is released before the activity's own teardown.
        binding.mapView.onDestroy()
        super.onDestroy()
    }

}
