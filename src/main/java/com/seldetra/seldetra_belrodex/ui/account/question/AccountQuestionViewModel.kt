/*
 * Backs a question screen by loading questions for an origin code into questionsLiveData and
 * sending chosen answers through the injected QuestionUseCase. Observable fields and LiveData
 * expose loading, selection, success and error state to the UI. Koin dependencies resolve from the
 * global context returned by getKoin.
 */
package com.seldetra.seldetra_belrodex.ui.account.question

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.showError
import app.model.Answer
import app.model.Question
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.QuestionUseCase
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.KoinContextHandler
import org.koin.core.inject

class AccountQuestionViewModel : BaseViewModel(), KoinComponent {
    private val questionUseCase: QuestionUseCase by inject()
    private val context: Context by inject()

    val currentQuestion = ObservableField<Question>()
    val isLoading = MutableLiveData(false)

    /**
     * Stops at the first selected answer and returns true, so an empty list gives false.
     */
    fun hasAnySelected(data: ArrayList<Answer>): Boolean {
        for(item in data){
            if(item.selected){
                return true
            }

        }
        return false
    }
    override fun getKoin(): Koin = KoinContextHandler.get()

    val selectedIndex = ObservableInt(0)

     var hasSelection = false




    val sendSuccess = MutableLiveData<Boolean>()

    val resultVisibility = ObservableInt(View.GONE)



    val questions = ArrayList<Question>()
    val questionsLiveData = MutableLiveData<List<Question>>()
    /**
     * Only questionsLiveData receives the loaded questions, and the questions list is left empty
     * here.
     */
    suspend fun  questionLiveData(originCode: String) {
        questions.clear()
        isLoading.value = false
        questionsLiveData.value = questionUseCase.loadQuestions(originCode)
    }

    suspend fun sendAnswers( ) {
        try {

        val updatedAnswers = ArrayList<Answer>()
            // Only the second question's answers are filtered. For example, three answers with one
            // selected leave a single answer. The questions list needs at least two entries, or
            // indexing throws into the catch block.
            questions[1].answers.forEach { answer ->
                if (answer.selected) {
                    updatedAnswers.add(answer)
                }
                }


            questions[1].answers = updatedAnswers
            questionUseCase.sendAnswer(10001,questions)

            sendSuccess.value = true
        } catch (e: Exception) {
            // On failure, sendSuccess stays unchanged and the exception is reported to the user
            // and to observers.
            showError(e, context)
            errorShowPopup.value = e
            isLoading.value = false
        }
    }
    val errorShowPopup by lazy { MutableLiveData<Exception>() }
}
