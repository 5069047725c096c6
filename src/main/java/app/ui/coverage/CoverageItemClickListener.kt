/*
 * Forwards a row tap to the holder's coverage click listener, passing the position and view object
 * captured when the row was bound.
 */
package app.ui.coverage

import android.view.View
import app.ui.viewobject.CoverageViewObject

class CoverageItemClickListener(
    private val holder: CoverageListAdapter.CoverageListViewHolder,
    private val position: Int,
    private val viewObject: CoverageViewObject
) : View.OnClickListener{

    override fun onClick(view: View?) {
        holder.clickListener.onCoverageClick(position, viewObject)
    }
}
