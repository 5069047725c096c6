/*
 * Forwards a terms-download request to a Koin-injected use case, passing the caller's
 * TermConditionFlow along with the fixed "vehicular" argument.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.crane.additional

import com.seldetra.entities.TermConditionFlow
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.TermConditionUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.concurrent.atomic.AtomicBoolean

class AdditionalViewModel : BaseViewModel(), KoinComponent {
    /**
     * Resolved from Koin only when value is first read, so building the view model does not need
     * the use case yet.
     */
    private val termConditionUseCase: Lazy<TermConditionUseCase> = inject()
    val loadEnabled = AtomicBoolean(true)

    suspend fun downloadTermsAssistance(
        termConditionFlow: TermConditionFlow
    ) {
        termConditionUseCase.value.downloadTermsAssistance(termConditionFlow,"vehicular")
    }
}
