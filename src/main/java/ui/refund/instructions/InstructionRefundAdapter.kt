/*
 * Shows InfoCard items as inflated rows in a RecyclerView and binds each card to its row. Links
 * inside a card's description become clickable spans. Tapping one calls the RefundLinkListener
 * given at construction. The owner replaces the items list as a whole and must then notify the
 * adapter, because the setter only stores the list.
 */
package ui.refund.instructions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldetra.seldetra_belrodex.R
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ItemIconBinding as RowRefundIntructionsBinding
import app.model.InfoCard
import app.assistance.sel.question.setTextWithLinks

class InstructionRefundAdapter(private val linkListener: RefundLinkListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  var items: List<InfoCard> = ArrayList()
    set(value) {
      field = value
    }

  override fun getItemCount(): Int = items.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = DataBindingUtil.inflate<RowRefundIntructionsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_refund_intructions,
            parent,
            false)
    return InstructionRefundViewHolder(binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only ever creates InstructionRefundViewHolder.
    val viewHolder = holder as InstructionRefundViewHolder
    val item = items[position]
    val itemClickListener = linkListener
    viewHolder.viewDataBinding.setVariable(114, item)
    viewHolder.viewDataBinding.executePendingBindings()
    // The link colour comes from the row's own context, and each tapped link opens as a PDF titled
    // with the whole card description, without sharing.
    viewHolder.viewDataBinding.titleText.setTextWithLinks(item.description,
            ContextCompat.getColor(viewHolder.viewDataBinding.root.context, R.color.color_link)) { link ->
      itemClickListener.openPdf(link, item.description, false)
    }
  }

  class InstructionRefundViewHolder(val viewDataBinding: RowRefundIntructionsBinding) : RecyclerView.ViewHolder(viewDataBinding.root)
}
