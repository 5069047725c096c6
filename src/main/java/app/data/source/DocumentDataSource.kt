/*
 * Declares one suspending call that fetches a document for a given lead.
 */
package app.data.source

import app.renewal.lead.Lead

interface DocumentDataSource {
    suspend fun fetchDocument(lead: Lead)
}
