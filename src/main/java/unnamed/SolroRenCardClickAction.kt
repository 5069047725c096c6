/*
 * Card click handler on the verification screen: index 0 sets the account active and index 1 sets
 * it inactive, each also setting one option card's uiSelectedCard to false. The clicked view is
 * ignored.
 */
package unnamed

import android.view.View
import com.seldetra.seldetra_belrodex.ui.forgetui.verification.UiSolroRenFragment

class SolroRenCardClickAction(
    private val index: Int,
    private val fragment: UiSolroRenFragment
) : (View) -> Unit {
    override fun invoke(view: View) = when (index) {
        0 -> {
            with(fragment) {
                mainViewModel.account.active = true
                binding.firstOption.uiSelectedCard = false
            }
        }
        1 -> {
            with(fragment) {
                mainViewModel.account.active = false
                binding.secondOption.uiSelectedCard = false
            }
        }
        else -> throw NullPointerException()
    }
}
