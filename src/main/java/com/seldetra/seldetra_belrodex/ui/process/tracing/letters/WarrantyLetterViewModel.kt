/*
 * Loads all warranty letters through the injected use case as soon as the view model is created
 * and exposes them to the screen. The list, a header label with its count and two visibility flags
 * are set together, so the view shows either the content or the empty state. Downloading a letter
 * posts a start event, calls the use case, then posts a second event carrying the returned string.
 */
package com.seldetra.seldetra_belrodex.ui.process.tracing.letters

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.WarrantyLetter
import app.ui.util.ConsumableEvent
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.WarrantyLetterUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

class WarrantyLetterViewModel : BaseViewModel(), KoinComponent {

    private val warrantyLetterUseCase: WarrantyLetterUseCase by inject()
    private var job: Job? = null

    val mListWarrantyLetter by lazy { MutableLiveData<List<WarrantyLetter>>() }
    val listWarrantyLetter: LiveData<List<WarrantyLetter>> get() = mListWarrantyLetter
    val emptyVisible = ObservableBoolean(false)
    val contentVisible = ObservableBoolean(false)

    val mStatusHeaderRecycler by lazy { MutableLiveData<Pair<String, Int>>() }
    val statusHeader: LiveData<Pair<String, Int>> get() = mStatusHeaderRecycler

    val mEventOnDownloadDocument by lazy { MutableLiveData<ConsumableEvent<Unit>>() }
    val mEventDownloadDocumentSuccess by lazy { MutableLiveData<ConsumableEvent<String>>() }
    val onDownloadDocument: LiveData<ConsumableEvent<Unit>> get() = mEventOnDownloadDocument
    val downloadDocumentSuccess: LiveData<ConsumableEvent<String>> get() = mEventDownloadDocumentSuccess

    /**
     * Construction starts the search, so letters are requested once per instance; no public method
     * reloads them.
     */
    init {
        searchAllWarrantyLetter()
    }

    private fun searchAllWarrantyLetter() {
        // Runs on the IO dispatcher, so every LiveData is updated with postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loading.postValue(true)
                val list = warrantyLetterUseCase.searchAllWarrantyLetter()
                // Exactly one of the two flags ends up true; the header is only posted for a
                // non-empty list, so three letters give ("Cartas:", 3).
                when (list.isEmpty()) {
                    true -> {
                        contentVisible.set(false)
                        emptyVisible.set(true)
                    }
                    false -> {
                        mStatusHeaderRecycler.postValue(Pair("Cartas:", list.size))
                        contentVisible.set(true)
                        emptyVisible.set(false)
                    }
                }
                // Posted in both branches, so observers also receive an empty list.
                mListWarrantyLetter.postValue(list)
                loading.postValue(false)
            } catch (e: Exception) {
                // On failure the visibility flags keep their earlier values and the same exception
                // goes to both error streams.
                loading.postValue(false)
                errors.postValue(e)
                exceptions.postValue(e)
            }
        }
    }

    fun downloadWarrantyDocument(document: WarrantyLetter) {
        // Unlike the search, there is no try/catch here, so an exception from the use case means
        // the success event is never posted.
        viewModelScope.launch {
            mEventOnDownloadDocument.postValue(ConsumableEvent(Unit))
            val documentResult = warrantyLetterUseCase.downloadWarrantyDocument(document)
            mEventDownloadDocumentSuccess.postValue(ConsumableEvent(documentResult))
        }
    }
}
