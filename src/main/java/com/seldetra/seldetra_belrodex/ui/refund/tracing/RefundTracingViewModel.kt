/*
 * Holds the state of a screen that lists refunds page by page and lets the user delete a refund,
 * download its document or open it for editing. All data comes from the injected
 * RefundTrackingUseCase. callService builds a new paged LiveData from the current page and filter,
 * and the view must subscribe again each time _observeListLiveData fires. deleteRefund removes the
 * item from the paged data already shown instead of reloading it, and keeps refundCount and
 * pagingTotal in step. deleteRefund and editRefund set LiveData values directly, so they need the
 * main thread; downloadDocument uses postValue.
 */
package com.seldetra.seldetra_belrodex.ui.refund.tracing

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import app.refund.ProductRefundRecord
import app.ui.util.ConsumableEvent
import app.ui.viewobject.RefundTracingObject
import com.seldetra.entities.Period
import com.seldetra.entities.ProductFilter
import com.seldetra.entities.ProductRefund
import com.seldetra.entities.Refund
import com.seldetra.entities.Status
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import app.usecase.RefundTrackingUseCase
import com.seldetra.usecases.usecase.deleteRefund
import com.seldetra.usecases.usecase.downloadDocument
import com.seldetra.usecases.usecase.editRefund
import com.seldetra.usecases.usecase.loadFilters
import com.seldetra.usecases.usecase.loadRefundTracing
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import kotlin.Pair

class RefundTracingViewModel : BaseViewModel(), KoinComponent {

    /**
     * Resolved by Koin on first use, so a Koin module must provide RefundTrackingUseCase before
     * any service call runs.
     */
    private val refundUseCase: RefundTrackingUseCase by inject()
    var productRefunds = mutableListOf<ProductRefund>()
    val isLoading = MutableLiveData(false)
    val selectedRefund = MutableLiveData<Refund?>()
    val pagingVisibility by lazy { ObservableInt(View.GONE) }
    val actionsEnabled by lazy { ObservableBoolean(true) }
    val listVisibility by lazy { ObservableInt(View.GONE) }
    /**
     * Returns the listVisibility instance itself, so setting either one changes both;
     * errorVisibility below works the same way.
     */
    val emptyVisibility get() = listVisibility
    val contentVisibility by lazy { ObservableInt(View.GONE) }
    var pageNumber = 1
    var currentFilter: ProductRefundRecord? = null
    /**
     * callService uses this whenever currentFilter is null.
     */
    val defaultFilter = ProductRefundRecord(true, 0L, "", null, null)
    val progressVisibility by lazy { ObservableInt(View.GONE) }
    val formEnabled by lazy { ObservableBoolean(true) }
    var selectedFilterIndex = -1
    var selectedStatusIndex = -1
    var selectedPeriodIndex = -1
    var expandedIndex = -1
    var pendingIndex = -1
    val swipeEnabled = ObservableBoolean(true)

    /**
     * Assigned only in callService. deleteRefund writes it only when dataRefundLiveData already
     * holds data, which means callService has already assigned it.
     */
    lateinit var _dataRefundMutableLiveData: MutableLiveData<PagingData<RefundTracingObject>?>
    /**
     * Null until the first callService. After that it refers to the same object as
     * _dataRefundMutableLiveData.
     */
    var dataRefundLiveData: LiveData<PagingData<RefundTracingObject>?>? = null

    val productFilters = arrayListOf<ProductFilter>()
    val statuses = arrayListOf<Status>()
    val periods = arrayListOf<Period>()

    val pagingTotal by lazy { ObservableField<String>("0") }
    /**
     * Goes down by one on each delete that finds a list to filter, and pagingTotal then shows the
     * new value.
     */
    var refundCount = 0
    var listChanged = false

    private val messageMutableLiveData = MutableLiveData<ConsumableEvent<Pair<String, String>>>()
    val messageLiveData: LiveData<ConsumableEvent<Pair<String, String>>> = messageMutableLiveData
    val errorException: MutableLiveData<ConsumableEvent<Pair<String, String>?>> by lazy { MutableLiveData() }
    val listLoading = ObservableBoolean(false)
    var selectedPosition = -1
    val _unExpandedLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val _observeListLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    // State the tracing screen keeps here: the expanded row (-1 for none), the row to collapse,
    // the first total reported by the list, the sort choice (1 newest first, 2 oldest first) and
    // the visibility of the filters, loader and error views.
    var expandedPosition = -1
    val unExpandedLiveData: MutableLiveData<Int> by lazy { MutableLiveData() }
    var isTotalSizeSet = false
    var totalSize = 0
    var selectedSortPosition = 0
    var sortOrder = 1
    val isRefreshing = ObservableBoolean(false)
    val filtersVisibility by lazy { ObservableInt(View.GONE) }
    val loadingVisibility by lazy { ObservableInt(View.GONE) }
    val errorVisibility get() = listVisibility
    val listLoadingLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val errorLiveData: MutableLiveData<Throwable> by lazy { MutableLiveData() }
    val pagingTotalText get() = pagingTotal

    // The filter screen's choices under the names its result callback uses.
    var selectedInsurance by ::selectedPeriodIndex
    /**
     * Each alias reads and writes the property it points to, so, for example, selectedTime and
     * expandedIndex always hold the same value.
     */
    var selectedTime by ::expandedIndex
    var selectedInsured by ::selectedStatusIndex
    var selectedStatus by ::pendingIndex

    /** Deletes the refund; deleteRefund sets LiveData values, so it runs on the main thread. */
    fun afterDelete(idRefund: String) {
        // deleteRefund catches any Exception itself, so a failed service call does not fail this
        // coroutine.
        viewModelScope.launch { deleteRefund(idRefund) }
    }


    fun callService() {
        viewModelScope.launch {
            // Each call creates a new Flow and LiveData, so observers of the previous instance
            // stop receiving updates. Each page is mapped item by item into RefundTracingObject.
            _dataRefundMutableLiveData = refundUseCase.loadRefundTracing(
                    pageNumber,
                    currentFilter ?: defaultFilter
            ).map {
                it.map { RefundTracingObject(it) }
            }.cachedIn(viewModelScope).asLiveData() as MutableLiveData<PagingData<RefundTracingObject>?>
            dataRefundLiveData = _dataRefundMutableLiveData
            // A new answer sets the count again. Tells the view to observe dataRefundLiveData
            // again, since its instance just changed.
            isTotalSizeSet = false
            _observeListLiveData.value = true
        }
    }

    /**
     * Appends to the three lists without clearing them, so a second call adds the same entries
     * again.
     */
    suspend fun loadFilters(){
        val filterRefund = refundUseCase.loadFilters()
        productFilters.addAll(filterRefund.productsRefund)
        statuses.addAll(filterRefund.status)
        periods.addAll(filterRefund.period)
    }

    suspend fun deleteRefund(idRefund: String) {
        try {
            // Read before the service call, so the list filtered afterwards is the one that was
            // shown when the delete began.
            val refunds = dataRefundLiveData?.value
            actionsEnabled.set(false)
            progressVisibility.set(View.VISIBLE)
            // If this throws, the list and the count stay as they were, and the catch restores the
            // controls.
            refundUseCase.deleteRefund(idRefund)
            // apply runs only when refunds is set; then the count drops and the list is updated.
            // Example: refundCount 5 shows "4".
            refunds?.filter {
                it.refundTracing.idRefund != idRefund
            }?.apply {
                refundCount--
                isTotalSizeSet = true
                pagingTotal.set("$refundCount")
                _dataRefundMutableLiveData.value = this
            }
            actionsEnabled.set(true)
            progressVisibility.set(View.GONE)
            // Set after every successful delete, even when there was no list to filter.
            isLoading.value = true
        } catch (se: Exception) {
            actionsEnabled.set(true)
            progressVisibility.set(View.GONE)
            // Passes the exception to errors, which is declared in BaseViewModel.
            errors.value = se
        }
    }

    /**
     * Posts a progress message first and then the use case's result. Both pairs carry codDocument
     * so the view can tell which document each message belongs to. If the use case throws, the
     * exception reaches the caller after only the first message has been posted.
     */
    suspend fun downloadDocument(codDocument: String, idRefund: String) {
        messageMutableLiveData.postValue(
                ConsumableEvent(
                        Pair(
                                "Descargando...",
                                codDocument
                        )
                )
        )
        val message = refundUseCase.downloadDocument(idRefund, codDocument)
        messageMutableLiveData.postValue(
                ConsumableEvent(
                        Pair(
                                message,
                                codDocument
                        )
                )
        )
    }

    /**
     * The form is disabled and pagingVisibility is shown while the call runs. On success
     * selectedRefund receives the result. On failure the controls are restored and selectedRefund
     * keeps its earlier value.
     */
    suspend fun editRefund(idRefund: String) {
        try {
            formEnabled.set(false)
            pagingVisibility.set(View.VISIBLE)
            val refund = refundUseCase.editRefund(idRefund)
            formEnabled.set(true)
            pagingVisibility.set(View.GONE)
            selectedRefund.value = refund
        } catch (se: Exception) {
            formEnabled.set(true)
            pagingVisibility.set(View.GONE)
        }
    }
}
