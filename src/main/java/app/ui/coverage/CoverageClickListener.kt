/*
 * Forwards a tap on a coverage link to the adapter's content click listener and does nothing when
 * that listener is null.
 */
package app.ui.coverage

import android.view.View
import com.seldetra.entities.Coverage

class CoverageClickListener(
    private val adapter: CoverageAdapter,
    private val coverage: Coverage
): View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.clickListener?.onCoverageContentClick(coverage)
    }
}
