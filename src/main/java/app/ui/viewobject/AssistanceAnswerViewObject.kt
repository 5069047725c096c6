/*
 * Observable state of an assistance answer that keeps one background drawable in step with either
 * the enabled flag or the selection, notifying bindings after each change.
 */
package app.ui.viewobject

import androidx.databinding.BaseObservable
import com.seldetra.entities.AssistanceAnswer
import com.seldetra.seldetra_belrodex.R

data class AssistanceAnswerViewObject(
    var answer: AssistanceAnswer,

    var assistanceAnswerSelected: Boolean = false,

    var enabled: Boolean = true,

    var assistanceAnswerBackground: Int = R.drawable.shape_check_full_radius_unselected
): BaseObservable() {

    fun updateEnabled(enabled: Boolean) {
        this.enabled = enabled
        // The background depends on enabled alone, so a selected answer that is re-enabled shows
        // the unselected shape until selected is set again.
        this.assistanceAnswerBackground = if (enabled) R.drawable.shape_check_full_radius_unselected
        else R.drawable.shape_check_full_radius_disabled
        notifyPropertyChanged(28)
        notifyPropertyChanged(83)
    }

    var selected: Boolean
        get() = assistanceAnswerSelected
        set(selected) {
        this.assistanceAnswerSelected = selected
        this.assistanceAnswerBackground =
            if (selected) R.drawable.shape_check_full_radius_selected
            else R.drawable.shape_check_full_radius_unselected
        notifyPropertyChanged(29)
        notifyPropertyChanged(28)
    }


}
