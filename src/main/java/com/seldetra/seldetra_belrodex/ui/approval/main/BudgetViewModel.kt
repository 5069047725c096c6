/*
 * Holds data-binding observables for loading, content and error visibility and for the approve
 * button's enabled state. It wraps the procedure use case's budget fetch and approval calls in
 * LiveData through the base class helpers.
 */
package com.seldetra.seldetra_belrodex.ui.approval.main

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.ProcedureUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class BudgetViewModel : BaseViewModel(), KoinComponent {

    private val procedureUseCase: ProcedureUseCase by inject()

    /**
     * Defaults are hidden spinner, enabled approval, visible content and hidden error.
     */
    val loadingVisibility by lazy { ObservableInt(View.GONE) }
    val approvalEnableObserver by lazy { ObservableBoolean(true) }
    val contentVisibility by lazy { ObservableInt(View.VISIBLE) }
    val errorVisibility by lazy { ObservableInt(View.GONE) }

    /**
     * The use case result becomes the LiveData value after the visibility flags are set.
     */
    fun fetchBudget(sinisterCode: String) = executeLiveDataNoProgress {
        contentVisibility.set(View.VISIBLE)

        val result = procedureUseCase.fetchBudget(sinisterCode)

        contentVisibility.set(View.GONE)
        errorVisibility.set(View.VISIBLE)

        result
    }

    fun approvalBudget(sinisterCode: String) =
        executeLiveData { procedureUseCase.approvalBudget(sinisterCode) }
}
