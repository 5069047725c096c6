package com.seldetra.seldetra_belrodex.ui.soat_purchase.select_plate

import app.soat.model.SelectablePlate
import soat.vehicle.choose.PlateViewHolder

// Tells the holder's listener that the plate at this position was selected.
internal class SoatPlateBindAction(
    val holder: PlateViewHolder,
    val plate : SelectablePlate,
    val position : Int
) : ()->Unit {
    /**
     * Reports the position captured when this action was built, not the holder's current one.
     */
    override fun invoke() {
        holder.listener.onPlateSelected(plate, position)
    }
}
