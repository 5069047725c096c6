/*
 * Holds a repair-image row's binding together with the selection callback passed in by the
 * adapter, so the bind step can call that callback with the image and its views. Its itemView is
 * the binding's root view.
 */
package app.ui.sinister.advanced

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RepairImageBinding
import com.seldetra.entities.sinister.SinisterRepairImage

class AdvancedImageViewHolder(
    val binding: RepairImageBinding, val onSelected: (
        photo: SinisterRepairImage,
        holder: View,
        card: View
    ) -> Unit
) :
    RecyclerView.ViewHolder(binding.root)
