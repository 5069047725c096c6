/*
 * Holds the state of an NPS rating form: eleven options, a comment field with a length counter,
 * and visibility and enabled flags that the layout reads through data binding. selectedIndex is
 * set from outside, by SelectOptionAction, and sendNpsAnswer later reads it together with the
 * comment and posts the use case's result to _successSendAnswerLiveData. showNps, tracking and
 * closeNps pass their work to NpsUseCase through BaseViewModel's execute helpers.
 */
package com.seldetra.seldetra_belrodex.ui.nps.form

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.QuestionMessage
import app.ui.nps.options.CommentLengthObserver
import app.ui.viewobject.IconViewObject
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.NpsUseCase
import kotlinx.coroutines.Job
import org.koin.core.KoinComponent
import org.koin.core.inject

class NpsViewModel : BaseViewModel(), KoinComponent {

    private val useCase: NpsUseCase by inject()
    /**
     * Position in optionList of the chosen option, or -1 while none is chosen; sendNpsAnswer
     * indexes optionList with it, so an option must be chosen before sending.
     */
    var selectedIndex = -1

    val detailVisibility: ObservableInt by lazy { ObservableInt(View.GONE) }
    val buttonSendEnableObserver: ObservableBoolean by lazy { ObservableBoolean(false) }
    /**
     * The starting text matches an empty comment.
     */
    val commentLengthObserver: ObservableField<String> by lazy { ObservableField("0/100") }
    val _successSendAnswerLiveData by lazy { MutableLiveData<Pair<Any?, Any?>>() }
    val thankYouVisibility: ObservableInt by lazy { ObservableInt(View.GONE) }
    val commentObservable: ObservableField<String> by lazy {
        // The callback is added once, when the lazy field is first read, and from then on every
        // comment change reaches CommentLengthObserver along with this view model.
        ObservableField("").also { item ->
            item.addOnPropertyChangedCallback(CommentLengthObserver(this))
        }
    }
    /**
     * The options are built with arguments 0 through 10 in order, so each option's argument equals
     * its list position.
     */
    val optionList: ArrayList<IconViewObject> = arrayListOf(
        IconViewObject(0),
        IconViewObject(1),
        IconViewObject(2),
        IconViewObject(3),
        IconViewObject(4),
        IconViewObject(5),
        IconViewObject(6),
        IconViewObject(7),
        IconViewObject(8),
        IconViewObject(9),
        IconViewObject(10)
    )
    val options: LiveData<ArrayList<IconViewObject>> = executeLiveDataNoProgress { optionList }

    val showNpsLiveData by lazy { MutableLiveData<QuestionMessage>() }

    fun tracking(number: Int): Job {
        return executeSuspend {
            useCase.trackingNps(number)
        }
    }

    fun closeNps() = executeLiveDataNoProgress {
        useCase.closeNps()
    }

    fun sendNpsAnswer(): Job {
        return executeSuspend {
            val calification = optionList[selectedIndex].type
            // A null comment is sent as an empty string, so the use case never receives null.
            val comment: String = commentObservable.get() ?: ""
            val result = useCase.sendAnswer(calification, comment)
            // postValue can be called from any thread and delivers the result to observers on the
            // main thread.
            _successSendAnswerLiveData.postValue(result)
        }
    }

    fun showNps(): Job {
        return executeSuspend {
            showNpsLiveData.postValue(useCase.fetchNps())
        }
    }
}
