/*
 * Paging adapter that binds refund tracing rows through data binding and wires each row's click
 * targets to RequestClickListener. RefundChangeObserver sets selectedRefundId before it submits
 * data. When a bind meets the row with that id, the adapter stores the row's position and reports
 * it through onItemChanged. Each non-null bound row also reports its total through
 * onListSizeChanged and gets fresh click listeners that hold the position it had when bound.
 */
package app.refund.tracing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerItemRefundTracingBinding
import com.seldetra.seldetra_belrodex.R
import unnamed.RequestClickListener
import app.ui.viewobject.RefundTracingObject
import com.seldetra.seldetra_belrodex.ui.refund.tracing.RefundTracingViewModel

class RefundTracingAdapter(
    private val viewModel: RefundTracingViewModel,
    private val listener: RefundTracingListener,
) : PagingDataAdapter<RefundTracingObject, RefundTracingAdapter.RefundTracingViewHolder>(
    RefundDiffCallback(),
) {

    /**
     * Position of the last bound row whose id matched selectedRefundId. It starts at 0 and is only
     * updated during binding, so it keeps its old value until the selected row is bound.
     */
    var selectedPosition = MutableLiveData(0)
    /**
     * Id of the refund to mark as selected, compared with each bound row's idRefund.
     */
    var selectedRefundId = MutableLiveData("")

    override fun onBindViewHolder(holder: RefundTracingViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for placeholders that are not loaded yet, and those skip the check.
        // The check runs on every bind, so onItemChanged fires again each time the selected row is
        // rebound, for example after scrolling back to it.
        if (item != null && selectedRefundId.value == item.refundTracing.idRefund) {
            selectedPosition.value = position
            listener.onItemChanged(position, item)
        }
        // A null item is still set as tracingItem along with the view model, but it gets no total
        // report, no listeners and no immediate binding flush.
        getItem(position).let {
            val model = viewModel
            holder.binding.run {
                tracingItem = it
                setViewmodel(model)
            }
            if (it != null) {
                // The row's total is the count of all the user's requests; the screen takes the
                // first one a load reports.
                listener.onListSizeChanged(it.refundTracing.total)
                // Action 0 downloads the request's document, 1 deletes it, 2 edits it and 3
                // expands or collapses the row (RequestClickListener).
                holder.binding.clDuesDetails.setOnClickListener(RequestClickListener(0, position, holder, it))
                holder.binding.tvSupport.setOnClickListener(RequestClickListener(1, position, holder, it))
                holder.binding.tvContactHint.setOnClickListener(RequestClickListener(2, position, holder, it))
                holder.binding.root.setOnClickListener(RequestClickListener(3, position, holder, it))
                // Applies the bound values now instead of on the next frame.
                holder.binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundTracingViewHolder {
        // Every view holder receives the adapter's own listener, so all rows share one instance.
        val listener: RefundTracingListener = listener
        val binding = DataBindingUtil.inflate<RecyclerItemRefundTracingBinding>(
            LayoutInflater.from(parent.context), R.layout.recycler_item_refund_tracing, parent, false,
        )
        return RefundTracingViewHolder(binding, listener)
    }

    /**
     * Holds a row's binding and the shared listener, and adds no behavior of its own.
     */
    class RefundTracingViewHolder(
        val binding: RecyclerItemRefundTracingBinding,
        val listener: RefundTracingListener,
    ) : RecyclerView.ViewHolder(binding.root) {
    }
}
