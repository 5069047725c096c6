/*
 * Holds a value with a handled flag that EventObserver sets on first delivery.
 */
package app.ui.util

open class ConsumableEvent<T>(val content: T) {

    var handled = false
}
