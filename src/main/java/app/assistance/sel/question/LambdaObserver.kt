/*
 * Adapts a Kotlin function to a LiveData Observer, forwarding each value, null included.
 */
package app.assistance.sel.question

import androidx.lifecycle.Observer

class LambdaObserver<T>(val callback: (T?) -> Unit) : Observer<T> {
    override fun onChanged(value: T?) {
        callback(value)
    }
}
