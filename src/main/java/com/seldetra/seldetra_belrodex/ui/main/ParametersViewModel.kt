/*
 * Exposes the parameters popup as LiveData, loaded from the parameters store through the base
 * class helper with no progress indicator.
 */
package com.seldetra.seldetra_belrodex.ui.main

import androidx.lifecycle.LiveData
import app.model.Popup
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.ParametersUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class ParametersViewModel : BaseViewModel(), KoinComponent {

    private val parametersUseCase: ParametersUseCase by inject()

    /**
     * The !! throws inside the block if loadRecord returns null.
     */
    val parameters: LiveData<Popup> =
        this.executeLiveDataNoProgress { parametersUseCase.parametersStore.loadRecord()!! }

}
