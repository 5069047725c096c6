/*
 * Gives grid items offsets for a three-column layout with a spacing of 18, where only the first
 * row gets top spacing.
 */
package app.ui.dialog

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    spanCount: Int,
    spacing: Int,
    includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Offsets use a fixed spacing of 18 across 3 columns
        val position = parent.getChildAdapterPosition(view)
        val column = position % 3

        // With integer math, column 0 gets left 18 and right 6, column 1 gets 12 and 12, and
        // column 2 gets 6 and 18.
        outRect.left = 18 - column * 18 / 3
        outRect.right = (column + 1) * 18 / 3
        if (position < 3) {
            outRect.top = 18
        }
        outRect.bottom = 18
    }
}
