/*
 * Loads one SyteTro through a use case taken lazily from Koin, inside a coroutine, and publishes
 * either the result or the thrown exception through LiveData. An observable int drives the loading
 * indicator for data binding. Nothing loads until fetchSyteTro is called.
 */
package com.seldetra.seldetra_belrodex.ui.preventive_check.detail

import android.content.Context
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.seldetra.entities.preventive_check.SyteTro
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import app.usecase.SyteTroUseCase
import com.seldetra.usecases.usecase.fetchSyteTro
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

class SyteTroViewModel : BaseViewModel(), KoinComponent {

    private val contextLazy = inject<Context>()
    private val useCaseLazy = inject<SyteTroUseCase>()

    private val syteTroSource = MutableLiveData<SyteTro>()
    val syteTro: LiveData<SyteTro> = syteTroSource

    /**
     * Starts as VISIBLE so the indicator shows before the fetch finishes. Both the success path
     * and the failure path set it to GONE.
     */
    var loadingVisibility = ObservableInt(View.VISIBLE)
    var errorVisibility = ObservableInt(View.GONE)

    private var errorSource = MutableLiveData<Throwable>()
    var errorLiveData: LiveData<Throwable> = errorSource

    fun fetchSyteTro() {
        viewModelScope.launch {
            try {
                // The use case is resolved from Koin on first access here. Assigning .value
                // directly is valid because viewModelScope dispatches on the main thread.
                syteTroSource.value = useCaseLazy.value.fetchSyteTro()
                loadingVisibility.set(View.GONE)
            } catch (e: Exception) {
                errorSource.value = e
                loadingVisibility.set(View.GONE)
            }
        }
    }
}
