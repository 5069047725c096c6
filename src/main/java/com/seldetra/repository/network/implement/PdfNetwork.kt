/*
 * Downloads PDF documents through three injected APIs, writes them into the app's external
 * Documents directory and returns the saved file's absolute path. One method streams a raw
 * response body into a "documents" folder. The other two read a response envelope that carries
 * base64 content and pass it to saveAccountPdf, which decodes it into an "account" folder. Every
 * target name goes through fileInside before anything is written. Each request runs inside
 * performRequest, and a path still null at the end becomes GenericException.
 */
package com.seldetra.repository.network.implement

import android.content.Context
import android.os.Environment
import android.util.Base64
import app.network.api.AppApi
import app.network.api.FileApi
import app.network.api.RefundApi
import app.request.CodeRequest
import app.request.PdfRequest
import app.response.BaseResponse
import app.response.PdfResponse
import app.network.IdentityRemote
import app.data.RefundService
import com.seldetra.entities.User
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.seldetra_belrodex.BackendSetting
import com.seldetra.usecases.util.UnAuthorizedException
import java.io.File
import java.io.FileOutputStream
import okhttp3.ResponseBody
import org.koin.core.inject

class PdfNetwork : BaseNetwork(), IdentityRemote, RefundService {
    private val accountPdfApi: FileApi by inject()
    private val documentApi: RefundApi by inject()
    private val accountStateApi: AppApi by inject()

    /**
     * Resolves name against root using canonical paths, so ".." segments and symlinks are followed
     * before the check. A result equal to root (for example an empty name or ".") or outside it
     * (for example "../x.pdf") throws GenericException. The returned File is the uncanonicalized
     * one.
     */
    private fun fileInside(root: File, name: String): File {
        val file = File(root, name)
        val rootPath = root.canonicalFile.toPath()
        val filePath = file.canonicalFile.toPath()
        if (filePath == rootPath || !filePath.startsWith(rootPath)) throw GenericException()
        return file
    }

    /**
     * Decodes the base64 text with Base64.DEFAULT and writes it to account/fileName, replacing any
     * earlier copy, then returns the absolute path.
     */
    private fun saveAccountPdf(fileName: String, base64: String): String {
        val rootObj = File(
            "${
                context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            }/account"
        )
        if (!rootObj.exists()) {
            rootObj.mkdirs()
        }
        val fileObj = fileInside(rootObj, fileName)
        if (fileObj.exists()) fileObj.delete()
        // Writing happens only when the old file is gone; if it could not be deleted, the existing
        // file's path is returned unchanged.
        if (!fileObj.exists()) {
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            val outputStream = FileOutputStream(fileObj, false)
            try {
                outputStream.use {
                    outputStream.write(bytes)
                    outputStream.flush()
                    outputStream.close()
                }
            } catch (e: Exception) {
                fileObj.delete()
                throw e
            }
        }
        return fileObj.absolutePath
    }

    /**
     * Resolves fileUrl through BackendSetting.url and copies the body into documents/<name>.pdf.
     * Spaces are stripped from the name, so "Mi Poliza" becomes "MiPoliza.pdf", and an empty name
     * gives "document.pdf". An unsuccessful response leaves path null, which ends in
     * GenericException.
     */
    override suspend fun fetchTokenByCode(fileUrl: String, fileName: String): String = performRequest {
        var path: String? = null
        val response = accountPdfApi.downloadFile(BackendSetting.url(fileUrl))
        if (response.isSuccessful) {
            val body = response.body() as ResponseBody?
            val inputStream = body?.byteStream()

            val fileNameFormat = if (fileName.isNotEmpty()) fileName.replace(" ", "") else "document"

            val rootObj = File("${
                context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            }/documents")
            if (!rootObj.exists()) {
                rootObj.mkdirs()
            }
            val filePath = fileInside(rootObj, "${fileNameFormat}.pdf").absolutePath
            path = filePath

            inputStream?.use { input ->
                val fileOutputStream = FileOutputStream(filePath)
                fileOutputStream.use { output ->
                    val buffer = ByteArray(8 * 1024) // 8 KB buffer
                    var read: Int
                    // Copies in 8 KB chunks and stops once read returns -1 at end of stream.
                    while (input.read(buffer).also { read = it } > 0) {
                        output.write(buffer, 0, read)
                    }
                    output.flush()
                    output.close()
                }
            }
            inputStream?.close()
        }
        path ?: throw GenericException()
    }

    /**
     * Only message code 10100 with a non-null base64 payload saves a file; any other code leaves
     * path null and ends in GenericException.
     */
    override suspend fun fetchTokenByRefresh(bpm: String, fileName: String): String = performRequest {
        var path: String? = null

        val response = documentApi.downloadDocument(PdfRequest(bpm = bpm))
        if (response.isSuccessful) {
            val baseResponse = response.body() as BaseResponse<*>?
            baseResponse?.let {

                val statusCode = baseResponse.message?.code
                when (statusCode) {
                    10100 -> {
                        val pdfResponse = baseResponse.payload as PdfResponse
                        pdfResponse.base64?.let {
                            path = saveAccountPdf(fileName, it)
                        }
                    }
                }
            }
        } else if (!response.isSuccessful && response.errorBody() != null) {
            throw when (response.code()) {
                401 -> UnAuthorizedException()
                else -> GenericException()
            }
        }
        path ?: throw GenericException()
    }

    /** A refund's document (by its BPM id) saved under the file name the list gives; the path opens it. */
    override suspend fun deflateBytes(refundId: String, documentId: String) = fetchTokenByRefresh(refundId, documentId)

    /**
     * Requests the account status for user.code and saves the payload under the name from
     * getFileName. Missing base64 content throws GenericException. Any unsuccessful response maps
     * 401 to UnAuthorizedException and every other code to GenericException.
     */
    override suspend fun fetchUserToken(user: User): String = performRequest {
        var path: String? = null
        val response = accountStateApi.fetchAccountStatus(CodeRequest(user.code))
        if (response.isSuccessful) {
            val baseResponse = response.body() as BaseResponse<*>?
            baseResponse?.let {
                val statusCode = baseResponse.message?.checkOrThrow()
                val pdfResponse = baseResponse.payload as PdfResponse
                val fileName = pdfResponse.getFileName()
                val content = pdfResponse.base64 ?: throw GenericException()

                path = saveAccountPdf(fileName, content)
            }
        } else {
            throw when (response.code()) {
                401 -> UnAuthorizedException()
                else -> GenericException()
            }
        }
        path ?: throw GenericException()
    }
}
