/*
 * Keeps one answer selected: clears the previously selected index, selects the clicked one, posts
 * its answer and records the position.
 */
package app.assistance.answer

import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.QuestionFragment

class SingleChoiceListener(private val fragment: QuestionFragment) : AnswerListener {
    override fun onAnswerClick(position: Int) {
        fragment.assistanceQuestionViewModel.apply {
            val currentPosition = selectedIndex
            // A negative index means nothing was selected yet.
            if (currentPosition >= 0)
                answers[currentPosition].selected = false
            answers[position].selected = true
            selectedAnswerState.postValue(answers[position].answer)
            selectedIndex = position
        }
    }
}
