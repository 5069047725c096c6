/*
 * Shows ViaViewObject rows in a RecyclerView through the row_via data-binding layout. The
 * selection callback is handed to each holder when it is created. Each bind sets the row's object
 * and a click handler that passes that object back.
 */
package app.config.via

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.setOnSafeClick
import app.ui.viewobject.ViaViewObject
import com.seldetra.seldetra_belrodex.R

class ViaAdapter(
    private var onViaSelected: (ViaViewObject) -> Unit
) : RecyclerView.Adapter<ViaAdapter.ViaViewHolder>() {

  /**
   * Replacing or mutating this list does not notify the adapter, so the visible rows change only
   * after a notify call.
   */
  var vias: MutableList<ViaViewObject> = mutableListOf()

  override fun getItemCount() = vias.size

  override fun onBindViewHolder(holder: ViaViewHolder, position: Int) {
    val via = vias[position]
    // 278 is the data binding variable id of the row's view object
    holder.binding.setVariable(278, via)
    // Applies the binding now rather than on the next frame, so a recycled row never shows its
    // previous item.
    holder.binding.executePendingBindings()
    // The listener is replaced on each bind, so a recycled holder reports the item it currently
    // shows.
    holder.binding.root.setOnSafeClick {
      holder.onViaSelected(via)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViaViewHolder {
    return ViaViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_via, parent,
            false), onViaSelected)
  }

  class ViaViewHolder(
      val binding: ViewDataBinding,
      val onViaSelected: (ViaViewObject) -> Unit
  ) : RecyclerView.ViewHolder(binding.root) {

  }

}
