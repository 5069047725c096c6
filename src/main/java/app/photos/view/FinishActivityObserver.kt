/*
 * Finishes the given activity whenever the observed source emits; the Unit value carries no data.
 */
package app.photos.view

import androidx.lifecycle.Observer
import com.seldetra.seldetra_belrodex.ui.inspection.observed.photos.PhotosInspectionActivity

class FinishActivityObserver(private val activity: PhotosInspectionActivity) : Observer<Unit> {

    override fun onChanged(value: Unit) {
        activity.finish()
    }
}
