/*
 * Offset listener that shows the toolbar divider on the terms screen only while the app bar is
 * fully collapsed.
 */
package app.terms.scroll

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.seldetra.seldetra_belrodex.ui.terms.TermConditionActivity

/**
 * Funciones del scroll de la vista de términos y condiciones.
 */
class AppBarOffsetListener(val activity: TermConditionActivity, var scrollRange: Int, var dividerVisible: Boolean) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) = with(activity) {
        // A value of -1 marks the range as unknown, so it is read from the app bar on the first
        // callback.
        if (scrollRange == -1) scrollRange = appBarLayout.totalScrollRange
        // Offsets are negative while collapsing: with a range of 200, an offset of -200 sums to 0
        // and shows the divider.
        if (scrollRange + verticalOffset == 0) {
            binding.dividerToolbar.visibility = View.VISIBLE
            dividerVisible = true
        } else if (dividerVisible) {
            binding.dividerToolbar.visibility = View.GONE
            dividerVisible = false
        }
    }
}
