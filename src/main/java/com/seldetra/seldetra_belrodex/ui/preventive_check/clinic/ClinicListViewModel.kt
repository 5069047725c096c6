/*
 * Loads the clinic list as paged data from the injected use case and exposes it through LiveData,
 * with an error stream for failures. fetchClinicsPagination builds the paging stream, caches it in
 * viewModelScope, stores it in both LiveData fields and signals success. Callers must call it
 * before getDataClinicLiveData, which throws until then; clinics returns null instead.
 */
package com.seldetra.seldetra_belrodex.ui.preventive_check.clinic

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.sytetro.clinic.SyteTroClinic
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import app.usecase.SyteTroUseCase
import com.seldetra.usecases.usecase.fetchClinicList
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class ClinicListViewModel : BaseViewModel(), KoinComponent {
    private val repository: SyteTroUseCase by inject()
    /**
     * Only read here and never changed in this class, so every fetch starts at page 1.
     */
    private var currentPage: Int = 1

    private lateinit var dataClinicLiveData: LiveData<PagingData<SyteTroClinic>>
    private lateinit var _dataClinicMutableLiveData: MutableLiveData<PagingData<SyteTroClinic>>
    fun getDataClinicLiveData() = dataClinicLiveData

    /** The paged clinics, or null until fetchClinicsPagination has created them. */
    val clinics: LiveData<PagingData<SyteTroClinic>>?
        get() = if (::dataClinicLiveData.isInitialized) dataClinicLiveData else null

    /** How many clinics the list holds, as each bound row reports it. */
    val totalClinics = ObservableInt(0)

    private val _observeListLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val progressVisibility = ObservableInt(View.VISIBLE)

    private val mutableError = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = mutableError

    fun fetchClinicsPagination() {
        executeSuspend {
            try {
                _dataClinicMutableLiveData =
                    repository.fetchClinicList(currentPage)
                            .cachedIn(viewModelScope).asLiveData() as MutableLiveData<PagingData<SyteTroClinic>>
                dataClinicLiveData = _dataClinicMutableLiveData
                // postValue, not setValue, so this can run off the main thread.
                _observeListLiveData.postValue(true)
            } catch (e: Exception) {
                // Only failures while building the stream land here, because page loads happen
                // later, when the LiveData is observed.
                mutableError.postValue(e)
            }
        }
    }
}
