/*
 * Wraps a lambda as a LiveData Observer, passing each emitted value to it and ignoring what it
 * returns.
 */
package app.home.adapters

import androidx.lifecycle.Observer

class CallbackObserver<T>(
    private val callback: (T) -> Any
) : Observer<T> {
    override fun onChanged(t: T) {
        callback(t)
    }
}
