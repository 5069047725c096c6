/*
 * Callbacks a photo row sends upward: one when a photo is to be removed, and one when its reason
 * toggle is tapped.
 */
package app.observed.adapter

import com.seldetra.entities.inspection.InspectionObservedPhoto

interface ObservedPhotoActions {
    fun onPhotoRemoved(photo: InspectionObservedPhoto)

    fun onPhotoClicked(photo: InspectionObservedPhoto)
}
