/*
 * Drives a workshop search screen and its detail panel. search() sends the filter, query, chosen
 * order id and plate to the workshop use case, posts the list through LiveData, and switches the
 * observable visibility flags between the progress, results and empty states.
 * fetchWorkshopDetail() handles one workshop's detail in the same way, with its own progress and
 * content flags. query and plate are lateinit, so both must be assigned before search() runs; if
 * not, the access inside the try block throws and the not-found state is shown.
 */
package com.seldetra.seldetra_belrodex.ui.workshop.search.list

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.ui.viewobject.NameIdPair
import com.seldetra.entities.Plate
import com.seldetra.entities.Workshop
import com.seldetra.entities.com.seldetra.entities.WorkshopFilter
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.repository.network.exceptions.NetworkException
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.WorkshopUseCase
import kotlinx.coroutines.delay
import org.koin.core.KoinComponent

class WorkshopSearchViewModel : BaseViewModel(), KoinComponent {
    /**
     * The lazy delegate uses no locking, so concurrent first access is not guarded.
     */
    val workshopUseCase: WorkshopUseCase by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<WorkshopUseCase>() }
    val context: Context by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<Context>() }

    /**
     * The error flag and both progress flags start VISIBLE, so the screen shows loading before any
     * call. search() only ever hides the error view.
     */
    val errorVisibility = ObservableInt(View.VISIBLE)
    val progressVisibility = ObservableInt(View.VISIBLE)
    val detailProgressVisibility = ObservableInt(View.VISIBLE)
    val detailContentVisibility = ObservableInt(View.GONE)
    val resultsVisibility = ObservableInt(View.GONE)
    val messageVisibility = ObservableInt(View.GONE)
    val emptyVisibility = ObservableInt(View.GONE)

    val errorTitle = ObservableField("")
    val errorDescription = ObservableField("")

    val resultsCount = ObservableField("")

    val searchFinishedLiveData = MutableLiveData<Boolean>()
    val workshopListLiveData = MutableLiveData<List<Workshop>>()
    val workshopDetailLiveData = MutableLiveData<Workshop>()
    val detailErrorLiveData = MutableLiveData<Boolean>()

    var orderPositionSelected = 0
    /**
     * The id, not the list position, goes to the use case: 1 sorts A–Z and 2 sorts Z–A.
     */
    val orderOptions = arrayListOf(
        NameIdPair(id = 1, name = "Alfabético de la A - Z"),
        NameIdPair(id = 2, name = "Alfabético de la Z - A")
    )
    /**
     * This is read once at construction. Changing orderPositionSelected later does not update it,
     * so callers must set both together.
     */
    var selectedOrder: NameIdPair = orderOptions[orderPositionSelected]
    lateinit var query: String

    lateinit var plate: Plate
    var filter = WorkshopFilter()

    fun search() = executeSuspendNoProgress {
        try {
            progressVisibility.set(View.VISIBLE)
            resultsVisibility.set(View.GONE)
            messageVisibility.set(View.GONE)
            emptyVisibility.set(View.GONE)

            val results = workshopUseCase.search(
                filter,
                query,
                selectedOrder.id,
                plate
            )
            // postValue delivers the list later on the main thread, while the observable fields
            // below change immediately.
            workshopListLiveData.postValue(results)
            resultsCount.set(results.size.toString())
            resultsVisibility.set(View.VISIBLE)
            messageVisibility.set(View.VISIBLE)
            emptyVisibility.set(View.GONE)
            progressVisibility.set(View.GONE)
        } catch (e: Exception) {
            // ApiException shows the server's title and message. NetworkException is rethrown and
            // skips the empty state below. Any other failure falls back to the not-found strings.
            when (e) {
                is ApiException -> {
                    errorTitle.set(e.title)
                    errorDescription.set(e.message)
                }
                is NetworkException -> {
                    throw e
                }
                else -> {
                    errorTitle.set(context.getString(R.string.not_found_results))
                    errorDescription.set(context.getString(R.string.not_found_results_description))
                }
            }
            // This is posted for every handled failure but never on success.
            searchFinishedLiveData.postValue(true)
            // Short pause before switching to the empty state
            delay(500)
            emptyVisibility.set(View.VISIBLE)
            resultsVisibility.set(View.GONE)
            errorVisibility.set(View.GONE)
            progressVisibility.set(View.GONE)
            messageVisibility.set(View.VISIBLE)
        }
    }

    fun fetchWorkshopDetail(workshop: Workshop) = executeSuspendNoProgress {
        try {
            detailProgressVisibility.set(View.VISIBLE)
            detailContentVisibility.set(View.GONE)
            val result = workshopUseCase.fetchComment(workshop)
            workshopDetailLiveData.postValue(result)
            detailProgressVisibility.set(View.GONE)
            detailContentVisibility.set(View.VISIBLE)
        } catch (e: Exception) {
            // Even on failure the content view replaces the spinner. The exception is then
            // rethrown, so it still reaches whatever runs the block.
            detailErrorLiveData.postValue(true)
            detailProgressVisibility.set(View.GONE)
            detailContentVisibility.set(View.VISIBLE)
            throw e
        }
    }
}
