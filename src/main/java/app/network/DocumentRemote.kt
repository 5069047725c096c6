/*
 * Declares suspending calls to list warranty letters for an id and download one; the downloaded
 * letter's type matches what listing returns.
 */
package app.network

import app.model.WarrantyLetter
import com.seldetra.entities.DownloadedDocument

interface DocumentRemote {
    suspend fun listDocuments(id: String): List<WarrantyLetter>
    suspend fun downloadDocument(warrantyLetter: WarrantyLetter): DownloadedDocument
}
