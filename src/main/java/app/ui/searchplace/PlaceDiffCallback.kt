/*
 * Tells the list differ how to compare places. Two rows are the same item when their place ids
 * match, and they are unchanged when the whole view objects are equal.
 */
package app.ui.searchplace

import androidx.recyclerview.widget.DiffUtil
import app.ui.viewobject.PlaceViewObject

class PlaceDiffCallback : DiffUtil.ItemCallback<PlaceViewObject>() {

    override fun areItemsTheSame(oldItem: PlaceViewObject, newItem: PlaceViewObject): Boolean {
        return (oldItem.place.id == newItem.place.id)
    }

    override fun areContentsTheSame(oldItem: PlaceViewObject, newItem: PlaceViewObject): Boolean {
        return oldItem == newItem
    }

}
