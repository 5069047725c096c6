/*
 * Holds paging state for the question screens: pageIndex starts at 0, currentPage starts at a
 * placeholder page, and events carries QuestionEvent values, whose only case is Continue.
 */
package app.dps.additionalquestions

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.util.SingleLiveEvent

class AdditionalQuestionsHomeViewModel : ViewModel() {
    // pregunta inicial
    val pageIndex = MutableLiveData(0)
    val currentPage = ObservableField(QuestionPage(0, 0, "pregunta 0/0", 4))

    /**
     * Page numbers are zero-based, so buildPageTitle(0, 5) gives "pregunta 1/5 " with a trailing
     * space.
     */
    fun buildPageTitle(pageNumber: Int, totalPages: Int) =
        "pregunta ${pageNumber + 1}/$totalPages "

    val events = SingleLiveEvent<QuestionEvent>()
    private val question0Answer = MutableLiveData<QuestionAnswer>()

    sealed class QuestionEvent {
        object Continue : QuestionEvent()
    }
}
