package com.seldetra.repository.network.implement

import app.network.api.UserApi
import app.request.AccountRequest
import app.clinic.quiz.QuizSessionRequest
import app.survey.QuestionBaseResponse
import app.network.BeneficiaryRemote
import app.model.Question
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.core.inject

class QuestionNetwork : BaseNetwork(), BeneficiaryRemote {
    private val questionApiLazy: UserApi by inject()

    override suspend fun saveBeneficiaries(
        sessionId: String,
        step: Int,
        firstQuiz: ArrayList<Question>
    ): Boolean {
        return performRequest {
            val stepRequest = QuizSessionRequest(
                session = sessionId,
                origin = step,
                questions = firstQuiz
            )

            val result = questionApiLazy.submitAnswer(stepRequest)
            // Starts at null and is only ever set to true, so a failed HTTP call or a null body
            // throws below.
            var resultMessage: Boolean? = null
            if (result.isSuccessful) {
                // any received body counts as a successful submission
                val response = result.body()
                if (response != null) {
                    // validate() runs before the flag is set, so if it throws, true is not
                    // returned.
                    response.message?.checkOrThrow()
                    resultMessage = true
                }
            }

            if (resultMessage == null) {
                if (result.code() == 401) {
                    throw UnAuthorizedException()
                }
                throw GenericException()
            }

            resultMessage
        }
    }

    override suspend fun fetchBeneficiaries(sessionId: String, step: String): ArrayList<Question> {
        return performRequest {
            val stepRequest = AccountRequest(
                session = sessionId,
                origin = step.toInt()
            )
            val result = questionApiLazy.getQuestion(stepRequest)
            val resultItems = arrayListOf<Question>()

            // Every failed response throws here, as it does in saveBeneficiaries.
            if (!result.isSuccessful) {
                if (result.code() == 401) {
                    throw UnAuthorizedException()
                }
                throw GenericException()
            }

            // A null body yields an empty list, so this method never returns null.
            result.body()?.let { response ->
                response.message?.checkOrThrow()
                (response.payload as List<*>).forEach {
                    // Each payload item must be a QuestionBaseResponse; any other item type throws
                    // ClassCastException.
                    resultItems.add((it as QuestionBaseResponse).toQuestion())
                }
            }

            resultItems
        }
    }
}
