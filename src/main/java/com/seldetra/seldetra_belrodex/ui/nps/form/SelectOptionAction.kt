/*
 * When invoked, marks one option of the view model as selected, restyles every option and updates
 * the form's flags. Each option gets the selected or unselected drawable and colour, with a
 * binding notice after every change. At the chosen index it also stores selectedIndex, shows the
 * detail section only for low scores and enables sending. With an index outside the list, every
 * option is restyled as unselected and no flag changes.
 */
package com.seldetra.seldetra_belrodex.ui.nps.form

import android.view.View
import com.seldetra.seldetra_belrodex.BR
import com.seldetra.seldetra_belrodex.R

class SelectOptionAction(private val model: NpsViewModel, private val optionIndex: Int) : () -> Unit {
    override fun invoke() {
        model.optionList.forEachIndexed { index, option ->
            option.also { cIcon ->
                if(index == optionIndex){
                    cIcon.iconRes = R.drawable.shape_nps_selected
                    // Each property change is announced right after it is set, so bound views
                    // redraw with the new value.
                    cIcon.notifyPropertyChanged(BR.iconRes)
                    cIcon.colorRes = R.color.color_white
                    cIcon.notifyPropertyChanged(BR.colorRes)
                } else {
                    cIcon.iconRes = R.drawable.shape_nps_unselected
                    cIcon.notifyPropertyChanged(BR.iconRes)
                    cIcon.colorRes = R.color.color_line
                    cIcon.notifyPropertyChanged(BR.colorRes)
                }
            }
            if(index == optionIndex){
                model.selectedIndex = optionIndex
                if(optionIndex > -1) {
                    val value = model.optionList[optionIndex].type
                    // Scores from 0 to 6 show the detail section
                    if (value in 0..6) {
                        model.detailVisibility.set(View.VISIBLE)
                    } else {
                        model.detailVisibility.set(View.GONE)
                    }
                    model.buttonSendEnableObserver.set(true)
                }else{
                    model.buttonSendEnableObserver.set(false)
                }
            }
        }
    }

}
