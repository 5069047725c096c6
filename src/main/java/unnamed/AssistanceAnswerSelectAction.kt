/*
 * Runs the action picked by index for a chosen assistance answer: index 0 confirms it with the
 * host AdditionalActivity, index 1 hands it to the involved-question page and advances, and index
 * 2 moves its involved entries into theftParts and passes it to the fragment's handleAnswer.
 */
package unnamed

import com.seldetra.entities.AssistanceAnswer
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.AdditionalActivity
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.QuestionFragment

class AssistanceAnswerSelectAction(
    private val index: Int,
    private val answer: AssistanceAnswer,
    private val owner: QuestionFragment.QuestionAnswerCallback
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> (owner.fragment.activity as AdditionalActivity).onConfirmAnswer(answer)
            1 -> {
                val activity = (owner.fragment.activity as AdditionalActivity)
                with(activity) {
                    // If the fragment's arguments are null, the answer is neither stored nor read
                    // back, yet goToNextPage still runs.
                    involvedQuestionFragment.arguments?.putParcelable("ASSISTANCE_ANSWER", answer)
                    involvedQuestionFragment.run {
                        arguments?.getParcelable<AssistanceAnswer>("ASSISTANCE_ANSWER")?.let {
                            this.answer = it
                        }
                    }
                    goToNextPage()
                }
            }
            2 -> {
                answer.theftParts = answer.involved
                answer.involved = arrayOf()
                owner.fragment.handleAnswer(answer)
            }
            else -> throw NullPointerException()
        }
    }
}
