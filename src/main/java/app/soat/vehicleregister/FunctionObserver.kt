/*
 * Wraps a function as a LiveData Observer, calling it on each change.
 */
package app.soat.vehicleregister

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

}
