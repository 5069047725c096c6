/*
 * Sends a row click to its holder's onItemSelected callback, passing the row's stored position.
 */
package app.ui.option

import android.view.View

class OptionClickListener<T>(private val holder: OptionAdapter.OptionViewHolder<T>, private val position: Int):
    View.OnClickListener {

    override fun onClick(v: View?) {
        holder.onItemSelected(position)
    }
}
