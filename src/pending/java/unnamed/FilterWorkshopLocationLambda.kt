/*
 * Drives the cascading location pick in the workshop filter for FilterWorkshopFragment. Kinds 0 to
 * 2 call FilterWorkshopActivity.showLocations with four values: a title string, a parent id, the
 * view model's current pick for that level and a callback bound to the fragment. Each level takes
 * its parent id from the level above, so province needs a selected department and district needs a
 * selected province. Kind 3 only calls requestLocationPermission, and any other kind throws
 * NullPointerException.
 */
package unnamed

import com.seldetra.entities.Region
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.workshop.filter.FilterWorkshopActivity
import com.seldetra.seldetra_belrodex.ui.workshop.filter.FilterWorkshopFragment
import com.seldetra.seldetra_belrodex.ui.workshop.filter.`FilterWorkshopFragment$selectedDepartment$1`
import com.seldetra.seldetra_belrodex.ui.workshop.filter.`FilterWorkshopFragment$selectedDistrict$$inlined$let$lambda$1`
import com.seldetra.seldetra_belrodex.ui.workshop.filter.`FilterWorkshopFragment$selectedProvince$$inlined$let$lambda$1`
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// kind 0..2 pick the department, province and district; kind 3 requests the location permission.
class FilterWorkshopLocationLambda(
    val kind: Int,
    val target: Any,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        throw NullPointerException()
                    }
                    (target as FilterWorkshopFragment).requestLocationPermission()
                    return Unit
                }
                val filterWorkshopFragment = target as FilterWorkshopFragment
                val province: Region? = filterWorkshopFragment.viewModel.selectedProvince
                // A null selectedProvince makes the tap do nothing, since the district list takes
                // province.id as its parent.
                if (province != null) {
                    (filterWorkshopFragment.activity as FilterWorkshopActivity).showLocations(
                        filterWorkshopFragment.getString(R.string.district),
                        province.id,
                        filterWorkshopFragment.viewModel.selectedDistrict,
                        `FilterWorkshopFragment$selectedDistrict$$inlined$let$lambda$1`(filterWorkshopFragment)
                    )
                }
                return Unit
            }
            val filterWorkshopFragment = target as FilterWorkshopFragment
            val department: Region? = filterWorkshopFragment.viewModel.selectedDepartment
            // Without a selected department nothing opens. The existing province pick is passed
            // along as the current selection.
            if (department != null) {
                (filterWorkshopFragment.activity as FilterWorkshopActivity).showLocations(
                    filterWorkshopFragment.getString(R.string.province),
                    department.id,
                    filterWorkshopFragment.viewModel.selectedProvince,
                    `FilterWorkshopFragment$selectedProvince$$inlined$let$lambda$1`(filterWorkshopFragment)
                )
            }
            return Unit
        }
        // Department is the top level, so no earlier pick is needed, and unlike the other two
        // branches this one always calls showLocations. The cast requires the host activity to be
        // a FilterWorkshopActivity.
        val filterWorkshopFragment = target as FilterWorkshopFragment
        (filterWorkshopFragment.activity as FilterWorkshopActivity)
            .showLocations(
                filterWorkshopFragment.getString(R.string.department),
                "",
                filterWorkshopFragment.viewModel.selectedDepartment,
                `FilterWorkshopFragment$selectedDepartment$1`(filterWorkshopFragment)
            )
        return Unit
    }
}
