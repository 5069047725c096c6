/*
 * Adapts a lambda to a lifecycle Observer of Unit, passing each value straight through.
 */
package app.family.member

import androidx.lifecycle.Observer


class LambdaObserver(
    private val callback: (Unit?) -> Unit
) : Observer<Unit> {
    override fun onChanged(value: Unit?) {
        callback(value)
    }

}
