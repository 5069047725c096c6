/*
 * Casts the untyped target to FilterFragment on each call and runs the method matched to the kind
 * code.
 */
package unnamed

import app.search.filter.FilterFragment
import kotlin.jvm.internal.Lambda

// Runs one of the filter screen actions on [target], chosen by [kind].
class ActionLambda(@JvmField val kind: Int,
		@JvmField val target: Any) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
		// Kinds 0–1, 2–3 and 4–5 each share one method, 6 requests permission, and any other kind
		// throws NullPointerException.
		when(kind) {
			0 -> (target as FilterFragment).selectedDepartment()
1 -> (target as FilterFragment).selectedDepartment()
2 -> (target as FilterFragment).selectedProvince()
3 -> (target as FilterFragment).selectedProvince()
4 -> (target as FilterFragment).selectedDistrict()
5 -> (target as FilterFragment).selectedDistrict()
6 -> (target as FilterFragment).requestLocationPermission()
	else -> throw NullPointerException()
}
    	}
}
