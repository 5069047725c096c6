/*
 * Holds the search screen state used by data binding. searchText is written from the activity, and
 * a single callback registered in init derives searchType, clearVisibility and locationText from
 * it. searchEvent carries SEARCH_LOCATION or SEARCH_TEXT to the activity, which observes it.
 */
package com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity

import android.content.Context
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import org.koin.core.KoinComponent
import org.koin.core.inject

class ClinicHistoryViewModel : BaseViewModel(), KoinComponent {

    /**
     * Resolved lazily, first by the locationText initializer below, so Koin must provide a Context
     * when the view model is built.
     */
    private val context by inject<Context>()
    var searchType = ObservableField("SEARCH_LOCATION")
    var clearVisibility = ObservableInt(View.GONE)
    var locationText = ObservableField(context.getString(R.string.use_my_current_location))
    var searchText = ObservableField("")
    var searchEvent = MutableLiveData<String>()

    init {
        searchText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Example: text abc gives SEARCH_TEXT, a visible clear button and
                // watch_text_result_for filled with 'abc'. Clearing the text restores
                // SEARCH_LOCATION, GONE and the current location label. A null value changes
                // nothing.
                searchText.get()?.let {
                    if (it.isNotEmpty()) {
                        if (searchType.get() != "SEARCH_TEXT") {
                            searchType.set("SEARCH_TEXT")
                        }
                        clearVisibility.set(View.VISIBLE)
                        locationText.set(context.getString(R.string.watch_text_result_for, "'${searchText.get()}'"))
                    } else {
                        if (searchType.get() != "SEARCH_LOCATION") {
                            searchType.set("SEARCH_LOCATION")
                        }
                        clearVisibility.set(View.GONE)
                        locationText.set(context.getString(R.string.use_my_current_location))
                    }
                }

            }
        })
    }

}
