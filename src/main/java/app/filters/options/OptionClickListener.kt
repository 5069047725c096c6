/*
 * Callback that receives the position and view of a tapped option row.
 */
package app.filters.options

import android.view.View

interface OptionClickListener {
    fun onOptionClick(position: Int, view: View)
}
