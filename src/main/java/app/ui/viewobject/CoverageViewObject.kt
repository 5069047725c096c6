/*
 * Expandable coverage row state in which one flag drives both the detail visibility and the arrow
 * icon.
 */
package app.ui.viewobject

import android.view.View
import androidx.databinding.BaseObservable
import com.seldetra.entities.Coverage
import com.seldetra.seldetra_belrodex.R

class CoverageViewObject(
    val coverage: Coverage,
    var _visibility: Int = View.GONE,
    var _arrowIcon: Int = R.drawable.ui_kit_ic_arrow_down_blue
): BaseObservable() {

    var _expanded = false
        set(value) {
            field = value
            _visibility = if (value) View.VISIBLE else View.GONE
            _arrowIcon = if (value) R.drawable.ui_kit_ic_arrow_up_blue
                else R.drawable.ui_kit_ic_arrow_down_blue
            notifyPropertyChanged(128)
            notifyPropertyChanged(129)
        }

}
