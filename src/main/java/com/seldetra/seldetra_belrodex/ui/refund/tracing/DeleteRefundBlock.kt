package com.seldetra.seldetra_belrodex.ui.refund.tracing

/**
 * Deletes one refund request through the view model, for BaseViewModel's suspend runners.
 */
class DeleteRefundBlock(
    private val viewModel: RefundTracingViewModel,
    private val idRefund: String,
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.deleteRefund(idRefund)
    }
}
