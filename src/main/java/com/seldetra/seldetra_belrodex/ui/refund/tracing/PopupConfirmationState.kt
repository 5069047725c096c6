package com.seldetra.seldetra_belrodex.ui.refund.tracing

/**
 * What the delete confirmation popup acts on: the tracing screen and, as message, the id of the
 * refund to delete (DeleteRefundClickListener reads both).
 */
class PopupConfirmationState(
    val activity: RefundTracingActivity,
    val message: String,
)
