package com.seldetra.seldetra_belrodex.ui.refund.tracing

import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the refund list once the filter screen's choices are stored in the view model
 * (ConfigResultCallback launches it).
 */
class ConfigResultAction(
    private val activity: RefundTracingActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.isRefreshing.set(true)
        activity.viewModel.callService()
    }
}
