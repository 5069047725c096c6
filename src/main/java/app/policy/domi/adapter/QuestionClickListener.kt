/*
 * Opens the clicked question, or closes it if it was already open, closes all others, then rebinds
 * every row.
 */
package app.policy.domi.adapter

import android.view.View

class QuestionClickListener(val adapter: DomiQuestionAdapter,val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.questions.forEachIndexed { index, question ->
            question.expanded = index == position && !question.expanded
        }
        adapter.notifyDataSetChanged()
    }
}
