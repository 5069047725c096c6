/*
 * Wraps a lambda that takes a row position as an expanded listener, passing each position through
 * unchanged.
 */
package app.warranty.list

import kotlin.jvm.internal.FunctionAdapter

class ExpandedListenerFunction(val function: (position: Int) -> Unit) : ExpandedListener, FunctionAdapter {

    override fun onExpanded(position: Int) {
        function(position)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two wrappers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is ExpandedListener && other is FunctionAdapter && function == other.getFunctionDelegate()

    /**
     * Hashes the wrapped function, so wrappers that are equal share a hash code.
     */
    override fun hashCode(): Int = function.hashCode()

}
