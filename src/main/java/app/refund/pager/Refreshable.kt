/*
 * Single-method contract for objects exposing a parameterless refresh call.
 */
package app.refund.pager

interface Refreshable {

    fun refresh()

}
