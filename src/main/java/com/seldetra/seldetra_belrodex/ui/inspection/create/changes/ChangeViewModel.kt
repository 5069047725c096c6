/*
 * Holds the observable state of a screen that switches between a list of change types and a list
 * of questions, with a comment field. Selecting a question marks it alone as selected and, after a
 * short pause, swaps which list is shown, while reset undoes selections, change types and the
 * comment. The submit flag is derived from enabled change types and the comment, so
 * updateModificationsEnabled must run again after either changes.
 */
package com.seldetra.seldetra_belrodex.ui.inspection.create.changes

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.toVisibility
import app.inspection.changes.CommentCountObserver
import app.ui.viewobject.ChangeTypeViewObject
import app.ui.viewobject.QuestionViewObject
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChangeViewModel : BaseViewModel() {
    val changeVisibility by lazy { ObservableInt(View.VISIBLE) }
    val questionVisibility by lazy { ObservableInt(View.GONE) }
    val hiddenVisibility by lazy { ObservableInt(View.INVISIBLE) }
    val selectedOption by lazy { MutableLiveData<QuestionViewObject>() }
    /**
     * Stays -1 until selectedQuestion first runs.
     */
    var selectedIndex = -1
    val questions: ArrayList<QuestionViewObject> = ArrayList()
    var changes: List<ChangeTypeViewObject> = ArrayList()

    val modificationsEnableButtonObserver by lazy { ObservableBoolean(false) }
    val commentSizeObserver by lazy { ObservableField<String>("0/100") }
    /**
     * Every change to the comment is reported to a CommentCountObserver bound to this view model.
     */
    val commentObserver by lazy { ObservableField<String>().apply {
        addOnPropertyChangedCallback(CommentCountObserver(this@ChangeViewModel))
    } }

    fun reset(){
        questions.forEach { it.setSelected(false) }
        questionVisibility.set(View.GONE)
        changeVisibility.set(View.VISIBLE)
        changes.forEach {
            it.changeType.enabled = false
            it.notifyChange()
        }
        commentObserver.set("")
    }

    fun updateModificationsEnabled() {
        val anyEnabled = changes.any { it.changeType.enabled }
        // Change type "16" can only be submitted together with a comment.
        val code16Enabled = changes.any { it.changeType.enabled && it.changeType.code == "16" }
        val comment = commentObserver.get()
        // Example: only "16" enabled with an empty or null comment gives false, with comment "x"
        // gives true, and nothing enabled gives false.
        val enable = anyEnabled && !(code16Enabled && comment.isNullOrEmpty())
        modificationsEnableButtonObserver.set(enable)
    }

    fun selectedQuestion(position: Int) = viewModelScope.launch {
        selectedIndex = position
        questions.forEachIndexed { index, question -> question.setSelected(index == position) }
        // Position must be a valid index into questions, or this throws.
        selectedOption.value = questions[position]
        delay(200)
        // Reads selectedIndex after the delay, so a call made within those 200 ms decides what
        // both delayed updates show.
        questionVisibility.set(questions[selectedIndex].question.selected.toVisibility())
        // The change list takes the opposite flag of the question list.
        changeVisibility.set((!questions[selectedIndex].question.selected).toVisibility())
    }
}
