/*
 * Shows a selectable list of regions under a parent code, loaded through RegionUseCase each time
 * the fragment resumes. The settings come from the companion's configure, which must run before
 * onResume so the lookup uses them. Tapping an item toggles its selection in the view model's
 * shared locations list and posts the region, or null, to the selected-region live data. That
 * observer forwards the value to the listener and then empties the list after a delay, while the
 * locations observer hides the shimmer and refreshes the adapter.
 */
package com.seldetra.seldetra_belrodex.ui.search.filter.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.databinding.FragmentLocationBinding
import app.assistance.sel.question.runDelayed
import app.ui.location.adapter.LocationAdapter
import app.ui.viewobject.LocationViewObject
import com.seldetra.entities.Region
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class LocationFragment(private val flow: String) : BaseFragment() {
    private lateinit var binding: FragmentLocationBinding
    /**
     * Empty until configure sets it.
     */
    private var parentCode = ""
    private var selectedRegion: Region? = null
    /**
     * Controls the shimmer shown at resume and is also passed as the third argument to
     * findRegions.
     */
    private var shimmerVisible = false
    /**
     * A no-op by default, so selections made before configure are dropped.
     */
    private var onLocationSelectedListener: (Region?) -> Unit = {}

    private val viewModel: RegionsViewModel by viewModel()

    /**
     * Example: with A selected, tapping B sets B true and A false and posts B; tapping A again
     * computes false, clears every item and posts null.
     */
    private val locationAdapter by lazy {
        LocationAdapter { item ->
            item.run {
                viewModel.run {
                    // Toggles the tapped location and clears every other selection
                    for (dataPoint in locations) {
                        if (dataPoint.region == region) {
                            val newSelected = !item.selected
                            // postValue hands the value to the main thread later, so the observer
                            // in initViews runs after this loop has finished.
                            _selectedRegionLiveData.postValue(if (newSelected) dataPoint.region else null)
                            dataPoint.selected = newSelected
                        } else {
                            dataPoint.selected = false
                        }
                    }
                }
            }
        }
    }

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_location, container, false)
        return binding.root
    }

    override fun initViews() {
        viewModel.run {
            _locationsLiveData.observe(this@LocationFragment, Observer {
                binding.shimmerLayout.visibility = View.GONE
                locationAdapter.run {

                    // toMutableList copies, so the adapter does not share the view model's list,
                    // which onResume clears and refills.
                    locations = it.toMutableList()
                    notifyDataSetChanged()
                }
            })

            _selectedRegionLiveData.observe(this@LocationFragment, Observer {
                onLocationSelectedListener(it)
                // After a delay of 600 the list is emptied, so the next visit starts blank until
                // the new regions arrive.
                runDelayed(600) {
                    locationAdapter.run {
                        locations = arrayListOf()
                        notifyDataSetChanged()
                    }
                }
            })
        }
    }

    override fun initData() {
        binding.setLoadingItem(locationAdapter)
    }

    override fun onResume() {
        super.onResume()

        binding.shimmerLayout.apply {
            visibility = if (shimmerVisible) View.VISIBLE else View.GONE
        }
        viewModel.run {
            executeSuspend {
                // Results replace the view model's shared locations list.
                val regions = regionUseCase.findRegions(flow, parentCode, shimmerVisible)
                locations.clear()
                regions.forEach {
                    locations.add(LocationViewObject(region = it).apply {
                        // With no preselected region, every item keeps its default selected state;
                        // otherwise only the item whose id matches is marked.
                        selectedRegion?.let { region ->
                            selected = region.id == it.id
                        }
                    })
                }

                // Posts the shared list itself; the observer makes the copy.
                _locationsLiveData.postValue(locations)
            }
        }
    }

    override fun onViewDetached() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Writes fields only; nothing loads until the fragment resumes.
         */
        fun configure(
            fragment: LocationFragment, parentCode: String, region: Region? = null,
            shimmerVisible: Boolean = false,
            onLocationSelectedListener: ((Region?) -> Unit)
        ) {
            fragment.apply {
                this.parentCode = parentCode
                this.selectedRegion = region
                this.shimmerVisible = shimmerVisible
                this.onLocationSelectedListener = onLocationSelectedListener
            }
        }
    }
}
