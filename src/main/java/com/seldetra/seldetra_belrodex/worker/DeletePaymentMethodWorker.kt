/*
 * Runs in the background through WorkManager to delete a stored payment method, whose number comes
 * from the worker's input data. Network errors ask WorkManager to retry, and any other exception
 * ends the work as failed.
 */
package com.seldetra.seldetra_belrodex.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.seldetra.repository.network.exceptions.NetworkException
import com.seldetra.usecases.usecase.PaymentUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.KoinComponent
import org.koin.core.inject

class DeletePaymentMethodWorker(
    context: Context,
    val params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

    private val paymentUseCase: PaymentUseCase by inject()

    override suspend fun doWork(): Result {
        // The delete call runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {

            try {
                // If the key is absent, the default 0 is still passed to deletePaymentMethod.
                val easyPaymentNumber = params.inputData.getInt(
                    "WORKER_PARAM_EASY_PAYMENT_NUMBER", 0
                )

                paymentUseCase.deletePaymentMethod(easyPaymentNumber)

                Result.success()

            } catch (e: Exception) {
                // Only NetworkException yields retry, so WorkManager reschedules the work; any
                // other exception returns failure and the work is not run again.
                when (e) {
                    is NetworkException -> {
                        Result.retry()
                    }
                    else -> Result.failure()
                }
            }
        }
    }
}
