package com.seldetra.seldetra_belrodex.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Subclasses report failures through errors and exceptions, which always get the same exception;
 * loading is set and cleared only by the progress variants.
 */
open class BaseViewModel: ViewModel() {

    val errors = MutableLiveData<Throwable>()
    open val loading = MutableLiveData<Boolean>()
    val exceptions = MutableLiveData<Throwable>()

    /**
     * Función para ejecutar una función en el dispatcher IO
     *
     * @param func función que se ejecuta
     */
    fun execute(func: suspend () -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        try {
            func()
        } catch (ex: Exception) {
            // postValue is used because this runs on the IO dispatcher, off the main thread.
            errors.postValue(ex)
            exceptions.postValue(ex)
        }
    }

    /**
     * Función para emitir en un liveData el resultado de una función suspendida,
     * mostrando el progreso
     *
     * @param func función que se ejecuta
     */
    fun <T> executeLiveData(func: (suspend () -> T)): LiveData<T> =
        liveData(Dispatchers.IO) {
            try {

                loading.postValue(true)
                val result = func()

                emit(result)
            } catch (ex: Exception) {
                ex.printStackTrace()

                loading.postValue(false)
                errors.postValue(ex)

                exceptions.postValue(ex)
                // Returning here skips the second try, so on failure loading is cleared once and
                // the LiveData emits nothing.
                return@liveData
            }
            // Reached only after emit returns, so loading stays true until the result has been
            // handed to the LiveData.
            try {

                loading.postValue(false)
            } catch (ex: Exception) {
                ex.printStackTrace()

                loading.postValue(false)
                errors.postValue(ex)

                exceptions.postValue(ex)
            }
        }

    /**
     * Función para emitir en un liveData el resultado de una función suspendida,
     * sin mostrar el progreso
     *
     * @param func función que se ejecuta
     */
    fun <T> executeLiveDataNoProgress(func: (suspend () -> T)): LiveData<T> =
        liveData(Dispatchers.IO) {
            try {
                val result = func()
                emit(result)
            } catch (ex: Exception) {
                errors.postValue(ex)
                exceptions.postValue(ex)
            }
        }

    /**
     * Función para ejecutar una función suspendida en el dispatcher IO
     *
     * @param func función que se ejecuta
     */
    fun executeSuspend(func: (suspend () -> Unit)) = viewModelScope.launch(Dispatchers.IO) {
        try {

            loading.postValue(true)
            func()

            // Cleared here only when func returns normally; the catch clears it on failure.
            loading.postValue(false)
        } catch (ex: Exception) {
            ex.printStackTrace()

            loading.postValue(false)
            errors.postValue(ex)

            exceptions.postValue(ex)
        }
    }

    /**
     * Función para ejecutar una función suspendida en el dispatcher IO
     *
     * @param func función que se ejecuta
     */
    fun executeSuspendGlobal(func: (suspend () -> Unit)) = GlobalScope.launch(Dispatchers.IO) {
        // GlobalScope is not cancelled when the ViewModel is cleared, so this job can still post
        // to these LiveData afterwards.
        try {

            loading.postValue(true)
            func()

            loading.postValue(false)
        } catch (ex: Exception) {

            loading.postValue(false)
            errors.postValue(ex)

            exceptions.postValue(ex)
        }
    }

    /**
     * Función para ejecutar una función suspendida en el dispatcher IO
     *
     * @param func función que se ejecuta
     */
    fun executeSuspendGlobalNoProgress(func: (suspend () -> Unit)) =
        GlobalScope.launch(Dispatchers.IO) {
            try {
                func()
            } catch (ex: Exception) {
                errors.postValue(ex)
                exceptions.postValue(ex)
            }
        }

    /**
     * Función para ejecutar una función suspendida en el dispatcher IO
     *
     * @param func función que se ejecuta
     */
    fun executeSuspendNoProgress(func: (suspend () -> Unit)) =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                func()
            } catch (ex: Exception) {
                errors.postValue(ex)
                exceptions.postValue(ex)
            }
        }

    /**
     * Función para ejecutar una función sin definir un dispatcher
     *
     * @param func función que se ejecuta
     */
    fun executeWithoutDispatcher(func: (suspend () -> Unit)) = viewModelScope.launch {
        // With no dispatcher given, func starts on viewModelScope's main dispatcher, so it must
        // not block.
        try {
            func()
        } catch (ex: Exception) {
            errors.postValue(ex)
            exceptions.postValue(ex)
        }
    }
}
