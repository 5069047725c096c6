/*
 * Groups what an assistance tracking view shows: both addresses and Location values, arrival
 * estimate, procurator name and state, and a numeric state id.
 */
package app.model

import com.seldetra.entities.Location

data class AssistanceTrackingDetail(
    val clientAddress: String,
    val procuratorAddress: String,
    val estimatedTimeArrive: String,
    val clientLocation: Location,
    val procuratorLocation: Location,
    val procuratorName: String,
    val assistanceTitle: String,
    val procuratorState: String,
    val stateId: Int
)
