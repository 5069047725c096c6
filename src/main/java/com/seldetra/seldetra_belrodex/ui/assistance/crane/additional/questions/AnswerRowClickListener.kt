/*
 * Acts as a row click callback that reports nothing itself; it hands runDelayed the value 200 and
 * an AnswerRowDelayedClick wrapping this listener.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions

import android.view.View
import app.assistance.answer.AnswerAdapter
import app.assistance.sel.question.runDelayed

// Clases lambdas de los clicks en los items
internal class AnswerRowClickListener(val answerListener: AnswerAdapter.AnswerViewHolder, val answerIndex:Int) : (View) -> Unit {
    override fun invoke(view: View) {
        runDelayed(200, AnswerRowDelayedClick(this))
    }
}
