/*
 * Paged clinic search returning one page of clinics together with its Pagination.
 */
package app.network

import app.model.Pagination
import com.seldetra.entities.Clinic
import com.seldetra.entities.Filter
import com.seldetra.entities.Location

interface ClinicRemote {
    /**
     * code, sortBy and name are nullable; every other parameter must be given on each call.
     */
    suspend fun runSearch(
        code: String?,
        type: String,
        pageNumber: Int,
        pageSize: Int,
        location: Location,
        filter: Filter,
        maxKm: Int,
        sortBy: Int?,
        name: String?,
        hasNext: Boolean
    ): Pair<List<Clinic>, Pagination>
}
