/*
 * Feeds each new page stream of refund rows into the activity's adapter. Before submitting, it
 * sets the adapter's selected id from the activity's current procedure refund, so binding can find
 * that row.
 */
package app.refund.tracing.adapter

import androidx.lifecycle.Observer
import androidx.paging.PagingData
import app.ui.viewobject.RefundTracingObject
import com.seldetra.seldetra_belrodex.ui.refund.tracing.RefundTracingActivity

class RefundChangeObserver(
    private val activity: RefundTracingActivity,
) : Observer<PagingData<RefundTracingObject>> {
    override fun onChanged(value: PagingData<RefundTracingObject>) {
        with(activity) {
            // A null procedureRefund stores null as the selected id.
            refundAdapter.selectedRefundId.value = procedureRefund?.idSeldetraHealth
            refundAdapter.submitData(lifecycle, value)
        }
    }
}
