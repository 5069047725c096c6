/*
 * Shows one header row with a count, a title and an optional detail line. All three come from
 * mutable fields read at bind time, so callers set the fields and then rebind position 0.
 */
package app.ui.adapter

import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InfoRowBinding

class RefundTracingHeaderAdapter(labelText:String): RecyclerView.Adapter<RefundTracingHeaderAdapter.RefundTracingHeaderViewHolder>(){
    /**
     * Shown as decimal text in valueText, and stays 0 until a caller sets it.
     */
    var sizeCount:Int = 0
    var labelText:String=labelText
    var labelNameSize: String=""
    override fun onBindViewHolder(holder: RefundTracingHeaderViewHolder, position: Int) {
        holder.binding.valueText.setText(sizeCount.toString())
        holder.binding.titleText.setText(labelText)
        // An empty labelNameSize leaves detailText untouched, so the row keeps its earlier text or
        // the layout's default.
        if (labelNameSize.length > 0) {
            holder.binding.detailText.setText(labelNameSize)
        }
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundTracingHeaderViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val dataBinding: InfoRowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.recycler_item_refund_tracing_header,
            parent, false)

        return RefundTracingHeaderViewHolder(dataBinding)
    }

    override fun getItemCount(): Int {
        return 1
    }

    class RefundTracingHeaderViewHolder(val binding: InfoRowBinding):RecyclerView.ViewHolder(binding.root){

    }
}
