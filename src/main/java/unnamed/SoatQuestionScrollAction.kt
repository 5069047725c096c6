/*
 * Scroll action holding a screen binding and a quote fragment; on invoke it runs inside the
 * fragment's scope but reads the question views from its own binding.
 */
package unnamed

import app.databinding.DetailScreenBinding
import com.seldetra.seldetra_belrodex.ui.soat_purchase.soat_quote.SoatQuoteFragment

/**
 * Indexes 0 to 3 map to the four question views in order, and collapseOtherQuestions receives that
 * view's id. Other indexes throw.
 */
class SoatQuestionScrollAction(
    private val index: Int,
    private val binding: DetailScreenBinding,
    private val fragment: SoatQuoteFragment
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                with(fragment) {
                    // The this@SoatQuestionScrollAction label is needed because inside
                    // with(fragment) a bare binding would resolve to the fragment's own binding
                    // member if it has one, so the id could come from a different view.
                    collapseOtherQuestions(this@SoatQuestionScrollAction.binding.soatPurchaseFirstQuestion.id)
                }
            }

            1 -> {
                with(fragment) {
                    collapseOtherQuestions(this@SoatQuestionScrollAction.binding.soatPurchaseSecondQuestion.id)
                }
            }

            2 -> {
                with(fragment) {
                    collapseOtherQuestions(this@SoatQuestionScrollAction.binding.soatPurchaseThirdQuestion.id)
                }
            }

            3 -> {
                with(fragment) {
                    collapseOtherQuestions(this@SoatQuestionScrollAction.binding.soatPurchaseFourthQuestion.id)
                }
            }

            else -> throw NullPointerException()
        }
    }
}
