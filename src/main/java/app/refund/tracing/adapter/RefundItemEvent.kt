/*
 * Events a refund row can report through RefundTracingListener.onItemEvent, each carrying the
 * row's adapter position and item.
 */
package app.refund.tracing.adapter

import app.ui.viewobject.RefundTracingObject

sealed class RefundItemEvent {
    data class OnUpdate(val position: Int, val item: RefundTracingObject): RefundItemEvent()
    data class OnDelete(val position: Int, val item: RefundTracingObject): RefundItemEvent()
}
