/*
 * Deferred step of a row click: it reads the holder and index back from the wrapping listener and
 * calls onAnswerClick.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions

internal class AnswerRowDelayedClick(val outerLambda:AnswerRowClickListener) : () -> Unit {
    override fun invoke() {
        outerLambda.answerListener.listener.onAnswerClick(outerLambda.answerIndex)
    }
}
