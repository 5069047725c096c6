/*
 * Shows the trip's route only once two separate async events have both happened: the map becoming
 * ready and the trip detail arriving. Every other hook reads the lateinit binding, viewModel,
 * product and trip, so initViewModel must run first, then initLayout, then setupSessionValidation.
 * The view model's loading flag switches between the loading view and the content through its two
 * visibility fields. Both onMapReady and the detail observer call drawRoute, which waits until it
 * has both.
 */
package com.seldetra.seldetra_belrodex.ui.consumehistory.map

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.assistance.sel.question.setOnDebouncedClick
import app.assistance.sel.question.toVisibility
import app.databinding.ConsumeHistoryMapBinding
import app.model.ConsumeHistoryDetail
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.seldetra.entities.Product
import com.seldetra.entities.Trip
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity

/**
 * One trip of a pay-per-km policy: its route on the map, start and end addresses. Started from
 * the trip history with the extras INSURANCE_PRODUCT and CONSUME_HISTORY.
 */
class ConsumeHistoryMapActivity : BaseActivity(), OnMapReadyCallback {

    private lateinit var viewModel: ConsumeHistoryMapViewModel
    private lateinit var binding: ConsumeHistoryMapBinding
    private lateinit var product: Product
    private lateinit var trip: Trip
    /**
     * Null until onMapReady runs, and drawRoute does nothing before then.
     */
    private var map: GoogleMap? = null
    /**
     * Null until the detail LiveData emits, which can happen before or after the map is ready.
     */
    private var detail: ConsumeHistoryDetail? = null

    /**
     * Reads the lateinit viewModel, so this is only valid after initViewModel has run.
     */
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.errors)

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.exceptions)

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consume_history_map)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(ConsumeHistoryMapViewModel::class.java)
    }

    override fun initLayout() {
        // Both extras must be present, because a missing one gives null and the cast to the
        // non-null type throws.
        product = intent.getParcelableExtra<Product>("INSURANCE_PRODUCT") as Product
        trip = intent.getSerializableExtra("CONSUME_HISTORY") as Trip
        binding.viewModel = viewModel
        binding.mapView.apply {
            // A MapView does not follow the activity lifecycle by itself.
            onCreate(null)
            onResume()
            // The map arrives later, through onMapReady, so the route cannot be drawn here.
            getMapAsync(this@ConsumeHistoryMapActivity)
        }
        binding.closeButton.setOnDebouncedClick { onBackPressed() }
    }

    override fun setupSessionValidation() {
        // True shows the loading view and hides the content, and false does the reverse.
        viewModel.loading.observe(this, Observer { isLoading ->
            viewModel.loadingVisibility.value.set(isLoading.toVisibility())
            viewModel.contentVisibility.value.set((!isLoading).toVisibility())
        })
        // Each detail that arrives replaces the previous one and draws the route again.
        viewModel.getTripDetail(trip, product).observe(this, Observer {
            detail = it
            binding.mapListener = it
            drawRoute()
        })
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        drawRoute()
    }

    /** Draws the trip once both the map and its detail are there. */
    private fun drawRoute() {
        val googleMap = map ?: return
        val points = detail?.mapPoints?.map { LatLng(it.location.latitude, it.location.longitude) }
        // A detail with no points leaves the map as it is instead of clearing it.
        if (points.isNullOrEmpty()) return
        // Clearing first keeps a redraw from adding a second polyline and duplicate markers.
        googleMap.clear()
        googleMap.addPolyline(PolylineOptions().addAll(points).color(getColor(R.color.B600)))
        // Markers go on the first and last points, so a trip with a single point puts both markers
        // on the same spot.
        googleMap.addMarker(MarkerOptions().position(points.first()))
        googleMap.addMarker(MarkerOptions().position(points.last()))
        // Centres on the start point at zoom 14, with no animation.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(points.first(), 14f))
    }

    override fun onDestroy() {
        // Passes the end of life to the MapView, matching the onCreate call made in initLayout.
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context, product: Product, trip: Trip) {
            context.startActivity(
                Intent(context, ConsumeHistoryMapActivity::class.java)
                    .putExtra("INSURANCE_PRODUCT", product)
                    .putExtra("CONSUME_HISTORY", trip)
            )
        }
    }
}
