package app.workshop.filter

import androidx.databinding.Observable
import com.seldetra.seldetra_belrodex.ui.workshop.filter.WorkshopFilterViewModel

/**
 * Callback for filter changes. Each change updates the center and apply states of the view model.
 *
 * @property viewModel [WorkshopFilterViewModel] to be changed.
 */
class FilterChangeCallback(private val viewModel: WorkshopFilterViewModel) :
    Observable.OnPropertyChangedCallback() {
    /**
     * Center state is updated before apply state, on every property change, whatever the sender or
     * propertyId.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        viewModel.updateCenterState()
        viewModel.updateApplyState()
    }
}
