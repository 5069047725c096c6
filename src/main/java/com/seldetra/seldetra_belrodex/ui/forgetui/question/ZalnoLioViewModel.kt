/*
 * Loads the recovery questions for an account and sends the reset request. The first two question
 * texts go into observable fields, the full list goes out through questions, and the reset result
 * goes out through answerResult.
 */
package com.seldetra.seldetra_belrodex.ui.forgetui.question

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.seldetra.entities.Account
import app.refund.question.MessageResult
import app.refund.question.PasswordRecoveryQuestion
import app.refund.question.QuestionOption
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.ForgetPasswordUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class ZalnoLioViewModel : BaseViewModel(), KoinComponent {

    private val useCase: ForgetPasswordUseCase by inject()

    val context: Context by inject()
    val contentVisibility = ObservableInt(View.GONE)
    val progressVisibility = ObservableInt(View.VISIBLE)
    val firstQuestion = ObservableField("")
    val secondQuestion = ObservableField("")
    val questions = MutableLiveData<List<PasswordRecoveryQuestion>>()
    val answerResult = MutableLiveData<MessageResult>()

    /**
     * Progress stays visible and content hidden only while the fetch runs. An empty result leaves
     * both question texts unchanged but still posts the empty list.
     */
    fun loadQuestion(account: Account) {
        executeSuspend {
            contentVisibility.set(View.GONE)
            progressVisibility.set(View.VISIBLE)

            val result = useCase.repository.listAccountItems(account)

            progressVisibility.set(View.GONE)
            contentVisibility.set(View.VISIBLE)
            if (result.isNotEmpty()) {
                firstQuestion.set((result[0].question))
            }
            if (result.size > 1) {
                secondQuestion.set((result[1].question))
            }

            // postValue lets these results be published from a coroutine off the main thread.
            questions.postValue(result)
        }
    }

    /**
     * Only the group of each selected option is sent. For example, three options with just the
     * second one selected send a list with one group.
     */
    fun goAnswers(birthDate: String, answers: ArrayList<QuestionOption>, session:String) {
        executeSuspend {
            val result = useCase.repository.requestPasswordReset(
                birthDate,
                answers
                    .filter { it.selected }
                    .map { it.group },session
            )
            answerResult.postValue(result)
        }
    }
}
