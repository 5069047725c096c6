/*
 * Adapts a lambda to a LiveData Observer, ignoring the lambda's return value.
 */
package soat.vehicle.choose

import androidx.lifecycle.Observer

class FunctionObserver(val callback: (t: Any?) -> Any) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback(t)
    }
}
