package app.inspection.review

import app.ui.viewobject.ZoneViewObject

internal class InstructionComparator<T> : Comparator<T> {
    /**
     * Both items must be ZoneViewObject and are ordered by the zone's review order (its badge number).
     */
    override fun compare(item1: T, item2: T) =
        compareValues((item1 as ZoneViewObject).zone.leftValue, (item2 as ZoneViewObject).zone.leftValue)
}
