/*
 * Keeps the history search row in step with the query. On every change it sets a search-type key
 * and a caption: the current-location option for an empty query, or a results-for-text label
 * otherwise.
 */
package app.workshop.history

import androidx.databinding.Observable
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.workshop.search.history.WorkshopHistoryViewModel

class QueryTextCallback(private val observer: WorkshopHistoryViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val model = observer
        // The cast lets both a null query and an empty one count as empty.
        val isEmpty = (model.queryObserver.get() as CharSequence?).isNullOrEmpty()
        val searchType = if (isEmpty) "SEARCH_LOCATION" else "SEARCH_TEXT"
        model.searchTypeDrawable.set(searchType)
        model.searchTypeObserver.set(
            if (isEmpty) {
                model.context.getString(R.string.use_my_current_location)
            } else {
                // The query is wrapped in double quotes, so a query of hello fills the caption's
                // placeholder with "hello".
                model.context.getString(
                    R.string.watch_text_result_for,
                    "\"${model.queryObserver.get()}\""
                )
            }
        )
    }
}
