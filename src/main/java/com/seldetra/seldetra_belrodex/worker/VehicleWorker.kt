/*
 * Runs as a WorkManager background job that has the assistance use case download plates, reporting
 * success when that finishes, failure on a NetworkException and retry on any other exception.
 */
package com.seldetra.seldetra_belrodex.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.seldetra.repository.network.exceptions.NetworkException
import com.seldetra.usecases.usecase.AssistanceUseCase
import kotlinx.coroutines.coroutineScope
import org.koin.core.KoinComponent
import org.koin.core.inject

class VehicleWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params),
    KoinComponent {
    /**
     * Resolved lazily through Koin, so the lookup happens on first use inside doWork.
     */
    private val assistanceUseCase: AssistanceUseCase by inject()

    override suspend fun doWork(): Result = coroutineScope {
        try {
            assistanceUseCase.downloadPlates(null)
            Result.success()
        } catch (e: Exception) {
            if (e is NetworkException) Result.failure() else Result.retry()
        }
    }
}
