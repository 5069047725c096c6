/*
 * When a row is clicked, wraps the row's place in an OnSelectedPlace action and sends it to the
 * view holder's listener.
 */
package app.ui.searchplace

import android.view.View
import app.ui.viewobject.PlaceViewObject

class PlaceClickListener(
    private val holder: PlaceAdapter.PlaceViewHolder, private val place: PlaceViewObject
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.listener.onPlaceSelected(PlaceAction.OnSelectedPlace(place))
    }

}
