/*
 * Fetches the external code through the injected use case as background work, reporting success,
 * retry on network errors, or failure.
 */
package com.seldetra.seldetra_belrodex.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.seldetra.repository.network.exceptions.NetworkException
import com.seldetra.usecases.usecase.ExternalCodeUseCase

import kotlinx.coroutines.coroutineScope

import org.koin.core.KoinComponent
import org.koin.core.inject

class ExternalCodeWorker(
    context: Context, params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

    private val externalCodeUseCase: ExternalCodeUseCase by inject()

    override suspend fun doWork(): Result = coroutineScope {
        // The try is the result of coroutineScope, so whichever Result a branch produces is what
        // doWork returns.
        return@coroutineScope try {
            externalCodeUseCase.fetchExternalCode()
            Result.success()
        } catch (exception: Exception) {
            // Only NetworkException leads to retry; any other exception returns failure, and
            // WorkManager does not run the work again.
            when (exception) {
                is NetworkException -> Result.retry()
                else -> Result.failure()
            }
        }
    }
}
