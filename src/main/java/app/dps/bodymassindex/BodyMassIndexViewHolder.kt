package app.dps.bodymassindex

import androidx.recyclerview.widget.RecyclerView
import app.databinding.GuidelineFormBinding

/**
 * Clase para reutilizar los campos de texto del indice de masa corporal
 */
class BodyMassIndexViewHolder(
    val binding: GuidelineFormBinding,
    val listener: BodyMassIndexListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The adapter implements this interface, and position indexes its familyMassIndex list.
     */
    interface BodyMassIndexListener {
        fun onWeightChanged(position: Int, weight: Int)
        fun onSizeChanged(position: Int, size: Double)
    }
}
