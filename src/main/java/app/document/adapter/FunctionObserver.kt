/*
 * Turns a plain one-argument function into a LiveData Observer that passes each new value on
 * unchanged.
 */
package app.document.adapter

import androidx.lifecycle.Observer

internal class FunctionObserver(private val function: Function1<Any?, Any?>) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }
}
