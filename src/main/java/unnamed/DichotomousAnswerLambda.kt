/*
 * Handles a tap on either answer card of a DichotomousQuestion. The chosen side's radio is checked
 * and its card gets selectedBackground, while the other side is unchecked and gets
 * borderBackground. question.value is then set to the same boolean that is passed to
 * selectedOptionListener. The two branches mirror each other, so a change to one needs the same
 * change in the other.
 */
package unnamed

import android.view.View
import com.seldetra.seldetra_belrodex.components.DichotomousQuestion
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// kind 0 marks the positive answer, kind 1 the negative one.
class DichotomousAnswerLambda(
    val kind: Int,
    val target: Any,
) : Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(view: View) {
        // Any kind other than 0 or 1 throws NullPointerException on the first tap.
        if (kind != 0) {
            if (kind != 1) {
                throw NullPointerException()
            }
            val question: DichotomousQuestion = target as DichotomousQuestion
            val binding = question.binding
            // value is written before the listener runs, so a listener reading question.value
            // already sees false here.
            question.value = false
            binding.radioCheckPositiveAnswer.setChecked(false)
            binding.cardPositiveAnswer.setBackground(question.borderBackground)
            binding.radioCheckNegativeAnswer.setChecked(true)
            binding.cardNegativeAnswer.setBackground(question.selectedBackground)
            val bl = question.selectedOptionListener
            if (bl != null) {
                bl.invoke(false)
            }
            return Unit
        }
        val question: DichotomousQuestion = target as DichotomousQuestion
        val binding = question.binding
        question.value = true
        binding.radioCheckNegativeAnswer.setChecked(false)
        binding.cardNegativeAnswer.setBackground(question.borderBackground)
        binding.radioCheckPositiveAnswer.setChecked(true)
        binding.cardPositiveAnswer.setBackground(question.selectedBackground)
        val bl = question.selectedOptionListener
        if (bl != null) {
            bl.invoke(true)
        }
        return Unit
    }
}
