/*
 * Holds the lazily created observable fields that the history screen binds to: the search mode,
 * which starts at SEARCH_LOCATION, and the query text, whose changes trigger a QueryTextCallback
 * built with this view model.
 */
package com.seldetra.seldetra_belrodex.ui.workshop.search.history

import android.content.Context
import androidx.databinding.ObservableField
import app.workshop.history.QueryTextCallback
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import org.koin.core.KoinComponent
import org.koin.core.inject

class WorkshopHistoryViewModel : BaseViewModel(), KoinComponent {

    val context: Context by inject()

    val searchTypeDrawable by lazy { ObservableField("SEARCH_LOCATION") }
    val queryObserver by lazy {
        ObservableField("").apply {
            addOnPropertyChangedCallback(QueryTextCallback(this@WorkshopHistoryViewModel))
        }
    }

    val searchTypeObserver by lazy {
        ObservableField(context.getString(R.string.use_my_current_location))
    }
}
