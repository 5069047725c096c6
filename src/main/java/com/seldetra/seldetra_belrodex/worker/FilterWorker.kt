/*
 * Downloads centers and prices as background work through the injected FilterUseCase, turning its
 * outcome into a WorkManager Result.
 */
package com.seldetra.seldetra_belrodex.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.repository.network.exceptions.NetworkException
import com.seldetra.usecases.usecase.FilterUseCase

import kotlinx.coroutines.coroutineScope

import org.koin.core.KoinComponent
import org.koin.core.inject

class FilterWorker(ctx: Context, params: WorkerParameters) :
    CoroutineWorker(ctx, params), KoinComponent {

    private val filterUseCase: FilterUseCase by inject()

    override suspend fun doWork(): Result = coroutineScope {
        // The try expression is the last value in coroutineScope, so its branch result becomes
        // doWork's return value.
        try {
            filterUseCase.downloadCentersAndPrices()
            Result.success()
        } catch (exception: Exception) {
            // Unlike ExternalCodeWorker, ApiException is retried here too, alongside
            // NetworkException; any other exception returns failure.
            when (exception) {
                is NetworkException, is ApiException -> Result.retry()
                else -> Result.failure()
            }
        }
    }
}
