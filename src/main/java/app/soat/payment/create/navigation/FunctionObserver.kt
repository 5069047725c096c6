package app.soat.payment.create.navigation

import androidx.lifecycle.Observer

/**
 * Adapts a plain lambda to a LiveData Observer, handing it each changed value, null included.
 */
class FunctionObserver(private val function: (t: Any?) -> Unit) : Observer<Any> {
    override fun onChanged(value: Any?) =
        function.invoke(value)
}
