/*
 * Procurator name and location, with an arrival flag that starts false and can change.
 */
package app.model

import com.seldetra.entities.Location

data class ProcuratorLocation(
    val procuratorName: String,
    val location: Location,
    var hasArrived: Boolean = false
)
