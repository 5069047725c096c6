package com.seldetra.seldetra_belrodex.ui.refund.tracing

/**
 * The tracing screen the reminder dialog was opened from; RememberSubmitListener starts a new
 * refund request from it.
 */
class RememberDialogState(
    val activity: RefundTracingActivity,
)
