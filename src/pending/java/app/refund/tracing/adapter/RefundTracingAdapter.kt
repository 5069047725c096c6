package app.refund.tracing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerItemRefundTracingBinding
import app.assistance.sel.question.hide
import app.assistance.sel.question.show
import app.ui.viewobject.RefundTracingObject
import com.seldetra.seldetra_belrodex.ui.refund.tracing.RefundTracingViewModel

class RefundTracingAdapter(
    private val viewModel: RefundTracingViewModel,
    private val listener: RefundTracingListener,
) : PagingDataAdapter<RefundTracingObject, RefundTracingAdapter.RefundTracingViewHolder>(
    RefundDiffCallback(),
) {

    var selectedPosition = MutableLiveData(0)
    var selectedRefundId = MutableLiveData("")

    override fun onBindViewHolder(holder: RefundTracingViewHolder, position: Int) {
        val item = getItem(position)
        // Matching is by idRefund on every bind, so onItemChanged fires again each time the
        // selected row is rebound.
        if (item != null && selectedRefundId.value == item.refundTracing.idRefund) {
            selectedPosition.value = position
            listener.onItemChanged(position, item)
        }
        // getItem can return null for a placeholder; tracingItem is still set, so a recycled view
        // drops the previous item.
        getItem(position).let {
            val model = viewModel
            holder.binding.run {
                tracingItem = it
                this.viewModel = model
            }
            if (it != null) {
                // Restores the option index saved on the item through the holder's listener.
                holder.listener.onOptionSelected(it.refundTracing.optionIndex)
                // Status decides which option groups are visible; HEADER shows only the download
                // option.
                when (it.refundTracing.status) {
                    RefundStatus.HEADER -> {
                        holder.run {
                            binding.containerOptions.hide()
                            binding.optionsDeleteUpdate.hide()
                            binding.optionDownload.show()
                        }
                    }
                    RefundStatus.PENDING -> holder.binding.containerOptions.show()
                    RefundStatus.COMPLETED,
                    RefundStatus.IN_PROGRESS,
                    RefundStatus.ERROR -> {
                        holder.bindStatus(it)
                    }
                }
                // Bindings are flushed immediately so visibility and text are current before the
                // row is measured.
                holder.binding.executePendingBindings()

                // Listeners are set again on each bind so they capture this item's category.
                // Download, amount and bottom text report ACTION_DETAIL; the icon reports
                // ACTION_INFO.
                holder.binding.optionDownload.setOnClickListener { _ ->
                    listener.onTracking(
                        action = ACTION_DETAIL, category = it.refundTracing.category,
                    )
                }
                holder.binding.amountText.setOnClickListener { _ ->
                    listener.onTracking(
                        action = ACTION_DETAIL, category = it.refundTracing.category,
                    )
                }
                holder.binding.bottomText.setOnClickListener { _ ->
                    listener.onTracking(
                        action = ACTION_DETAIL, category = it.refundTracing.category,
                    )
                }
                holder.binding.iconView.setOnClickListener { _ ->
                    listener.onTracking(
                        action = ACTION_INFO, category = it.refundTracing.category,
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundTracingViewHolder {
        val listener: RefundTracingListener = listener
        val binding = RecyclerItemRefundTracingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false,
        )
        return RefundTracingViewHolder(binding, listener)
    }

    class RefundTracingViewHolder(
        val binding: RecyclerItemRefundTracingBinding,
        val listener: RefundTracingListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Used for COMPLETED, IN_PROGRESS and ERROR: shows delete/update options and the status
         * label.
         */
        fun bindStatus(item: RefundTracingObject) {
            binding.containerOptions.hide()
            binding.optionsDeleteUpdate.show()
            binding.optionDownload.hide()
            binding.centerText.text = item.refundTracing.status.label
        }
    }
}
