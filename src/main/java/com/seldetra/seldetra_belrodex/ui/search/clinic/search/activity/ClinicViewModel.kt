/*
 * Runs clinic searches through the injected use case and exposes the results, paging totals and
 * error flags to data-bound UI. A new search clears earlier results and flags first, then fills
 * clinics and allClinics and posts the page to clinicsLiveData. Later pages are appended to the
 * same lists without clearing and are posted to paginatedClinicsLiveData. Both paths read
 * searchText and externalCode when they run. API errors with listed codes and network errors set
 * showError and post to errorExceptionLiveData; any other error is rethrown.
 */
package com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.Pagination
import com.seldetra.entities.Clinic
import com.seldetra.entities.Filter
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.repository.network.exceptions.NetworkException
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.FilterTypeSearch
import com.seldetra.usecases.usecase.ClinicSearchUseCase
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.context.KoinContextHandler

class ClinicViewModel : BaseViewModel(), KoinComponent {
    /**
     * Resolved lazily through Koin, from the context returned by getKoin.
     */
    private val searchUseCase: ClinicSearchUseCase by inject()

    val searchText = ObservableField("")
    val clinicName = ObservableField("")
    val location = ObservableField("")
    val zone = ObservableField("")
    /** Who searches and how the search was started, as the search screen received them. */
    val externalCode = ObservableField("")
    val digitalId = ObservableField("")
    val typeSearch = ObservableField("")

    val clinicsLiveData = MutableLiveData<List<Clinic>>()
    val paginatedClinicsLiveData = MutableLiveData<List<Clinic>>()
    val clinics = ObservableArrayList<Clinic>()
    val allClinics = ObservableArrayList<Clinic>()
    /**
     * Holds the total and page count from the last successful response; resetSearch leaves it
     * unchanged until the next success overwrites it.
     */
    var pagination = Pagination(0, 0)

    val totalCount = ObservableInt(0)
    val currentPage = ObservableInt(1)

    /**
     * Starts true, so the screen shows loading before the first result arrives.
     */
    val loading10 = ObservableBoolean(true)
    val showResults = ObservableBoolean(false)
    val showError = ObservableBoolean(false)
    val showLoadingMore = ObservableBoolean(false)
    val showEmpty = ObservableBoolean(false)
    val showRetry = ObservableBoolean(false)
    val resetLiveData = MutableLiveData<Boolean>()

    private val _sendErrorAnalyticsLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    /** The error names the search reports to analytics. */
    val sendErrorAnalyticsLiveData: LiveData<String> get() = _sendErrorAnalyticsLiveData

    /**
     * Clears both lists and returns to page 1 with loading shown. totalCount, pagination,
     * showEmpty and showRetry keep their previous values.
     */
    private fun resetSearch(){
        resetLiveData.postValue(true)
        clinics.clear()
        allClinics.clear()
        showError.set(false)
        loading10.set(true)
        showResults.set(false)
        currentPage.set(1)
        showLoadingMore.set(false)
    }

    /**
     * selectedFilterIndex indexes this list, so its default of 2 selects AZ.
     */
    val filterTypes = arrayListOf(FilterTypeSearch.LowerPrice, FilterTypeSearch.HigherPrice, FilterTypeSearch.AZ, FilterTypeSearch.ZA)

    val errorExceptionLiveData: MutableLiveData<Throwable> by lazy { MutableLiveData() }

    val filter by lazy {
        Filter()
    }

    /**
     * Only fetchClinicsPagination reads this; fetchClinicsNewSearch takes its sort from the order
     * parameter instead.
     */
    var selectedFilterIndex = 2

    override fun getKoin(): Koin = KoinContextHandler.get()

    /**
     * pair.first is the page of clinics and pair.second carries total and pages. It appends rather
     * than replaces, so it relies on resetSearch having cleared both lists first.
     */
    private fun onClinicsLoaded(pair: Pair<List<Clinic>, Pagination>) {
        pagination = Pagination(pair.second.total, pair.second.pages)
        totalCount.set(pair.second.total)
        clinics.addAll(pair.first)
        allClinics.addAll(pair.first)
        clinicsLiveData.postValue(pair.first)
        showError.set(false)
        loading10.set(false)
        showResults.set(true)
    }

    /**
     * Fetch clinics.
     */
    fun fetchClinicsNewSearch(order: FilterTypeSearch = FilterTypeSearch.AZ, page: Int = 1, showAll: Boolean = filter.includeStores, provider: Int? = null, professionalName: String? = null, onlyAvailable: Boolean = false, latitude: Double? = null, longitude: Double? = null) = executeSuspend {
        try {
            resetSearch()
            // A null externalCode is sent as an empty string through orEmpty.
            val listPair = searchUseCase.search(searchText.get(), externalCode.get().orEmpty(), order.code, page, showAll, filter, 10, provider, professionalName, onlyAvailable, latitude, longitude)
            onClinicsLoaded(listPair)
        } catch (e: Exception) {
            when (e) {
                is ApiException -> {
                    when(e.code) {
                        // These three codes and 10209 get the same handling: the error is shown,
                        // results are hidden, the exception is posted and the same analytics label
                        // is sent.
                        10203, 10204, 10207 -> {
                            showError.set(true)
                            loading10.set(false)
                            showResults.set(false)
                            errorExceptionLiveData.postValue(e)
                            _sendErrorAnalyticsLiveData.postValue("No se obtuvo resultado")
                        }

                        10209 -> {
                            showError.set(true)
                            showResults.set(false)
                            loading10.set(false)
                            errorExceptionLiveData.postValue(e)
                            _sendErrorAnalyticsLiveData.postValue("No se obtuvo resultado")
                        }

                        else-> throw e
                    }
                    // Reached only for the handled codes, because any other code has already been
                    // rethrown above.
                    exceptions.postValue(e)
                }
                is NetworkException -> {
                    showError.set(true)
                    loading10.set(false)
                    showResults.set(false)
                    _sendErrorAnalyticsLiveData.postValue("SinInternet")
                    errorExceptionLiveData.postValue(e)
                }
                else -> {
                    _sendErrorAnalyticsLiveData.postValue("ErrorGeneral")
                    // The analytics label is posted before the rethrow, so it is sent even though
                    // the error propagates.
                    throw e
                }
            }
        }
    }

    /**
     * Does not reset anything, so page results accumulate onto the current lists. The sort comes
     * from filterTypes[selectedFilterIndex], and provider, name, availability and location are
     * left unset.
     */
    fun fetchClinicsPagination(page: Int, showAll: Boolean = filter.includeStores) = executeSuspendNoProgress {
        try {
            showError.set(false)
            showLoadingMore.set(false)
            val listPair = searchUseCase.search(searchText.get(), externalCode.get().orEmpty(), filterTypes[selectedFilterIndex].code, page, showAll, filter, 10, null, null, false, null, null)
            pagination = Pagination(listPair.second.total, listPair.second.pages)
            totalCount.set(pagination.total)
            clinics.addAll(listPair.first)
            allClinics.addAll(listPair.first)
            paginatedClinicsLiveData.postValue(listPair.first)
        } catch (e: Exception) {
            // Runs for every failure, including errors that are rethrown below, so a failed later
            // page hides all results shown so far.
            showError.set(true)
            showResults.set(false)
            loading10.set(false)
            // Unlike a new search, code 10209 is rethrown here, and a network error posts no
            // analytics label.
            when (e) {
                is ApiException -> {
                    when(e.code) {
                        10203, 10204, 10207 -> {
                            errorExceptionLiveData.postValue(e)
                            exceptions.postValue(e)
                        }
                        else -> throw e
                    }
                }
                is NetworkException -> {
                    errorExceptionLiveData.postValue(e)
                }
                else -> throw e
            }
        }


    }
}
