/*
 * Wraps a view holder and its item as a no-argument function that passes the item to
 * onLocationSelected.
 */
package com.seldetra.seldetra_belrodex.ui.search.filter.location

import app.ui.location.adapter.LocationAdapter
import app.ui.viewobject.LocationViewObject

class LocationViewHolderClick(private val holder: LocationAdapter.LocationViewHolder, private val item: LocationViewObject) : () -> Unit {
    override fun invoke() {
        holder.onLocationSelected(item)
    }
}
