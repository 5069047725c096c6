/*
 * Callable taking a LocationStatus; invoking it ignores the value entirely.
 */
package com.seldetra.seldetra_belrodex.manager

internal object OnLocationStatusListener : (LocationStatus) -> Unit {
    override fun invoke(status: LocationStatus): Unit = run { }
}
