/*
 * Callbacks from the refund list to its screen: list size, analytics tracking, the selected row,
 * and row update or delete events.
 */
package app.refund.tracing.adapter

import app.ui.viewobject.RefundTracingObject

interface RefundTracingListener {
    fun onListSizeChanged(size: Int)
    fun onTracking(category: String, action: String)
    fun onItemChanged(position: Int, item: RefundTracingObject)
    fun onItemEvent(itemEvent: RefundItemEvent)
}
