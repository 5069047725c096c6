/*
 * Loads region data in a background WorkManager job on the IO dispatcher by calling the injected
 * use case twice, first with "filter" and then with "profile". A network exception ends the job as
 * failed, and any other exception asks WorkManager to reschedule it.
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

class LocationRegionWorker(
    ctx: Context,
    params: WorkerParameters
) : CoroutineWorker(ctx, params), KoinComponent {

    private val regionUseCase: RegionUseCase by inject()

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                // The two calls run in order. If the first one throws, the second is skipped, and
                // a retry runs both of them again.
                regionUseCase.loadRegions("filter")
                regionUseCase.loadRegions("profile")
                Result.success()
            } catch (e: Exception) {
                if (e is NetworkException) Result.failure() else Result.retry()
            }
        }
    }
}
