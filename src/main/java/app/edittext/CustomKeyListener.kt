/*
 * On the Enter key, hides the keyboard from the key's view; returning false leaves every key,
 * Enter included, to normal handling.
 */
package app.edittext

import android.view.KeyEvent
import android.view.View
import app.res.ids.hideKeyboardFrom
import com.seldetra.components.edittext.UIEditCustomLayout

class CustomKeyListener(private val layout: UIEditCustomLayout) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            layout.context.hideKeyboardFrom(v)
        }
        return false
    }
}
