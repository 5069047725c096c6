/*
 * Each time the observed query property changes, runs the view model's place search again with the
 * current query. The id of the changed property is ignored.
 */
package app.ui.searchplace

import androidx.databinding.Observable
import com.seldetra.seldetra_belrodex.ui.search_place.SearchPlaceViewModel

class QueryChangeCallback(private val owner: SearchPlaceViewModel) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        owner.onSearchPlace(owner.queryObserver.get())
    }

}
