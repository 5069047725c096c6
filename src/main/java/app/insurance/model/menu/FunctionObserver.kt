/*
 * Wraps a lambda as a LiveData Observer, ignoring the lambda's return value.
 */
package app.insurance.model.menu

import androidx.lifecycle.Observer

class FunctionObserver(private val callback: (Any?) -> Any) : Observer<Any?>{
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
