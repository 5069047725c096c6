/*
 * Fetches refund instructions through the injected use case as a WorkManager job. A network
 * exception maps to a final failure, and any other exception maps to a retry.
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

class RefundWorker(
    ctx: Context,
    params: WorkerParameters
) : CoroutineWorker(ctx, params), KoinComponent {

    /**
     * Koin resolves this lazily, on first use inside doWork, not when WorkManager constructs the
     * worker.
     */
    private val refundUseCase: RefundUseCase by inject()

    override suspend fun doWork(): Result {
        return coroutineScope {
            try {
                refundUseCase.loadInstructions()
                Result.success()
            } catch (e: Exception) {
                if (e is NetworkException) Result.failure() else Result.retry()
            }
        }
    }
}
