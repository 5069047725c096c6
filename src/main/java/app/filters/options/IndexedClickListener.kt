/*
 * Forwards a view click to an OptionClickListener along with the row position fixed at
 * construction.
 */
package app.filters.options

import android.view.View

class IndexedClickListener(val listener: OptionClickListener, val position: Int) : View.OnClickListener {
    override fun onClick(v: View) = listener.onOptionClick(position, v)
}
