/*
 * RecyclerView adapter that lists plates, inflating each row from row_plate through data binding.
 * Each new holder carries the selection callback given to the adapter. On every bind, the row gets
 * its plate and a card click handler built from that holder and plate.
 */
package app.assistance.plates.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowPlateBinding
import com.seldetra.entities.Plate
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.assistance.crane.plates.PlateViewHolderBindClick

class PlateAdapter(
    private val onPlateSelectedListener: (Plate) -> Unit
) : RecyclerView.Adapter<PlateAdapter.PlateViewHolder>() {
    /**
     * Callers swap or change this list and must notify the adapter themselves, since nothing here
     * does.
     */
    var plates = ArrayList<Plate>()

    override fun getItemCount(): Int = plates.size

    override fun onBindViewHolder(holder: PlateViewHolder, position: Int) {
        val plate: Plate = plates[position]
        holder.binding.setPlate(plate)
        // Reset on each bind because recycled holders could still show an earlier row's selection.
        holder.binding.radioButton.uiSelectedCustomCard = false
        holder.binding.radioButton.uiCardClickListener = PlateViewHolderBindClick(
            holder,
            plate
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlateViewHolder {
        return PlateViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_plate,
                parent,
                false
            ),
            onPlateSelectedListener = onPlateSelectedListener
        )
    }

    class PlateViewHolder(
        val binding: RowPlateBinding,
        val onPlateSelectedListener: (Plate) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)

}
