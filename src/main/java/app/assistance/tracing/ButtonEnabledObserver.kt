/*
 * Observer that disables the button while the observed Boolean is true and enables it otherwise.
 */
package app.assistance.tracing

import androidx.lifecycle.Observer
import com.seldetra.components.button.ProgressButton

class ButtonEnabledObserver<T>(private val button: ProgressButton) : Observer<T> {

    override fun onChanged(t: T) {
        button.isEnabled = !(t as Boolean)
    }

}
