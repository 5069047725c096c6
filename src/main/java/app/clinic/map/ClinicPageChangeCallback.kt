/*
 * Reacts to pager swipes on the map fragment. A page below the clinic adapter's count moves the
 * map selection to that clinic, while any later page drives pagination through the clinic view
 * model.
 */
package app.clinic.map

import androidx.viewpager2.widget.ViewPager2
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.fragment.map.ClinicMapFragment

class ClinicPageChangeCallback(private val fragment: ClinicMapFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.apply {
            if (position < clinicMapAdapter.itemCount) {
                attempts = position
                googleMap?.apply {
                    // Nothing on the map changes while googleMap is null.
                    selectedMarker?.remove()
                    selectClinicAt(attempts)
                }
            } else {
                concatAdapter.apply {
                    if (clinicViewModel.loading.value == true) return
                    // For example, currentPage 2 of 3 pages becomes 3 and page 3 is fetched. At 3
                    // of 3 it becomes 4 and the footer is removed.
                    clinicViewModel.currentPage.set(clinicViewModel.currentPage.get() + 1)
                    if (clinicViewModel.currentPage.get() <= clinicViewModel.pagination.pages) {
                        if (clinicViewModel.loading.value != true) {
                            clinicViewModel.fetchClinicsPagination(
                                page = clinicViewModel.currentPage.get()
                            )
                        }
                    } else {
                        helper.apply {
                            showProgress = false
                            notifyDataSetChanged()
                        }
                        concatAdapter.removeAdapter(helper)
                    }
                }
            }
        }
    }
}
