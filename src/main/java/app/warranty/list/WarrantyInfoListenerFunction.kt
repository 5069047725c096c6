/*
 * Turns a no-argument lambda into an info listener, running it on each request and exposing it as
 * the delegate.
 */
package app.warranty.list

import kotlin.jvm.internal.FunctionAdapter

class WarrantyInfoListenerFunction(val function: () -> Unit) : WarrantyInfoListener, FunctionAdapter {

    override fun onInfoRequested() {
        function()
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two wrappers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is WarrantyInfoListener && other is FunctionAdapter && function == other.getFunctionDelegate()

    /**
     * Hash matches the wrapped function, consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
