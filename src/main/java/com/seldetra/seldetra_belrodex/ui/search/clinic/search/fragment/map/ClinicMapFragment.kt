/*
 * Shows the search results on a map with a horizontal pager of clinic cards beneath it, sharing
 * ClinicViewModel and LocationViewModel with the hosting activity. A clinic list arrives either as
 * a full replacement or as an appended page, and both go through showClinics. showClinics resizes
 * the pager, pins the current card's clinic and decides whether a trailing loading page is shown.
 * The map arrives asynchronously in onMapReady, so until then only the pager updates. The
 * MapView's lifecycle calls are forwarded from the fragment's own.
 */
package com.seldetra.seldetra_belrodex.ui.search.clinic.search.fragment.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ConcatAdapter
import app.clinic.map.ClinicCoordinatesObserver
import app.clinic.map.ClinicErrorObserver
import app.clinic.map.ClinicPageChangeCallback
import app.clinic.map.adapter.ClinicMapAdapter
import app.databinding.FragmentClinicMapBinding
import app.ui.adapter.LoadingSimpleAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.seldetra.entities.Clinic
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.LocationViewModel
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicSearchActivity
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicViewModel
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.fragment.list.ClinicListFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The search results on a map: a pager of clinic cards under the map, each card selecting its
 * clinic's pin. Paging past the last card loads the next page of results.
 */
class ClinicMapFragment : BaseFragment(), ClinicMapAdapter.OnClinicSelectedListener, OnMapReadyCallback {

    val clinicViewModel: ClinicViewModel by sharedViewModel()
    private val locationViewModel: LocationViewModel by sharedViewModel()
    lateinit var binding: FragmentClinicMapBinding

    /**
     * The cards come first and the loading page last in concatAdapter, so pager indices below the
     * card count match clinicMapAdapter.items.
     */
    val clinicMapAdapter = ClinicMapAdapter(this)
    /** The trailing page that shows progress while the next page of clinics loads. */
    val helper = LoadingSimpleAdapter()
    val concatAdapter = ConcatAdapter(clinicMapAdapter, helper)

    var googleMap: GoogleMap? = null
    var selectedMarker: Marker? = null
    /** The card the pager shows. */
    var attempts = 0
    /**
     * Read only when there are no clinics, to centre the map on the user; null skips the camera
     * move.
     */
    var currentLocation: LatLng? = null

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>>? = null

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_clinic_map, container, false)
        binding.lifecycleOwner = this
        binding.setViewModel(clinicViewModel)
        // onCreate must run before getMapAsync. The null bundle means no saved map state is
        // restored.
        binding.mapView.onCreate(null)
        binding.mapView.getMapAsync(this)
        return binding.root
    }

    override fun initViews() {
        // A new search replaces the cards, while a further page is appended after them.
        clinicViewModel.clinicsLiveData.observe(viewLifecycleOwner) { clinics ->
            clinicMapAdapter.items.clear()
            clinicMapAdapter.items.addAll(clinics)
            showClinics()
        }
        clinicViewModel.paginatedClinicsLiveData.observe(viewLifecycleOwner) { clinics ->
            clinicMapAdapter.items.addAll(clinics)
            showClinics()
        }
        clinicViewModel.errorExceptionLiveData.observe(viewLifecycleOwner, ClinicErrorObserver(this))
        locationViewModel.locationStore.observe(viewLifecycleOwner, ClinicCoordinatesObserver(this))
    }

    override fun initData() {
        binding.placeImage.adapter = concatAdapter
        binding.placeImage.registerOnPageChangeCallback(ClinicPageChangeCallback(this))
        binding.fab.setOnClickListener {
            (requireActivity() as ClinicSearchActivity).showFragmentByName(ClinicListFragment::class.java.name)
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        showClinics()
    }

    /** Puts the current card's clinic on the map, or the user's position when there is none. */
    private fun showClinics() {
        // Example: on page 2 of 5 the loading page shows; on page 5 of 5 it is hidden.
        helper.showProgress = clinicViewModel.currentPage.get() < clinicViewModel.pagination.pages
        clinicMapAdapter.notifyDataSetChanged() // the pager counts the cards its ConcatAdapter hears of
        concatAdapter.notifyDataSetChanged()
        // Keeps the index in range after a shorter list: with 3 cards and attempts at 7, it falls
        // back to 0.
        if (attempts >= clinicMapAdapter.itemCount) attempts = 0
        if (clinicMapAdapter.itemCount > 0) {
            selectClinicAt(attempts)
        } else {
            // With no clinics, the camera jumps without animation to the user's position if one is
            // known.
            currentLocation?.let { googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(it, ZOOM)) }
        }
    }

    /** Drops a pin on the clinic at that card and centres the map on it. */
    fun selectClinicAt(index: Int) {
        // Returns while the map is not ready; onMapReady calls showClinics again to catch up.
        val map = googleMap ?: return
        val clinic = clinicMapAdapter.items.getOrNull(index) ?: return
        val position = LatLng(clinic.latitude, clinic.longitude)
        // Removing the previous pin leaves at most one marker placed by this code.
        selectedMarker?.remove()
        selectedMarker = map.addMarker(MarkerOptions().position(position).title(clinic.name))
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, ZOOM))
    }

    fun handleError(throwable: Throwable) {
        showGeneralError(throwable)
    }

    override fun onClinicSelected(clinic: Clinic) {
        // The pager then moves to the page at the selected clinic's index in the card list.
        attempts = clinicMapAdapter.items.indexOf(clinic)
        binding.placeImage.currentItem = attempts
    }

    override fun onClinicDetailsRequested(clinic: Clinic) {
        (requireActivity() as ClinicSearchActivity).showClinicDetail(clinic)
    }

    override fun onResume() {
        super.onResume()
        // MapView needs the fragment's resume and pause forwarded: resume goes to the map after
        // super, pause before it.
        binding.mapView.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onViewDetached() {
        // Releases the MapView when the base fragment reports its view detached.
        binding.mapView.onDestroy()
    }

    companion object {
        /**
         * The same zoom serves both the clinic pin and the user's position.
         */
        private const val ZOOM = 14f
    }
}
