/*
 * Forwards a chosen place to the search screen's view model. The cast expects an OnSelectedPlace,
 * and any other PlaceAction would throw ClassCastException.
 */
package app.ui.searchplace

import com.seldetra.seldetra_belrodex.ui.search_place.SearchPlaceActivity

class SelectedPlaceHandler(private val owner: SearchPlaceActivity) : PlaceSelectionListener {

    override fun onPlaceSelected(action: PlaceAction) {
        owner.viewModel.onSelectedPlace(
            (action as PlaceAction.OnSelectedPlace).place
        )
    }

}
