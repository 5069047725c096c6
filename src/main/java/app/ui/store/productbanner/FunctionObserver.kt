/*
 * Adapts a lambda into a LiveData Observer, forwarding each possibly null value.
 */
package app.ui.store.productbanner

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T> {

    override fun onChanged(newValue: T?) {
        function(newValue)
    }
}
