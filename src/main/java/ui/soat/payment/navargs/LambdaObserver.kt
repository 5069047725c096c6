package ui.soat.payment.navargs

import androidx.lifecycle.Observer

// Forwards each observed value to the wrapped function.
class LambdaObserver(val function: Function1<Any?, Unit>): Observer<Any> {
    /**
     * Null values reach the function unchanged, so it must accept null.
     */
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
