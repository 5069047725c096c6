package app.ui.viewobject

import com.seldetra.entities.Via
import com.seldetra.seldetra_belrodex.R

class ViaViewObject(var via: Via, selected: Boolean = false) : androidx.databinding.BaseObservable() {
    private var _selected: Boolean = selected

    val isSelected: Boolean get() = _selected

    fun setSelected(selected: Boolean) {
        _selected = selected
        // The icon always follows the flag, and it is set before notifyPropertyChanged(47) runs.
        iconResource = if (selected)
            R.drawable.ui_kit_ic_radio_active
        else
            R.drawable.ui_kit_ic_radio_inactive
        this.notifyPropertyChanged(47)
    }

    var iconResource: Int = R.drawable.ui_kit_ic_radio_inactive
}
