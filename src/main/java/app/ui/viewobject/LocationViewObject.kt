/*
 * Region entry shown with a radio icon that tracks whether it is selected.
 */
package app.ui.viewobject

import androidx.databinding.BaseObservable
import com.seldetra.entities.Region
import com.seldetra.seldetra_belrodex.R

data class LocationViewObject(
    val region: Region,
    var selected: Boolean = false
): BaseObservable() {

    var iconRes: Int = R.drawable.ui_kit_ic_radio_inactive

    /**
     * Keeps the icon matched to selected; writing selected directly leaves the icon and bindings
     * unchanged.
     */
    fun updateSelected(selected: Boolean) {
        this.selected = selected
        iconRes = if (selected) R.drawable.ui_kit_ic_radio_active
            else R.drawable.ui_kit_ic_radio_inactive
        notifyPropertyChanged(46)
    }
}
