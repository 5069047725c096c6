/*
 * Hosts a two-page pager, with the main filter page at index 0 and the location picker at index 1;
 * swiping is turned off, so pages change only through code. The filter arrives as the serializable
 * "FILTER" intent extra and is handed to the filter fragment. showLocationSelection moves to page
 * 1, configures the location fragment and wraps the caller's callback, so a chosen region is
 * reported and then, after a delay, the main page comes back. showFilterMain restores page 0, the
 * buttons and the title.
 */
package com.seldetra.seldetra_belrodex.ui.search.filter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PagerControlsBinding
import app.assistance.sel.question.runDelayed
import app.fragment.pager.FragmentListPagerAdapter
import app.search.filter.FilterFragment
import com.seldetra.entities.Filter
import com.seldetra.entities.Region
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.search.filter.location.LocationFragment

class FilterMainActivity() : BaseActivity() {
    lateinit var binding: PagerControlsBinding
    private lateinit var pagerAdapter: FragmentListPagerAdapter
    private lateinit var filterFragment: FilterFragment
    /**
     * Created once, with the flow "filter", which the fragment passes to its region lookup; the
     * same instance is reconfigured on each visit to the location page.
     */
    private val locationFragment = LocationFragment("filter")
    private lateinit var filter: Filter

    /**
     * Read only when the wrapped listener fires, so it always calls the callback from the most
     * recent showLocationSelection.
     */
    private lateinit var onLocationSelectedListener: (Region?) -> Unit

    companion object {
        /**
         * Index of the main filter page; the location page is the hard-coded index 1.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>>? {
        return null
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>>? {
        return null
    }

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter)
    }

    override fun setupSessionValidation() {

    }

    override fun initLayout() {
        val serializableFilter = intent.getSerializableExtra("FILTER")
        serializableFilter?.run {
            filter = this as Filter
        }
        val userDigitalId = intent.getStringExtra("USER_DIGITAL_ID")
        filterFragment = FilterFragment(filter)

        // The order of this list sets the page indices used by currentItem: filterFragment is 0
        // and locationFragment is 1.
        pagerAdapter =
            FragmentListPagerAdapter(supportFragmentManager, lifecycle, arrayListOf<BaseFragment>().apply {
                add(filterFragment)
                add(locationFragment)
            })

        with(binding) {
            pager.apply {
                adapter = pagerAdapter
                (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                isUserInputEnabled = false
            }
            // From the location page, going back returns to the main filter page
            nextButton.setOnClickListener {
                if (pager.currentItem == 1) {
                    showFilterMain()
                } else
                    onBackPressed()
            }
            previousButton.setOnClickListener {
                onBackPressed()
            }
        }
    }

    fun showLocationSelection(
        title: String,
        parentCode: String,
        selectedRegion: Region?,
        onLocationSelectedListener: ((Region?) -> Unit)
    ) {
        this.onLocationSelectedListener = onLocationSelectedListener
        binding.run {
            pager.currentItem = 1
            // configure only stores these values; the fragment loads the regions for parentCode in
            // onResume.
            LocationFragment.configure(
                fragment = locationFragment,
                parentCode = parentCode,
                region = selectedRegion,
                onLocationSelectedListener = {
                    this@FilterMainActivity.onLocationSelectedListener.invoke(it)
                    runDelayed { showFilterMain() }
                }
            )
            // On the location page only nextButton is shown, and it leads back to page 0.
            previousButton.visibility = View.GONE
            nextButton.visibility = View.VISIBLE
            titleText.text = title
        }
    }

    private fun showFilterMain() {
        binding.run {
            pager.currentItem = DEFAULT_INDEX
            previousButton.visibility = View.VISIBLE
            nextButton.visibility = View.GONE
            titleText.text = getString(R.string.filters)
        }
    }
}
