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
import kotlinx.coroutines.delay

class ChangeViewModel : BaseViewModel() {
    val changeVisibility by lazy { ObservableInt(View.VISIBLE) }
    val questionVisibility by lazy { ObservableInt(View.GONE) }
    val hiddenVisibility by lazy { ObservableInt(View.INVISIBLE) }
    val _selectedQuestionLiveData by lazy { MutableLiveData<Any>() }
    var selectedIndex = -1
    val questions: ArrayList<QuestionViewObject> = ArrayList()
    var changes: List<ChangeTypeViewObject> = ArrayList()

    val modificationsEnableButtonObserver by lazy { ObservableBoolean(false) }
    val commentSizeObserver by lazy { ObservableField<String>("0/100") }
    val commentObserver by lazy { ObservableField<String>().apply {
        // The callback is attached once, when this field is first accessed, so
        // CommentCountObserver sees every later change to the comment text.
        addOnPropertyChangedCallback(CommentCountObserver(this@ChangeViewModel))
    } }

    fun reset(){
        questions.forEach { it.selected = false }
        questionVisibility.set(View.GONE)
        changeVisibility.set(View.VISIBLE)
        changes.forEach {
            it.viewType.enabled = false
            it.notifyChange()
        }
        commentObserver.set("")
    }

    fun updateModificationsEnabled() {
        val anyEnabled = changes.any { it.viewType.enabled }
        // Change type "16" can only be submitted together with a comment.
        val code16Enabled = changes.any { it.viewType.enabled && it.viewType.code == "16" }
        val comment = commentObserver.get()
        // Example: with one enabled change of code "16", a null or "" comment leaves the button
        // off, and any non-empty comment turns it on. With no change enabled, it stays off
        // whatever the comment.
        val enable = anyEnabled && !(code16Enabled && comment.isNullOrEmpty())
        modificationsEnableButtonObserver.set(enable)
    }

    private suspend fun selectedQuestion() {
        delay(200)
        // selectedIndex must point into questions here. The default -1 would throw.
        questionVisibility.set(questions[selectedIndex].question.visible.toVisibility())
        // This always takes the opposite of questionVisibility, so only one panel shows.
        changeVisibility.set((!questions[selectedIndex].question.visible).toVisibility())
    }
}
