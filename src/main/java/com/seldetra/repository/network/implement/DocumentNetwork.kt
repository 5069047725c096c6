/*
 * Registers a refund document and uploads its file to the URL the server hands back. submitRefund
 * builds the registration request from the refund and affiliate, then reads the document id and
 * upload URL from the response payload. It then sends the local file with a MIME type derived from
 * that URL. It returns the document id; without one, a 401 gives UnAuthorizedException and any
 * other outcome gives GenericException.
 */
package com.seldetra.repository.network.implement

import android.webkit.MimeTypeMap
import app.network.RefundDocumentRemote
import app.network.api.FileApi
import app.network.api.RefundApi
import app.request.RegisterDocumentRefundRequest
import com.seldetra.entities.Affiliate
import com.seldetra.entities.ProductRefund
import com.seldetra.entities.SeldetraFile
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.inject

class DocumentNetwork : BaseNetwork(), RefundDocumentRemote {

    private val documentApi: RefundApi by inject()

    private val documentUploadApi: FileApi by inject()

    override suspend fun submitRefund(
        productRefund: ProductRefund,
        affiliate: Affiliate,
        file: SeldetraFile,
    ): String = performRequest {
        var refundId: String? = null
        val localFile = File(file.filePath)
        // Assured and contractor both use the same affiliate description, broker is empty, and a
        // null file name is sent as an empty string.
        val request = RegisterDocumentRefundRequest(
            numberPolicy = productRefund.policyNumber,
            broker = "",
            assured = affiliate.describeDocumentAndName(),
            contractor = affiliate.describeDocumentAndName(),
            beneficiaries = arrayListOf(),
            fileName = file.fileName ?: ""
        )
        val response = documentApi.registerDocument(
            request
        )
        if (response.isSuccessful) {
            response.body()?.let {
                it.message?.checkOrThrow()
                // The id is taken before the upload. When the MIME type cannot be resolved,
                // nothing is uploaded and GenericException is thrown instead of returning it.
                refundId = it.payload?.documentId
                val url = it.payload?.url
                // The extension comes from the returned URL, not the local path: a URL ending in
                // report.pdf gives pdf, which resolves to application/pdf.
                val extension = MimeTypeMap.getFileExtensionFromUrl(url)
                val mimeType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(extension) ?: throw GenericException()
                // The file is only uploaded when its MIME type can be resolved from the returned URL
                mimeType?.let {
                    val requestFile = localFile.asRequestBody(mimeType.toMediaTypeOrNull())
                    documentUploadApi.uploadFile(
                        contentType = mimeType,
                        url = url,
                        requestFile
                    )
                }
            }
        }
        if (refundId == null) {
            // This also covers a successful response whose body or payload id is null, which ends
            // in GenericException.
            throw if (response.code() == 401) {
                UnAuthorizedException()
            } else {
                GenericException()
            }
        }
        refundId ?: ""
    }
}
