/*
 * An activity that hosts a two-page carousel: page 0 is the workshop filter fragment, built from
 * the filter passed in the intent, and page 1 is a location picker. Swiping is disabled, so pages
 * change only through the buttons and loadLocations. loadLocations opens the picker and returns to
 * page 0 after a region is chosen. initLayout relies on initViewModel having set binding first.
 */
package com.seldetra.seldetra_belrodex.ui.workshop.filter

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CarouselBinding
import app.fragment.pager.FragmentListPagerAdapter
import com.seldetra.entities.Region
import com.seldetra.entities.com.seldetra.entities.WorkshopFilter
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.search.filter.location.LocationFragment
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.setOnSafeClickListener
import app.assistance.sel.question.runDelayed

class FilterWorkshopActivity : BaseActivity() {

    private lateinit var binding: CarouselBinding
    private lateinit var pagerAdapter: FragmentListPagerAdapter
    /**
     * Replaced on each loadLocations call, so a chosen region reaches only the most recent
     * caller's callback.
     */
    private lateinit var onLocationSelectedListener: (Region) -> Unit
    private lateinit var filterFragment: FilterWorkshopFragment
    private lateinit var filter: WorkshopFilter
    /**
     * One instance is reused and reconfigured every time the picker opens.
     */
    private val locationFragment = LocationFragment("profile")

    override fun getSecondaryErrors() = arrayListOf<MutableLiveData<Throwable>>()

    override fun getPrimaryErrors() = arrayListOf<MutableLiveData<Throwable>>()

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_workshop)
    }

    override fun initLayout() {
        // If the extra is absent, filter stays uninitialized and the next putParcelable throws, so
        // callers must supply WORKSHOP_FILTER.
        intent.getParcelableExtra<WorkshopFilter>("WORKSHOP_FILTER")?.let { filter = it }
        val bundle = Bundle().apply {
            putParcelable("WORKSHOP_FILTER", filter)
        }
        filterFragment = FilterWorkshopFragment().apply { arguments = bundle }
        val fragments = arrayListOf<BaseFragment>(filterFragment, locationFragment)
        pagerAdapter = FragmentListPagerAdapter(supportFragmentManager, lifecycle, fragments)
        // ViewPager2's first child is its internal RecyclerView, whose over-scroll glow is turned
        // off here, while input is disabled so that only code moves between pages.
        binding.viewPager.run {
            adapter = pagerAdapter
            (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            isUserInputEnabled = false
        }
        // Undoes what loadLocations set: back to the filter page, the next button shown, and the
        // subtitle restored.
        binding.previousButton.setOnSafeClickListener {
            binding.viewPager.currentItem = 0
            binding.previousButton.visibility = View.GONE
            binding.nextButton.visibility = View.VISIBLE
            binding.subtitleText.text = getString(R.string.filters)
        }

        // Closing goes through onBackPressed, so it behaves the same as the system back action.
        binding.nextButton.setOnSafeClickListener {
            onBackPressed()
        }
    }

    fun loadLocations(title: String, parentCode: String, selectedRegion: Region?, onLocationSelectedListener: (Region) -> Unit) {
        this.onLocationSelectedListener = onLocationSelectedListener
        binding.viewPager.currentItem = 1
        // A null region skips the stored listener but still returns to page 0 through runDelayed,
        // with the same reset as the previous button.
        LocationFragment.configure(locationFragment, parentCode, selectedRegion) { region ->
            region?.let { this.onLocationSelectedListener(it) }
            runDelayed {
                binding.viewPager.currentItem = 0
                binding.previousButton.visibility = View.GONE
                binding.nextButton.visibility = View.VISIBLE
                binding.subtitleText.text = getString(R.string.filters)
            }
        }
        // On the picker page, only the previous button is shown, and the caller's title replaces
        // the subtitle.
        binding.previousButton.visibility = View.VISIBLE
        binding.nextButton.visibility = View.GONE
        binding.subtitleText.text = title
    }

    override fun setupSessionValidation() {
    }
}
