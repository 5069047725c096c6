/*
 * Recomputes whether modifications are enabled on the model whenever an observed property changes,
 * ignoring the sender and property id.
 */
package app.inspection.changes

import androidx.databinding.Observable
import com.seldetra.seldetra_belrodex.ui.inspection.create.changes.ChangeViewModel

class ChangeObserver(
    private val model: ChangeViewModel
) :
    Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        model.updateModificationsEnabled()
    }
}
