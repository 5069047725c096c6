package app.ui.sinister.advanced

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowAdvanceImageBinding
import com.seldetra.entities.sinister.SinisterRepairImage

/**
 * Carries the selection callback so bind can invoke it through the holder.
 */
class AdvancedImageViewHolder(
    val binding: RowAdvanceImageBinding, val onSelected: (
        photo: SinisterRepairImage,
        holder: View,
        card: View
    ) -> Unit
) :
    RecyclerView.ViewHolder(binding.root)
