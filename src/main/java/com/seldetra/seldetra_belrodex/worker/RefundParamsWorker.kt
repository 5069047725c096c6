/*
 * Loads refund parameters as a WorkManager job by passing a fixed list holding 1 and 5 to the
 * injected refund use case.
 */
package com.seldetra.seldetra_belrodex.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.seldetra.repository.network.exceptions.NetworkException
import com.seldetra.usecases.usecase.RefundUseCase
import kotlinx.coroutines.coroutineScope
import org.koin.core.KoinComponent
import org.koin.core.inject

class RefundParamsWorker(
    ctx: Context,
    params: WorkerParameters
) : CoroutineWorker(ctx, params), KoinComponent {

    private val refundUseCase: RefundUseCase by inject()

    override suspend fun doWork(): Result {
        // coroutineScope does not switch dispatcher. The load therefore runs on the worker's
        // default coroutine dispatcher rather than on IO, unlike the two location workers.
        return coroutineScope {
            try {
                refundUseCase.loadParametersRefund(arrayListOf(1, 5))
                Result.success()
            } catch (e: Exception) {
                if (e is NetworkException) Result.failure() else Result.retry()
            }
        }
    }
}
