/*
 * Runs the use case's loadVia as a WorkManager job on the IO dispatcher and reports success once
 * it returns.
 */
package com.seldetra.seldetra_belrodex.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.seldetra.repository.network.exceptions.NetworkException
import com.seldetra.usecases.usecase.RegionUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

class LocationViaWorker(
    ctx: Context,
    params: WorkerParameters
) : CoroutineWorker(ctx, params), KoinComponent {

    private val regionUseCase: RegionUseCase by inject()

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                regionUseCase.loadVia()
                Result.success()
            } catch (e: Exception) {
                // A NetworkException gives a final failure with no automatic rerun. Any other
                // exception returns retry, so WorkManager calls doWork again later under its
                // backoff policy.
                if (e is NetworkException) Result.failure() else Result.retry()
            }
        }
    }
}
