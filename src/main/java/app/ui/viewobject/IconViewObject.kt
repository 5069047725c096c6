/*
 * Observable holder of a type with drawable and color resources, defaulting to the unselected
 * look.
 */
package app.ui.viewobject

import androidx.databinding.BaseObservable
import com.seldetra.seldetra_belrodex.R

class IconViewObject(
    var type: Int,
    var iconRes: Int = R.drawable.shape_nps_unselected,
    var colorRes: Int = R.color.color_line
): BaseObservable()
