/*
 * Declares suspending calls that load, for one User, the available filter options and the consult
 * prices.
 */
package app.network

import com.seldetra.entities.ConsultPrice
import com.seldetra.entities.FilterOption
import com.seldetra.entities.User

interface FilterRemote {
    suspend fun listFilterOptions(user: User): List<FilterOption>
    suspend fun listConsultPrices(user: User): List<ConsultPrice>
}
