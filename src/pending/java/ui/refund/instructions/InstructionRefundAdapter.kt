package ui.refund.instructions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.app.databinding.RowRefundIntructionsBinding
import app.model.InfoCard
import com.seldetra.seldetra_belrodex.ui.common.utils.setTextWithLinks

class InstructionRefundAdapter(private val linkListener: RefundLinkListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Assigning items does not notify; callers must call notifyDataSetChanged afterwards.
   */
  var items: List<InfoCard> = ArrayList()
    set(value) {
      field = value
    }

  override fun getItemCount(): Int = items.size

  override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
    val binding = RowRefundIntructionsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
    return InstructionRefundViewHolder(binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only creates InstructionRefundViewHolder.
    val viewHolder = holder as InstructionRefundViewHolder
    val item = items[position]
    val itemClickListener = linkListener
    viewHolder.viewDataBinding.D(114, item)
    viewHolder.viewDataBinding.m()
    // A tapped link opens as a PDF titled with the whole item description, not the link text.
    viewHolder.viewDataBinding.rowInstructionDescription.setTextWithLinks(item.description,
            i4.k.c.a.d.a(viewHolder.viewDataBinding.root.context, R.color.color_link)) { link ->
      itemClickListener.openPdf(link, item.description, false)
    }
  }

  class InstructionRefundViewHolder(val viewDataBinding: RowRefundIntructionsBinding) : RecyclerView.ViewHolder(viewDataBinding.root)
}
