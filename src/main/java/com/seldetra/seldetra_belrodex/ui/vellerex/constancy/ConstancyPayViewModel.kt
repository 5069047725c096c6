/*
 * Registers the inspection for one quotation as soon as the view model is built, calling the use
 * case on an IO coroutine. The coroutine runs in its own new scope rather than viewModelScope, so
 * clearing the view model does not cancel it.
 */
package com.seldetra.seldetra_belrodex.ui.vellerex.constancy

import android.util.Log
import androidx.lifecycle.ViewModel
import com.seldetra.usecases.usecase.VelleRexUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

class ConstancyPayViewModel(private val quotationId: String ):ViewModel(), KoinComponent {

    /**
     * Fetched from Koin on first access, which happens inside the coroutine.
     */
    private val velleRexUseCase: VelleRexUseCase by inject()

    init {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Runs once for each view model instance, because the call is made from init.
                velleRexUseCase.goRegisterInspectionFlex(quotationId)
            } catch (e: Exception) {
                // A failed registration is logged
                Log.e("ConstancyPayViewModel", "Inspection registration failed for $quotationId", e)
            }
        }
    }
}
