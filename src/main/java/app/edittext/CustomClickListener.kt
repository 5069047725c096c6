/*
 * Forwards each click, with the clicked view, to the layout's uiEditClickListener.
 */
package app.edittext

import android.view.View
import com.seldetra.components.edittext.UIEditCustomLayout

class CustomClickListener(private val layout: UIEditCustomLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        layout.uiEditClickListener.invoke(v)
    }
}
