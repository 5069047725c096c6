/*
 * Holds the terms use case, fetched from Koin on first access; the lazy has no locking, so that
 * first access should stay on one thread.
 */
package com.seldetra.seldetra_belrodex.ui.terms

import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.TermConditionUseCase
import kotlin.LazyThreadSafetyMode
import org.koin.core.KoinComponent

class TermConditionViewModel: BaseViewModel(), KoinComponent{
    val useCase: TermConditionUseCase by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<TermConditionUseCase>()
    }
}
