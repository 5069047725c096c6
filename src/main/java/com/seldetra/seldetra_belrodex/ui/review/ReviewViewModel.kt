/*
 * Reports whether a review prompt should be shown by passing ReviewUseCase.isShowReview to
 * BaseViewModel's executeLiveDataNoProgress helper.
 */
package com.seldetra.seldetra_belrodex.ui.review

import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.ReviewUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class ReviewViewModel : BaseViewModel(), KoinComponent {

    private val reviewUseCase: ReviewUseCase by inject()

    fun isShowReview() =
        executeLiveDataNoProgress { reviewUseCase.isShowReview() }
}
