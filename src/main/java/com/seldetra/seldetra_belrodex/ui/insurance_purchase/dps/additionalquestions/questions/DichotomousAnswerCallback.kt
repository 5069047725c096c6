/*
 * Acts as a Boolean callback that wraps each yes/no value in a single answer keyed "Q1" and
 * forwards it to the fragment's listener when set.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.dps.additionalquestions.questions

import app.dps.additionalquestions.QuestionAnswer
import app.dps.additionalquestions.dichotomous.DichotomousQuestionFragment

class DichotomousAnswerCallback(private val fragment: DichotomousQuestionFragment)
    : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val answer = QuestionAnswer.SingleAnswer("Q1", value)
        fragment.listener?.onAnswer(answer)
    }
}
