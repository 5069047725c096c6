/*
 * Saves downloaded documents as files in an account folder under the app's external Documents
 * directory, and returns them as paths, File objects or read-write descriptors. Each entry point
 * checks the caller-supplied name with isInsideDirectory before touching disk. saveDocumentFile
 * writes decoded Base64 over any older file of that name, while openDocument leaves an empty file
 * for the caller to fill.
 */
package com.seldetra.repository.local.file.implement

import android.content.Context
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.util.Base64
import app.storage.DocumentFileStore
import com.seldetra.entities.DownloadedDocument
import java.io.File
import java.io.FileOutputStream
import org.koin.core.KoinComponent
import org.koin.core.inject

class DocumentRepositoryFile: DocumentFileStore, KoinComponent {
    private val context: Context by inject()

    private fun getDirectory(): File {
        return File("${context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)}/account")
    }

    /**
     * Compares canonical paths, so '..' and symlinks are resolved first. With base /d/account, the
     * name '../x.pdf' resolves to /d/x.pdf and fails. Appending the separator stops /d/account2/x
     * from passing on a bare prefix match.
     */
    private fun isInsideDirectory(directory: File, file: File): Boolean {
        val basePath = directory.canonicalPath
        val filePath = file.canonicalPath
        return filePath.startsWith(basePath + File.separator)
    }

    override suspend fun saveDocumentFile(document: DownloadedDocument): String {
        val filename = document.name
        val base64 = document.base64

        val directory = File("${context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)}/account")
        if(!directory.exists()) {
            directory.mkdirs()
        }
        var file = File("${directory.absolutePath}/$filename")
        // Throws IllegalArgumentException before any existing file is removed.
        require(isInsideDirectory(directory, file)) { "Invalid document file name" }
        if (file.exists()) file.delete()
        if(!file.exists()) {
            val pdfAsBytes = Base64.decode(base64, Base64.DEFAULT)
            try {
                FileOutputStream(file, false).use { os ->
                    os.write(pdfAsBytes)
                    os.flush()
                }
            } catch (e: Exception) {
                // Drops the partly written file, then rethrows.
                file.delete()
                throw e
            }
        }
        return file.absolutePath
    }

    override fun getDocumentFile(fileName: String): File? {
        val directory = getDirectory()
        val file = File(directory, fileName)
        // Returns the File even if it does not exist, and null only for names that lead outside
        // the folder.
        return if (isInsideDirectory(directory, file)) file else null
    }

    override fun openDocument(fileName: String): ParcelFileDescriptor? {
        val directory = getDirectory()
        if (!directory.exists()) directory.mkdirs()
        val file = File(directory, fileName)
        if (!isInsideDirectory(directory, file)) return null
        if (file.exists()) file.delete()
        return try {
            file.createNewFile()
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE)
        } catch (e: Exception) {
            null
        }
    }
}
