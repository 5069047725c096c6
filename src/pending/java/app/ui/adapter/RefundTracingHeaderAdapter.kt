package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerItemRefundTracingHeaderBinding

/**
 * One header row showing a count, a label and an optional size name.
 */
class RefundTracingHeaderAdapter(labelText:String): RecyclerView.Adapter<RefundTracingHeaderAdapter.RefundTracingHeaderViewHolder>(){
    /**
     * These fields are read only at bind time. The header must be rebound after changing them.
     */
    var sizeCount:Int = 0
    var labelText:String=labelText
    var labelNameSize: String=""
    override fun onBindViewHolder(holder: RefundTracingHeaderViewHolder, position: Int) {
        // Converted to String because setText(Int) treats the number as a resource id.
        holder.binding.sizeList.setText(sizeCount.toString())
        holder.binding.labelRefundTracingInfo.setText(labelText)
        // An empty labelNameSize leaves sizeName as it was, whether layout text or a recycled
        // value.
        if (labelNameSize.length > 0) {
            holder.binding.sizeName.setText(labelNameSize)
        }
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundTracingHeaderViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val dataBinding: RecyclerItemRefundTracingHeaderBinding = RecyclerItemRefundTracingHeaderBinding.inflate(layoutInflater,
            parent, false)

        return RefundTracingHeaderViewHolder(dataBinding)
    }

    override fun getItemCount(): Int {
        return 1
    }

    class RefundTracingHeaderViewHolder(val binding: RecyclerItemRefundTracingHeaderBinding):RecyclerView.ViewHolder(binding.root){

    }
}
