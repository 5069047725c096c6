/*
 * Declares callback-based, non-suspending lookups for an AssistanceTracking case: the procurator's
 * location, whether arrival has happened, and its locations. Each result arrives through a
 * ResultCallback rather than as a return value.
 */
package app.network

import app.callback.ResultCallback
import app.model.ProcuratorLocation
import com.seldetra.entities.AssistanceTracking
import com.seldetra.entities.Location

interface AssistanceTrackingRemote {
    fun getProcuratorLocation(
        assistanceProduct: AssistanceTracking,
        callback: ResultCallback<ProcuratorLocation>
    )

    fun hasArrived(assistanceProduct: AssistanceTracking, callback: ResultCallback<Boolean>)
    fun getLocations(assistanceProduct: AssistanceTracking, callback: ResultCallback<List<Location>>)
}
