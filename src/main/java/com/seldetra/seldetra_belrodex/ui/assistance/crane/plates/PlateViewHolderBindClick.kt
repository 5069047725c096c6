/*
 * Handles a tap on a plate row: it passes the row's plate to the holder's selection callback,
 * then, through runDelayed, clears the row's radio-card selection.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.crane.plates

import android.view.View
import app.assistance.plates.adapter.PlateAdapter
import com.seldetra.entities.Plate
import app.assistance.sel.question.runDelayed

class PlateViewHolderBindClick(private val listener: PlateAdapter.PlateViewHolder, private val plate: Plate) :
    (View) -> Unit {

    override fun invoke(view: View) {
        listener.onPlateSelectedListener.invoke(plate)
        runDelayed {
            listener.binding.radioButton.uiSelectedCustomCard = false
        }
    }
}
