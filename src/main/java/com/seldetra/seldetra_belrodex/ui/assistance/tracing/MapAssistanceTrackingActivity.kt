/*
 * Shows a live map for an assistance in progress: the client location with an address tooltip, the
 * first point of the location history, and a car marker rotated toward its direction of travel.
 * initViewModel creates the binding and view model, initLayout reads the AssistanceTracking extra
 * and asks the view model to load its detail, and setupSessionValidation registers the LiveData
 * observers. When the detail arrives, the map is requested and onMapReady draws the client markers
 * and centers the camera, while each later location update replaces the car marker. Cancelling
 * goes through a confirmation dialog that returns to MainActivity, and a summary event opens
 * AssistanceSummaryActivity.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.tracing

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.assistance.tracing.ButtonEnabledObserver
import app.assistance.tracing.CameraMoveStartedListener
import app.assistance.tracing.CancelAssistanceClickListener
import app.assistance.tracing.MarkerPositionListener
import app.assistance.tracing.TrackingDismissListener
import app.databinding.MapTrackingBinding
import app.model.AssistanceTrackingDetail
import app.permission.LocationManager
import app.permission.PermissionRequester
import app.ui.util.CircularOutlineProvider
import app.ui.util.EventObserver
import app.ui.util.RoundedOutlineProvider

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.AssistanceSummary
import com.seldetra.entities.AssistanceTracking
import com.seldetra.entities.ServiceType
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.assistance.summary.AssistanceSummaryActivity
import com.seldetra.seldetra_belrodex.ui.main.MainActivity

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import app.assistance.sel.question.formatPlate
import app.assistance.sel.question.showCustomDialog
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.assistance.sel.question.setOnSafeClickListener
import app.assistance.sel.question.showError
import app.assistance.sel.question.addIconMarker
import app.assistance.sel.question.degreesToRadians
import app.assistance.sel.question.getBitmapDescriptor
import app.assistance.sel.question.toLatLng
import app.assistance.sel.question.callPhone

@Suppress("TooManyFunctions")
class MapAssistanceTrackingActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * Created in initViewModel, so initLayout and every observer need that method to have run
     * first.
     */
    private lateinit var binding: MapTrackingBinding
    lateinit var viewModel: MapAssistanceTrackingViewModel

    /**
     * Set only in onMapReady, so every other use of it needs the map callback to have run first.
     */
    lateinit var googleMap: GoogleMap

    lateinit var assistanceTracking: AssistanceTracking
    /**
     * Filled from the assistanceDetail observer; while it is null, drawInitialMarkers does
     * nothing.
     */
    var trackingState: AssistanceTrackingDetail? = null

    /**
     * Added once, from the first locationHistory value, and never replaced afterwards.
     */
    private var startingPointMarker: Marker? = null
    /**
     * Holds the current car marker so the next location update can remove it before adding a new
     * one.
     */
    private var carMarker: Marker? = null
    /**
     * Origin for the next bearing; while it is null, the new position is used, which gives a
     * rotation of 0.
     */
    private var lastCarPosition: LatLng? = null
    /**
     * Set to true by the back button and to false each time drawInitialMarkers moves the camera.
     */
    var followingCar: Boolean = false
    var clientMarker: Marker? = null

    private lateinit var permissionManager: PermissionRequester
    private lateinit var locationManager: LocationManager

    /**
     * Used as the vertical anchor of the tooltip marker: with v = 1.6 the anchor point sits below
     * the bitmap, so the tooltip is drawn above the client position.
     */
    val markerZIndex = 1.6F

    private val markerAnchorV = 1.2F

    /**
     * Runs after each getMapAsync request from the assistanceDetail observer, so every new detail
     * value adds the client markers again and recenters the camera.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.google_maps_assistance))
        googleMap.uiSettings.isMapToolbarEnabled = false

        drawInitialMarkers(true)

        googleMap.setOnCameraMoveStartedListener(CameraMoveStartedListener(this))
        googleMap.setOnCameraIdleListener(MarkerPositionListener(this))

        verifyPermissions()
    }

    private fun verifyPermissions() {
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        // The location-status callback only runs once the permission request callback fires; the
        // blue location dot is turned on but the built-in button stays off, since backButton
        // handles recentering.
        permissionManager.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION) {
            locationManager.checkLocationStatus { status ->
                if (status.ordinal == 0) {
                    googleMap.isMyLocationEnabled = true
                    googleMap.uiSettings.isMyLocationButtonEnabled = false
                }
            }
        }
    }

    /**
     * true disables the button and tints it B200, and false tints it B600 and enables it, so the
     * tint shows whether the button can be used.
     */
    fun updateLocationButton(isCurrentPosition: Boolean) {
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
     * Reads assistanceTracking, so it needs the intent extra to have been set in initLayout;
     * reading an unset lateinit throws.
     */
    fun buildTrackingParams(): HashMap<String, String> {
        return hashMapOf(
            "app.plate.number" to formatPlate(assistanceTracking.plate),
            "app.journey.name" to "Home"
        )
    }

    private fun trackClick(label: String) {
        trackEvent(
            "Action",
            "Emergencia Vehicular",
            getServiceName(assistanceTracking),
            "Seguimiento - Click",
            label,
            buildTrackingParams())
    }

    /**
     * Crane and mechanical services map to their own codes and any other type, null included, maps
     * to an empty string, which initLayout treats as having no code.
     */
    private fun getServiceErrorCode(assistanceTracking: AssistanceTracking): String =
        when (assistanceTracking.serviceType) {
            ServiceType.CRANE_ASSISTANCE -> {
                "ErrorGrua"
            }
            ServiceType.MECHANICAL_ASSISTANCE -> {
                "ErrorAuxilioMecanico"
            }
            else -> ""
        }

    /**
     * A null type gives an empty name, crane gives "Grua", and every other type falls back to
     * "Auxilio Mecanico".
     */
    fun getServiceName(assistanceTracking: AssistanceTracking): String =
        when (assistanceTracking.serviceType) {
            null -> ""
            ServiceType.CRANE_ASSISTANCE -> {
                "Grua"
            }
            else -> "Auxilio Mecanico"
        }

    /**
     * With addInitialMarkers false, only the camera is recentered; the back button uses this so
     * that no duplicate markers are added.
     */
    fun drawInitialMarkers(addInitialMarkers: Boolean) {
        trackingState?.let { trackingState ->
            if (addInitialMarkers) {
                val clientLocation = trackingState.clientLocation
                val clientAddress = trackingState.clientAddress

                val inflater = layoutInflater
                val container: ConstraintLayout? = findViewById(R.id.container)
                // The container supplies layout params without attaching the view, because the
                // view is only drawn into a bitmap.
                val markerLayout: View = inflater.inflate(
                    R.layout.map_custom_marker, container, false)

                val toolTipTextView: TextView = markerLayout.findViewById(R.id.tooltipAddressText)
                toolTipTextView.text = clientAddress

                googleMap.addIconMarker(
                    R.drawable.ui_kit_ic_arrival_point,
                    clientLocation.toLatLng(),
                    this,
                    0.5F,
                    markerAnchorV)

                // Renders the address tooltip view into a bitmap used as marker icon
                val position = clientLocation.toLatLng()
                val markerOptions = MarkerOptions()
                // A measure spec of 0 means UNSPECIFIED with size 0, so the view measures to its
                // content size; layout is needed before draw, or the children would have no
                // bounds.
                markerLayout.measure(0, 0)
                markerLayout.layout(0, 0, markerLayout.measuredWidth, markerLayout.measuredHeight)
                val bitmap = Bitmap.createBitmap(
                    markerLayout.measuredWidth,
                    markerLayout.measuredHeight,
                    Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
                markerLayout.background?.draw(canvas)
                markerLayout.draw(canvas)
                markerOptions
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    .position(position)
                    .anchor(0f, markerZIndex)
                    .draggable(false)

                clientMarker = googleMap.addMarker(markerOptions)
            }

            val newLatLgn = trackingState.clientLocation.toLatLng()
            // Zoom 17, with no tilt and no bearing, so north stays at the top.
            val cameraPosition = CameraPosition(newLatLgn, 17f, 0f, 0f)
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            followingCar = false
        }
    }

    /**
     * Each hook wraps its single view-model source in a one-element list for the base class.
     */
    override fun getSecondaryErrors() = ArrayList(listOf(
        viewModel.exceptions
    ))

    override fun getPrimaryErrors() = ArrayList(listOf(
        viewModel.errors
    ))

    override fun initViewModel() {
        // Sets the content view and the binding together; initLayout reads the binding's views, so
        // this call must come first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_assistance_tracking)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this@MapAssistanceTrackingActivity)
            .get(MapAssistanceTrackingViewModel::class.java)
        binding.setTrackingViewModel(viewModel)
    }

    override fun setupSessionValidation() {
        viewModel.assistanceDetail.observe(this, Observer { trackingState ->
            with(binding) {
                // The map callback is posted, so trackingState is assigned before
                // drawInitialMarkers reads it.
                mapView.getMapAsync(this@MapAssistanceTrackingActivity)
                this@MapAssistanceTrackingActivity.trackingState = trackingState
            }
        })
        viewModel.trackingIndicator.observe(this, EventObserver {
            trackClick("Cancelar Servicio")

            // Replaces the "&&" placeholder with the service name, e.g. a crane service gives
            // "Emergencia Vehicular:Grua:Seguimiento:Cancelar Servicio".
            trackScreen(
                "Emergencia Vehicular:&&:Seguimiento:Cancelar Servicio"
                    .replace("&&", getServiceName(assistanceTracking)),
                "Accesos Directos",
                "Emergencia Vehicular",
                buildTrackingParams())

            showConfirmCancelAssistance()
        })
        with(viewModel) {
            // Each update removes the previous car marker and adds a new one pointing from the
            // last known position to the new one.
            currentLocation.observe(this@MapAssistanceTrackingActivity, Observer { procuratorLocation ->
                carMarker?.remove()
                val prevPosition = lastCarPosition
                val newLatLgn = procuratorLocation.location.toLatLng()
                val carMarkerOptions = MarkerOptions()
                    .icon(getBitmapDescriptor(this@MapAssistanceTrackingActivity,
                        R.drawable.ui_kit_ic_car_assistance))
                    .position(newLatLgn)

                // Bearing from the previous car position to the new one, in degrees
                val startLat = degreesToRadians(prevPosition?.latitude ?: newLatLgn.latitude)
                val startLng = degreesToRadians(prevPosition?.longitude ?: newLatLgn.longitude)
                val endLat = degreesToRadians(newLatLgn.latitude)
                val deltaLng = degreesToRadians(newLatLgn.longitude) - startLng
                val bearingY = sin(deltaLng) * cos(endLat)
                val bearingX = cos(startLat) * sin(endLat) - sin(startLat) * cos(endLat) * cos(deltaLng)
                // A flat marker rotates with the map, so the rotation stays relative to north
                // rather than to the screen.
                carMarkerOptions
                    .rotation((atan2(bearingY, bearingX) * 180.0 / Math.PI).toFloat())
                    .flat(true)

                carMarker = googleMap.addMarker(carMarkerOptions)
                // Stored after the marker is added so that the next update measures its bearing
                // from this point.
                lastCarPosition = procuratorLocation.location.toLatLng()
            })
            assistanceSummary.observe(this@MapAssistanceTrackingActivity, EventObserver { summary: AssistanceSummary ->
                val serviceName = getServiceName(assistanceTracking)
                val codeError = getServiceErrorCode(assistanceTracking)
                val intent = Intent(
                    this@MapAssistanceTrackingActivity,
                    AssistanceSummaryActivity::class.java).apply {
                    // The summary, service name and error code travel under string keys that the
                    // summary screen has to read back under the same names.
                    putExtra("ASSISTANT_SUMMARY", summary)
                    putExtra("ASSISTANT_SERVICE_NAME", serviceName)
                    putExtra("ASSISTANT_SERVICE_ERROR_CODE", codeError)
                }
                startActivity(intent)
            })
            locationHistory.observe(this@MapAssistanceTrackingActivity, Observer {
                // Only the first history value creates the marker; later values are ignored, and
                // the 0.5/0.5 pair is passed for this icon.
                if (startingPointMarker == null) {
                    startingPointMarker = googleMap.addIconMarker(
                        R.drawable.ui_kit_ic_starting_point_assistance,
                        it.toLatLng(),
                        this@MapAssistanceTrackingActivity,
                        0.5F,
                        0.5F)
                }
            })
            errors.observe(this@MapAssistanceTrackingActivity, Observer {
                // The error code is resolved at the time of each error, so it follows the current
                // assistanceTracking.
                val codeError = getServiceErrorCode(assistanceTracking)
                showError(it, this@MapAssistanceTrackingActivity, codeError, true)
            })
        }
    }

    /**
     * Each call registers new loading and cancelResult observers bound to the activity's
     * lifecycle, not to the dialog.
     */
    private fun showConfirmCancelAssistance() {
        showCustomDialog(
            R.layout.ui_kit_cross_dialog,
            false) { dialog ->
            with(dialog) {
                dialog.mView
                    .findViewById<View>(R.id.dialog_close)
                    .setOnClickListener(TrackingDismissListener(dialog))
                mView.findViewById<ImageView>(R.id.dialog_icon)
                    .setImageResource(R.drawable.ui_kit_person_surprise_left)
                (mView.findViewById<TextView>(R.id.dialog_text_title))
                    .text = getString(R.string.assistance_cancel_dialog_title)

                (mView.findViewById<TextView>(R.id.dialog_text_description))
                    .text = getString(R.string.assistance_cancel_dialog_description)

                val cancelButton = mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
                cancelButton.buttonText = getString(R.string.assistance_cancel_service)
                cancelButton
                    .setOnClickButtonListener(CancelAssistanceClickListener(this@MapAssistanceTrackingActivity))

                with(viewModel) {
                    loading.observe(this@MapAssistanceTrackingActivity,
                        ButtonEnabledObserver(cancelButton))
                    // On a cancel result the dialog is dismissed, MainActivity is brought up with
                    // CLEAR_TOP so the activities above it are cleared, and this screen finishes.
                    cancelResult.observe(this@MapAssistanceTrackingActivity, EventObserver {
                        cancelButton.buttonLoading = false
                        dialog.dismiss()
                        Intent(this@MapAssistanceTrackingActivity, MainActivity::class.java)
                            .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
                            .also(::startActivity)
                        finish()
                    })
                }
            }
        }
    }

    override fun initLayout() {
        // Both helpers are created here, before onMapReady can call verifyPermissions, which uses
        // them.
        locationManager = LocationManager(this@MapAssistanceTrackingActivity)
        permissionManager = PermissionRequester(this@MapAssistanceTrackingActivity)
        with(binding) {

            with(mapView) {
                // A MapView must be driven by its host's lifecycle; it is created and resumed here
                // by hand, and later lifecycle calls are forwarded in onResume, onPause and
                // onDestroy.
                onCreate(null)
                onResume()
            }

            val assistanceTrackingArgument = intent.getSerializableExtra("ASSISTANT_TRACKING")
            // Without the extra, assistanceTracking stays unset and no detail is loaded.
            if (assistanceTrackingArgument != null) {
                assistanceTracking = assistanceTrackingArgument as AssistanceTracking
                viewModel.loadAssistanceDetail(assistanceTracking)
            }

            trackScreen(
                "Emergencia Vehicular:&&:Seguimiento".replace("&&", getServiceName(assistanceTracking)),
                "Accesos Directos",
                "Emergencia Vehicular",
                buildTrackingParams())

            menuButton.setOnSafeClickListener {
                onBackPressed()
            }

            callButton.setOnSafeClickListener {
                trackClick("Alo Seldetra")
                callPhone(getString(R.string.number_seldetra)) { nameActionSelected ->
                    trackEvent(
                        "Action",
                        "Emergencia Vehicular",
                        getServiceName(assistanceTracking),
                        "Llamar - Click",
                        nameActionSelected,
                        hashMapOf("app.plate.number" to formatPlate(assistanceTracking.plate)))
                }
            }

            bottomLayout.outlineProvider =
                RoundedOutlineProvider(
                    widthRatio = 1.2F, heightRatio = 1.2F,
                    offsetY = -20)

            menuButton.outlineProvider = CircularOutlineProvider()

            backButton.outlineProvider = CircularOutlineProvider()

            // Recenters on the client without redrawing markers and disables the button until
            // camera events change it again.
            backButton.setOnSafeClickListener {
                followingCar = true
                updateLocationButton(true)
                drawInitialMarkers(false)
            }
            // Starts in the disabled state, because the first camera position is the client
            // location.
            updateLocationButton(true)

            val errorCode = getServiceErrorCode(assistanceTracking)
            // The empty string returned for other service types leaves the base class's
            // codeFlowError unchanged.
            if (errorCode != "") {
                codeFlowError = errorCode
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        // Forwarded before super.onPause, so the map pauses while the activity is still in its
        // resumed state.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Forwarded before super.onDestroy, so the map releases its resources before the activity
        // is torn down.
        binding.mapView.onDestroy()
        super.onDestroy()
    }
}
