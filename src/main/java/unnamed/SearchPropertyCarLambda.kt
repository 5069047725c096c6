/*
 * Handles the two actions of SearchPropertyCarActivity chosen by caseIndex: case 0 leaves the
 * screen, and case 1 resets the search. Any other index throws NullPointerException.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.seldetra.seldetra_belrodex.ui.vellerex.search.SearchPropertyCarActivity

/**
 * Cancels the search screen (case 0) or clears the search input and shows all cars (case 1).
 */
class SearchPropertyCarLambda(val caseIndex: Int, val owner: Any) : Function0<Unit> {
    override fun invoke() {
        // The result is set before finish so the caller gets RESULT_CANCELED together with an
        // empty Intent.
        if (caseIndex == 0) {
            (owner as SearchPropertyCarActivity).setResult(Activity.RESULT_CANCELED, Intent())
            (owner as SearchPropertyCarActivity).finish()
            return
        }
        // The input is cleared first and the full cars list is passed to updateList, so the list
        // no longer shows filtered results.
        if (caseIndex == 1) {
            (owner as SearchPropertyCarActivity).binding.editSearchProperty.setText("")
            (owner as SearchPropertyCarActivity).updateList((owner as SearchPropertyCarActivity).cars)
            return
        }
        throw NullPointerException()
    }
}
