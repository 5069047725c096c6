/*
 * Returns refundService.deflateBytes output for one refund document, run inside
 * executeWithSession.
 */
package com.seldetra.usecases.usecase

import app.usecase.RefundTrackingUseCase

suspend fun RefundTrackingUseCase.downloadDocument(refundId: String, documentId: String) = executeWithSession {
    refundService.value.deflateBytes(refundId, documentId)
}
