package com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions

import android.view.View
import app.assistance.answer.AnswerAdapter
import app.mobile.core.ui.assistance.common.delayAction

// Clases lambdas de los clicks en los items
internal class AnswerRowClickListener(val answerListener: AnswerAdapter.AnswerViewHolder, val answerIndex:Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Forwards the click only after a 200 delay, with the index fixed at construction.
        delayAction(200, AnswerRowDelayedClick(this))
    }
}
