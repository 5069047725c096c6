/*
 * Holds replace-driver form state: text fields, four per-section validity flags and a mediator
 * that recomputes overall validity. Any flag change runs ValidityObserver, which writes isValid()
 * into the mediator.
 */
package app.assistance.questions.documents

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.combineSources
import app.ui.util.ConsumableEvent
import com.seldetra.entities.ReplaceDriverRequest
import com.seldetra.seldetra_belrodex.ui.BaseViewModel

class ReplaceDriverViewModel : BaseViewModel() {

    var dateInfo = MutableLiveData<String>()
    var hourInfo = MutableLiveData<String>()
    var contactName = MutableLiveData<String>()
    var contactPhone = MutableLiveData<String>()

    var dateValid = MutableLiveData<Boolean>()
    var timeValid = MutableLiveData<Boolean>()
    var placeValid = MutableLiveData<Boolean>()
    var contactValid = MutableLiveData<Boolean>()

    val validity: MediatorLiveData<Boolean>

    init {
        val mediator = MediatorLiveData<Boolean>()
        mediator.combineSources(
            validator = ValidityObserver(mediator, this),
            sources = *arrayOf(dateValid, timeValid, placeValid, contactValid)
        )
        validity = mediator
    }

    var replaceResult = MutableLiveData<ConsumableEvent<ReplaceDriverRequest>>()

    fun setTime(time: String) {
        // An empty time marks the time invalid. Both values are posted, so they reach observers
        // later on the main thread.
        timeValid.postValue(time != "")
        hourInfo.postValue(time)
    }

    /**
     * A flag that was never set counts as false, so validity stays false until all four flags are
     * true.
     */
    fun isValid(): Boolean = (dateValid.value ?: false) == true &&
            (timeValid.value ?: false) == true &&
            (placeValid.value ?: false) == true &&
            (contactValid.value ?: false) == true

}
