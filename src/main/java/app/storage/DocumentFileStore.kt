/*
 * Saving a DownloadedDocument suspends and returns a String. The file lookup and the
 * ParcelFileDescriptor open are plain calls that may return null.
 */
package app.storage

import android.os.ParcelFileDescriptor
import com.seldetra.entities.DownloadedDocument
import java.io.File

interface DocumentFileStore {

    suspend fun saveDocumentFile(document: DownloadedDocument): String

    fun getDocumentFile(fileName: String): File?

    fun openDocument(filePath: String): ParcelFileDescriptor?
}
