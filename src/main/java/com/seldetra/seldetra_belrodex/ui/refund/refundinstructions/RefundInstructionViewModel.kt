/*
 * Holds an InstructionRefundUseCase that Koin resolves lazily on first access, plus an untyped
 * steps LiveData for the screen to observe.
 */
package com.seldetra.seldetra_belrodex.ui.refund.refundinstructions

import androidx.lifecycle.MutableLiveData
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.InstructionRefundUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class RefundInstructionViewModel : BaseViewModel(), KoinComponent {
    val useCase: InstructionRefundUseCase by inject()
    val steps = MutableLiveData<Any>()
}
