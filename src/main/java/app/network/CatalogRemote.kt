/*
 * Suspending catalog lookups return one item as a PolicySummary, or a ServiceGroup for an id and a
 * list of flags.
 */
package app.network

import app.policy2.PolicySummary
import app.policy2.ServiceGroup

interface CatalogRemote {
    suspend fun getCatalogItem(price: String): PolicySummary
    suspend fun getCatalogList(id: String, flag: List<String>): ServiceGroup
}
