/*
 * Runs one use-case call on demand: downloadPdf starts a coroutine in viewModelScope and stores
 * whatever fetchTokenByCode returns in a holder that observers read through pdfLiveData.
 */
package com.seldetra.seldetra_belrodex.ui.pdf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.PdfUseCase
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

class PdfViewModel : BaseViewModel(), KoinComponent {

    private val pdfUseCase: PdfUseCase by inject()

    private val _pdfLiveData by lazy { MutableLiveData<Any?>() }
    val pdfLiveData: LiveData<Any?> get() = _pdfLiveData

    fun downloadPdf(documentId: String, documentType: String) {
        viewModelScope.launch {
            // Assigning value directly works because viewModelScope runs on the main thread, and
            // each call replaces the previous result.
            _pdfLiveData.value = pdfUseCase.fetchTokenByCode(documentId, documentType)
        }
    }
}
