/*
 * Selectable filter option whose selected property writes the backing flag and notifies bindings
 * on each set.
 */
package app.ui.viewobject

import androidx.databinding.BaseObservable
import com.seldetra.entities.FilterOption

data class FilterOptionViewObject(val filterOption: FilterOption, var _selected: Boolean): BaseObservable() {

    var selected: Boolean
        get() = _selected
        set(selected) {
        _selected = selected
        notifyPropertyChanged(91)
    }

}
