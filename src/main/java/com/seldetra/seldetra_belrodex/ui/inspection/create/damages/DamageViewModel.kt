/*
 * Holds the damage step's yes/no question items and the zone view objects, and tracks which
 * question is selected. It also drives two observable visibilities that swap the question view for
 * the details view. selectedQuestion deselects the previous item, publishes the new one through
 * the LiveData and, after a 200 ms pause, sets both visibilities from that item's selected flag.
 * reset clears selections and zone edits and shows the question view again.
 */
package com.seldetra.seldetra_belrodex.ui.inspection.create.damages

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.toVisibility
import app.ui.viewobject.QuestionViewObject
import app.ui.viewobject.ZoneViewObject
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent

internal class DamageViewModel : BaseViewModel(), KoinComponent {

    val items: ArrayList<QuestionViewObject> = ArrayList()

    /**
     * -1 means nothing is selected yet, so the first selection has nothing to deselect.
     */
    private var selectedIndex: Int = -1

    val _selectedQuestionLiveData: MutableLiveData<QuestionViewObject> by lazy { MutableLiveData<QuestionViewObject>() }

    val detailsVisibility by lazy { ObservableInt(View.GONE) }
    val questionVisibility by lazy { ObservableInt(View.VISIBLE) }
    val damageButtonObserver  by lazy { ObservableBoolean(false) }

    var zones : List<ZoneViewObject> = ArrayList()

    fun selectedQuestion(index: Int) {
        if (selectedIndex >= 0) {
            items[selectedIndex].setSelected(false)
        }
        items[index].setSelected(true)
        _selectedQuestionLiveData.value = items[index]
        selectedIndex = index
        // Short pause before switching between the question and the details views
        viewModelScope.launch {
            delay(200L)
            // Uses selectedIndex as it stands when the pause ends, so a second selection within
            // 200 ms decides both visibilities.
            detailsVisibility.set(items[selectedIndex].question.selected.toVisibility())
            questionVisibility.set((!items[selectedIndex].question.selected).toVisibility())
        }
    }

    fun reset() {

        // Clear Questions
        for(item in items){
            item.setSelected(false)
        }

        detailsVisibility.set(View.GONE)
        questionVisibility.set(View.VISIBLE)

        // Clear Zones
        for (zoneView in zones){
            // Each zone loses its comment and the mandatory flag on every reason, and gets the
            // transparent background and a padding of 8 back; the two notifications tell bound
            // views and observers of the change.
            zoneView.zone.comment = ""
            zoneView.zone.zoneReason.forEach { it.mandatory = false }
            zoneView.backgroundColor = R.color.transparent
            zoneView.paddingHorizontal = 8
            zoneView.notifyPropertyChanged(298)
            zoneView.notifyPropertyChanged(295)
        }
    }
}
