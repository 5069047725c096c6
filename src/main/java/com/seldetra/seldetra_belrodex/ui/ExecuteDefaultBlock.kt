package com.seldetra.seldetra_belrodex.ui

import androidx.lifecycle.LiveDataScope

/**
 * Wrapper del error por defecto
 *
 */
internal class ExecuteDefaultBlock(
    private val viewModel: BaseViewModel,
    private val block: suspend () -> Any?
) {

    /**
     * Función para emitir un bloque, se captura el error para reportarlo
     *
     * @param emitter emisor en liveData
     */
    suspend operator fun invoke(emitter: LiveDataScope<Any?>) {
        // An exception from block is posted to the view model instead of propagating, and nothing
        // is emitted.
        try {

            emitter.emit(block())
        } catch (ex: Exception) {
            viewModel.errors.postValue(ex)
            viewModel.exceptions.postValue(ex)
        }
    }
}
