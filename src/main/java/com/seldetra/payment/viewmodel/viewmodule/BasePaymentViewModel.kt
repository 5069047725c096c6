/*
 * Gives payment view models one way to run suspend work on the IO dispatcher inside
 * viewModelScope, so it is cancelled when the view model is cleared, with progress and failures
 * reported through LiveData.
 */
package com.seldetra.payment.viewmodel.viewmodule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BasePaymentViewModel : ViewModel() {
    internal val errorLiveData = MutableLiveData<Throwable>()
    internal val loadingLiveData = MutableLiveData<Boolean>()
    internal val exceptionLiveData = MutableLiveData<Throwable>()

    // Runs func in the background, toggling the loading flag and publishing any failure.
    fun executeSuspend(func: suspend () -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            try {
                // postValue is used because this block runs on an IO thread, not the main thread.
                loadingLiveData.postValue(true)
                func()
                loadingLiveData.postValue(false)
            } catch (e: Exception) {
                // A failing func still clears the loading flag, and the same exception then
                // reaches both error streams.
                loadingLiveData.postValue(false)
                errorLiveData.postValue(e)
                exceptionLiveData.postValue(e)
            }
        }
    }
}
