/*
 * Holds a plate row's binding and the listener that onBindViewHolder wires to the row click.
 */
package soat.vehicle.choose

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductOptionBinding
import app.soat.model.SelectablePlate

class PlateViewHolder(
    val binding: ProductOptionBinding,
    val listener: OnPlateSelectedListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Implemented by PlateAdapter.
     */
    interface OnPlateSelectedListener {
        fun onPlateSelected(plate: SelectablePlate, position: Int)
    }
}
