package unnamed

import app.search.filter.FilterFragment
import kotlin.jvm.internal.Lambda

// Runs one of the filter screen actions on [target], chosen by [kind].
class ActionLambda(@JvmField val kind: Int,
		@JvmField val target: Any) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
		when(kind) {
			// Kinds 0 and 1 both open the department picker, 2 and 3 the province picker, and 4
			// and 5 the district picker.
			0 -> FilterFragment.showDepartmentPicker(target as FilterFragment)
1 -> FilterFragment.showDepartmentPicker(target as FilterFragment)
2 -> FilterFragment.showProvincePicker(target as FilterFragment)
3 -> FilterFragment.showProvincePicker(target as FilterFragment)
4 -> FilterFragment.showDistrictPicker(target as FilterFragment)
5 -> FilterFragment.showDistrictPicker(target as FilterFragment)
// Any kind other than 0 to 6 throws NullPointerException.
6 -> FilterFragment.requestLocationPermission(target as FilterFragment)
	else -> throw NullPointerException()
}
    	}
}
