/*
 * Declares suspending calls to search workshops by type, location, mark, plate and filter, and to
 * update one workshop, returning a Workshop.
 */
package app.network

import com.seldetra.entities.Location
import com.seldetra.entities.Plate
import com.seldetra.entities.Workshop
import com.seldetra.entities.com.seldetra.entities.WorkshopFilter

interface WorkshopRemote {
    suspend fun updateWorkshop(workshop: Workshop): Workshop
    suspend fun searchWorkshops(
        type: String,
        location: Location,
        mark: Int,
        plate: Plate,
        filter: WorkshopFilter
    ): List<Workshop>
}
