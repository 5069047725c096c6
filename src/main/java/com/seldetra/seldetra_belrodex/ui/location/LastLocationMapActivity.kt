/*
 * Shows where a product was last located. It reads the product from the launching intent, asks
 * LastLocationMapViewModel for that product's last location, and draws the point on a Google map
 * as a marker rendered from a layout. initLayout must run before setupSessionValidation, because
 * the latter reads product. The location observer requests the map and stores lastLocation, and
 * onMapReady reads lastLocation, so it relies on that observer having run. The MapView's lifecycle
 * is forwarded by hand from the activity callbacks.
 */
package com.seldetra.seldetra_belrodex.ui.location

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.assistance.sel.question.setOnDebouncedClick
import app.assistance.sel.question.toVisibility
import app.assistance.sel.question.trackScreen
import app.databinding.LastLocationMapBinding
import app.location.sheet.LastLocationSheetCallback
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.seldetra.entities.LastLocation
import com.seldetra.entities.Product
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LastLocationMapActivity : BaseActivity(), OnMapReadyCallback {

    private val userViewModel: UserViewModel by viewModel()
    private lateinit var bottomSheet: BottomSheetBehavior<View>
    private lateinit var viewModel: LastLocationMapViewModel
    private lateinit var binding: LastLocationMapBinding
    private lateinit var product: Product
    private lateinit var map: GoogleMap
    private lateinit var lastLocation: LastLocation
    /**
     * Set only from non-null results of the user observer, so it stays null until one arrives.
     */
    private var user: User? = null

    /**
     * Both error lists come from viewModel, which initViewModel assigns; calling either one
     * earlier throws because the field is lateinit.
     */
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.errors)
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.exceptions)
    }

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_last_location_map)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(LastLocationMapViewModel::class.java)
    }

    /**
     * Reads product, so it must run after initLayout; each observer is bound to this activity's
     * lifecycle.
     */
    override fun setupSessionValidation() {
        userViewModel.fetchUser().observe(this, Observer { user ->
            if (user != null) {
                this.user = user
            }
        })

        // Each emitted location calls getMapAsync again, so onMapReady can run again and add
        // another marker for the newer value.
        viewModel.getLastLocation(product).observe(this, Observer { location ->
            binding.mapView.getMapAsync(this)
            lastLocation = location
            binding.lastLocation = location
        })

        // The two flags are always given opposite booleans, so the empty state and the loading
        // indicator never get the same input.
        viewModel.loading.observe(this, Observer{ isLoading ->
            viewModel.emptyStateVisibility.set((!isLoading).toVisibility())
            viewModel.loadingVisibility.set(isLoading.toVisibility())
        })

        // With a product named Auto, this tracks the screen name Seguros:Auto:Poliza:Ubicacion
        // actual.
        trackScreen("Seguros:&&:Poliza".replace("&&", product.name) + ":Ubicacion actual", "Seguros", "Poliza")
    }


    override fun initLayout() {
        // The cast throws if the INSURANCE_PRODUCT extra is missing, and every later use of
        // product depends on this assignment.
        product = intent.getParcelableExtra<Product>("INSURANCE_PRODUCT") as Product
        binding.mapView.apply {
            // A MapView does not follow the activity lifecycle by itself, so it is created and
            // resumed here by hand, and paused, resumed and destroyed with the activity below.
            onCreate(null)
            onResume()
        }

        binding.backButton.setOnDebouncedClick { onBackPressed() }

        binding.refreshButton.setOnDebouncedClick {
            // This recentres on the stored location at zoom 15. onMapReady sets map once lastLocation
            // is set, so a tap before the map is ready does nothing.
            if (::map.isInitialized) map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lastLocation.latitud.toDouble(), lastLocation.longitud.toDouble()), 15f))
        }

        binding.mapViewModel = viewModel

        // The sheet behaviour is bound to mapContainer, and sheet state changes go to
        // LastLocationSheetCallback, which is given this activity.
        bottomSheet = BottomSheetBehavior.from<View>(binding.mapContainer).apply {
            addBottomSheetCallback(LastLocationSheetCallback(this@LastLocationMapActivity))
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        map.uiSettings?.isZoomControlsEnabled
        map.uiSettings?.isMyLocationButtonEnabled = false

        // Starts at a fixed point at zoom 5; the block below then animates to the stored location
        // at zoom 15, with no tilt or bearing.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(-12.046373, -77.042755), 5f))

        val inflater = layoutInflater
        // The container is passed only for its layout parameters; attachToRoot is false, so the
        // marker view is never added to the screen.
        val v = inflater.inflate(R.layout.map_marker_last_location, findViewById<ViewGroup>(R.id.container), false)
        if (map != null) {
            googleMap?.let {
                val location = LatLng(lastLocation.latitud.toDouble(), lastLocation.longitud.toDouble())
                val cameraPosition = CameraPosition(location, 15f, 0f, 0f)
                map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

                val icon: AppCompatImageView = v.findViewById(R.id.mapMarketIconCar)
                icon.setImageResource(R.drawable.ic_last_location_car)

                val iconCircle: AppCompatImageView = v.findViewById(R.id.mapMarketIconCircle)
                iconCircle.setImageResource(R.drawable.start_route)

                // Render the marker layout into a bitmap for the map icon
                v.measure(0, 0)
                // measure(0, 0) passes UNSPECIFIED specs, so the view takes its natural size, and
                // layout then gives it those bounds so that draw renders at that size.
                v.layout(0, 0, v.measuredWidth, v.measuredHeight)
                // createBitmap throws if the layout measures to a width or height of zero.
                val bitmap = Bitmap.createBitmap(v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
                val background: Drawable? = v.background
                background?.draw(canvas)
                v.draw(canvas)

                val markerOptions: MarkerOptions =
                    MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                        .position(location)
                        .anchor(0.5f, 0.5f)
                        .draggable(false)

                val marker = map.addMarker(markerOptions)
                marker?.showInfoWindow()
            }
        }

        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.google_maps))
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    /**
     * The map view is paused and destroyed before super, the reverse of onResume, which resumes it
     * after super.
     */
    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
    }

}
