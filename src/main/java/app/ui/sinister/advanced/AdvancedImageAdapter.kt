/*
 * Shows repair images in a RecyclerView, backed by a mutable items list in which each row is one
 * SinisterRepairImage. The onSelected callback is given to each view holder when it is created.
 * Tapping a row calls that callback with the image, the holder's item view and the binding root.
 */
package app.ui.sinister.advanced

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RepairImageBinding
import com.seldetra.entities.sinister.SinisterRepairImage
import com.seldetra.seldetra_belrodex.R
import app.assistance.sel.question.setOnSafeClickListener

class AdvancedImageAdapter(
    private val onSelected: (photo: SinisterRepairImage, holder: View, card: View) -> Unit
) :
    RecyclerView.Adapter<AdvancedImageViewHolder>() {

    /**
     * Changing or replacing items does not notify the adapter by itself. Callers must call a
     * notify method before the list redraws.
     */
    var items = mutableListOf<SinisterRepairImage>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: AdvancedImageViewHolder, position: Int) {
        val image = items[position]
        holder.binding.setImage(image)
        // Both view arguments are the same object, because the holder is built from binding.root
        // and that view becomes its itemView.
        holder.binding.root.setOnSafeClickListener { holder.onSelected(image, holder.itemView, holder.binding.root) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvancedImageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<RepairImageBinding>(
            layoutInflater,
            R.layout.row_advance_image,
            parent,
            false
        )
        return AdvancedImageViewHolder(binding, onSelected)
    }

}
