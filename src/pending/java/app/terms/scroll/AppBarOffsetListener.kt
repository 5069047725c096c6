package app.terms.scroll

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.seldetra.seldetra_belrodex.ui.terms.TermConditionActivity
import kotlin.jvm.internal.Ref

/**
 * Funciones del scroll de la vista de términos y condiciones.
 */
class AppBarOffsetListener(val activity: TermConditionActivity, val scrollRangeRef: Ref.IntRef, val dividerVisibleRef: Ref.BooleanRef) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) = with(activity) {
        // -1 means the range has not been read yet, so the total scroll range is taken on the
        // first offset change and kept after that.
        if (scrollRangeRef.element == -1) scrollRangeRef.element = appBarLayout.totalScrollRange
        // verticalOffset runs from 0 down to minus the range, so the sum is zero only when fully
        // collapsed, for example range 200 at offset -200.
        if (scrollRangeRef.element + verticalOffset == 0) {
            binding.dividerToolbar.visibility = View.VISIBLE
            dividerVisibleRef.element = true
        } else if (dividerVisibleRef.element) {
            binding.dividerToolbar.visibility = View.GONE
            dividerVisibleRef.element = false
        }
    }
}
