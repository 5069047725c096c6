/*
 * Adapts a lambda to a LiveData Observer, passing every value, null included.
 */
package app.dps.additionalquestions

import androidx.lifecycle.Observer

class FunctionObserver<T>(val listener: (T?) -> Unit) : Observer<T?> {
    override fun onChanged(value: T?) {
        listener(value)
    }
}
