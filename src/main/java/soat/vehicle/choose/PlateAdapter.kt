/*
 * Lists user plates in a RecyclerView with single selection and tells the owner when one is
 * picked. Rows are PlateViewHolders bound to row_soat_plate; each row's debounced click calls
 * onPlateSelected on this adapter, which clears every flag, marks the clicked plate, stores it and
 * redraws before invoking onSelectedListener.
 */
package soat.vehicle.choose

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.setDebouncedClickListener
import app.soat.model.SelectablePlate
import com.seldetra.seldetra_belrodex.R

class PlateAdapter(val onSelectedListener: () -> Unit) : RecyclerView.Adapter <RecyclerView.ViewHolder>(),
    PlateViewHolder.OnPlateSelectedListener {

    var plates = arrayListOf<SelectablePlate>()
    var selectedPlate: SelectablePlate? = null
        /**
         * Only onPlateSelected writes it, so it holds the last clicked plate.
         */
        private set

    override fun getItemCount() = plates.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return PlateViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_soat_plate, parent, false),
            this
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlateViewHolder).apply {
            val itemData = plates[position]
            binding.productOption = itemData
            binding.root.setDebouncedClickListener { listener.onPlateSelected(itemData, position) }
        }
    }

    override fun onPlateSelected(plate: SelectablePlate, position: Int) {
        plates.forEach { it.isSelected = false }
        plates[position].isSelected = true
        this.selectedPlate = plate
        notifyDataSetChanged()
        // Runs after selectedPlate is set, so the caller can read the new choice.
        onSelectedListener()
    }
}
