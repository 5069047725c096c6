/*
 * Wraps two refund network calls, a refund calculation and a document submission, each run inside
 * the inherited executeWithSession block, and returns whatever that block yields. Both services
 * come from Koin's lazy inject, so they must be registered before either method is first called.
 */
package com.seldetra.usecases.usecase

import app.model.MatrixDownload
import app.network.RefundRemote
import app.network.RefundDocumentRemote
import com.seldetra.entities.Affiliate
import com.seldetra.entities.CoverageRefund
import com.seldetra.entities.PlaceAttention
import com.seldetra.entities.ProductRefund
import com.seldetra.entities.SeldetraFile
import com.seldetra.entities.Treatment
import org.koin.core.inject

class DocumentUseCase : BaseUseCase() {

    val refundFileService: RefundDocumentRemote by inject()
    val documentInfoService: RefundRemote by inject()

    /**
     * All four inputs are forwarded unchanged, and the MatrixDownload is the calculateRefund
     * result passed back through executeWithSession.
     */
    suspend fun loadDocumentInformationRefund(
        coverageRefund: CoverageRefund,
        productRefund: ProductRefund,
        placeAttention: PlaceAttention,
        treatment: Treatment
    ): MatrixDownload {
        // Calculation uses RefundRemote; the submission below uses RefundDocumentRemote, so each can
        // be bound separately.
        return executeWithSession {
            documentInfoService.calculateRefund(
                coverageRefund,
                productRefund,
                placeAttention,
                treatment
            )
        }
    }

    /**
     * Typed as Any, so callers must cast the submission result themselves.
     */
    suspend fun uploadFileRefund(productRefund: ProductRefund, affiliate: Affiliate, file: SeldetraFile): Any {
        return executeWithSession {
            refundFileService.submitRefund(
                productRefund,
                affiliate,
                file
            )
        }
    }
}
