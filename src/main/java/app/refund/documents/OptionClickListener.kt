/*
 * Forwards a row tap to an OptionSelectListener with the Option and position fixed when this
 * listener was made; the tapped view is ignored.
 */
package app.refund.documents

import android.view.View
import app.model.Option

class OptionClickListener(
    private val listener: OptionSelectListener,
    private val item: Option,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        this@OptionClickListener.listener.onOptionSelected(this@OptionClickListener.item, this@OptionClickListener.position)
    }
}
