/*
 * Holds the bound text state of the workshop search screen: the typed query, a result-count
 * caption, and a LiveData for queries. queryObserver is created lazily, with a QueryChangeCallback
 * attached to it.
 */
package com.seldetra.seldetra_belrodex.ui.checkin.workshopSearch

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.checkin.search.adapter.QueryChangeCallback
import com.seldetra.entities.Workshop
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import org.koin.core.KoinComponent
import org.koin.core.inject

class WorkshopViewModel : BaseViewModel(), KoinComponent {
    val context: Context by inject()
    val queryObserver by lazy {
        ObservableField<String>("").apply { addOnPropertyChangedCallback(QueryChangeCallback(this@WorkshopViewModel)) }
    }
    val resultForObserver by lazy { ObservableField<String>("") }
    val _searchLiveData by lazy { MutableLiveData<String>() }

    /**
     * Only a non-empty list updates the caption. For example, 3 results for "abc" gives "3 "
     * followed by result_for formatted with 'abc'. An empty list leaves the previous caption
     * unchanged.
     */
    fun setListResultSize(listResult: List<Workshop>) {
        val listSize = listResult.size
        if (listSize > 0) {
            resultForObserver.set(
                "$listSize ${context.getString(R.string.result_for, "'${queryObserver.get()}'")}"
            )
        }
    }


}
