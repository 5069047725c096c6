/*
 * Sends the unit's link text to the shared clinic listener when its span is clicked.
 */
package ui.sytetro.adapter

import android.view.View

class UnitDescriptionClickListener(
    val description: String,
    val adapter: SyteTroUnitAdapter,
    holder: SyteTroUnitAdapter.SyteTroUnitViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onProviderClinicsSelectedListener.onClinicSelected(description)
    }
}
