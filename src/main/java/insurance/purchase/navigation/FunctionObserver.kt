/*
 * Adapts a plain lambda into a lifecycle Observer, forwarding each emitted value to it.
 */
package insurance.purchase.navigation

import androidx.lifecycle.Observer

class FunctionObserver<T> (private val action: (t: T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        action.invoke(t)
    }
}
