/*
 * Wraps one photo and its view holder as a no-argument function; calling it forwards the photo to
 * the holder's listener, onPhotoRemoved.
 */
package com.seldetra.seldetra_belrodex.ui.inspection.observed.main

import app.observed.adapter.ObservedPhotoAdapter
import com.seldetra.entities.inspection.InspectionObservedPhoto

class InspectionObservedReasonAction(
    private val holder: ObservedPhotoAdapter.ObservedPhotoViewHolder,
    private val photo: InspectionObservedPhoto
) : () -> Unit {
    override fun invoke() {
        holder.actionsListener.onPhotoRemoved(photo)
    }
}
