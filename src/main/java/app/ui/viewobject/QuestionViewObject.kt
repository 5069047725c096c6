/*
 * Selectable question row whose background drawable follows its selection.
 */
package app.ui.viewobject

import androidx.databinding.BaseObservable
import app.model.TitledSection
import com.seldetra.seldetra_belrodex.R

class QuestionViewObject(
    var question: TitledSection,
    var _selected: Boolean = false,
    var _background: Int = R.drawable.shape_check_full_radius_unselected,
): BaseObservable() {

    /**
     * Both fields change before either notification, so bindings never read a selection with a
     * stale background.
     */
    fun setSelected(selected: Boolean) {
        this._selected = selected
        this._background = if (selected)  R.drawable.shape_check_full_radius_selected
        else R.drawable.shape_check_full_radius_unselected
        notifyPropertyChanged(68)
        notifyPropertyChanged(69)
    }

}
