/*
 * Adapts a plain function into a LiveData Observer, calling it with each emitted value.
 */
package eldelix

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = function(value)
}
