/*
 * Decides whether to show a review prompt, based on an attempt counter kept in CounterStore.
 */
package com.seldetra.usecases.usecase

import app.storage.CounterStore
import org.koin.core.inject

internal class ReviewUseCase : BaseUseCase() {

    private val reviewService: CounterStore by inject()

    suspend fun isShowReview(): Boolean{
        reviewService.resetAttempts()
        val attemptCount = reviewService.getAttemptCount()
        // Only a count of exactly 3 yields true. That path also increments the counter through
        // resetReview.
        if (attemptCount == 3) {
            resetReview()
            return true
        }
        return false
    }
    suspend fun resetReview(): Boolean{
        reviewService.incrementAttempts()
        return true
    }
}
