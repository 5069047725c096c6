/*
 * Orders plans by their order value, ascending; each element is cast to Plan, so a non-Plan
 * element throws ClassCastException.
 */
package ui.insurance.plan.choose

import kotlin.comparisons.compareValues as compareOrder
import com.seldetra.entities.ami.Plan
import java.util.Comparator

class PlanComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareOrder((first as Plan).order, (second as Plan).order)
    }
}
